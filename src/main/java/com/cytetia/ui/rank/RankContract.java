/*
 * Defines the two roles of a ranking screen: a presenter that loads catch or recharge rankings,
 * and a view that shows them.
 */
package com.cytetia.ui.rank;

import com.dangbei.mvparchitecture.viewer.Viewer;
import com.cytetia.ui.base.mvp.DisposableManager;
import com.cytetia.ui.rank.model.RankItem;

import java.util.List;

public final class RankContract {

    /**
     * A load ends in one of two ways. The view first gets the user's own entry, then either the
     * ranked list or the empty state.
     */
    public interface RankView extends Viewer {
        void showRankingList(List<RankItem> items);

        void showMyself(RankItem rankItem);

        void showEmpty();
    }

    /**
     * Extends DisposableManager so that the view can cancel pending loads.
     */
    public interface RankPresenter extends DisposableManager {
        void loadCatchRanking(int type);

        void loadRechargeRanking(int type);
    }
}
