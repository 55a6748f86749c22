/*
 * Wraps a BarrageEntity in the shared data-model base and adds no fields of its own.
 */
package com.cytetia.ui.play.model;

import android.support.annotation.NonNull;

import com.cytetia.provider.common.model.BaseDataModel;
import com.cytetia.provider.dal.net.http.entity.game.BarrageEntity;

public class BarrageItem extends BaseDataModel<BarrageEntity> {
    public BarrageItem(@NonNull BarrageEntity data) {
        super(data);
    }
}
