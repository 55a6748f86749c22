package com.cytetia.ui.rank.model;

import android.support.annotation.NonNull;

import com.cytetia.R;
import com.cytetia.provider.common.model.BaseDataModel;
import com.cytetia.provider.dal.net.http.entity.rank.RankingEntity;

/**
 * One row of a ranking board: the entity with the place text, trophy and count icon it is drawn
 * with.
 */
public class RankItem extends BaseDataModel<RankingEntity> {

    public RankItem(@NonNull RankingEntity entity) {
        super(entity);
    }

    public CharSequence getRankingText() {
        int rank = getEntity().getRank();
        return rank > 0 ? String.valueOf(rank) : "未上榜";
    }

    /**
     * The first three places get a trophy; 0 means none.
     */
    public int getTrophyResId() {
        switch (getEntity().getRank()) {
            case 1:
                return R.drawable.icon_rank_trophy_first;
            case 2:
                return R.drawable.icon_rank_trophy_second;
            case 3:
                return R.drawable.icon_rank_trophy_third;
            default:
                return 0;
        }
    }

    /**
     * A doll on the catch board, a coin on the recharge board.
     */
    public int getIconResId() {
        return getEntity().isDollCaptured() ? R.drawable.icon_rank_doll : R.drawable.icon_rank_coin;
    }
}
