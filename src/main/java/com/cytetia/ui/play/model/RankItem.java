/*
 * Wraps a PlayerRankItem and adds public rank and score fields, kept apart from the wrapped data
 * and 0 until assigned.
 */
package com.cytetia.ui.play.model;

import android.support.annotation.NonNull;

import com.cytetia.provider.common.model.BaseDataModel;
import com.cytetia.provider.dal.net.http.entity.game.PlayerRankItem;

public class RankItem extends BaseDataModel<PlayerRankItem> {

    public int rank;
    public int score;

    public RankItem(@NonNull PlayerRankItem data) {
        super(data);
    }

}
