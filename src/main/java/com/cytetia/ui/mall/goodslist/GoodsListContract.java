package com.cytetia.ui.mall.goodslist;

import com.cytetia.ui.base.mvp.DisposableManager;
import com.cytetia.ui.mall.goodslist.item.GoodsPayItem;
import com.dangbei.mvparchitecture.viewer.Viewer;

import java.util.List;

/**
 * Contract between the coin mall screen and its presenter.
 */
public class GoodsListContract {

    public interface GoodsListView extends Viewer {

        void showGoods(List<GoodsPayItem> goods);

        void showCoins(int coins);

        /**
         * The user plays as a guest and must bind WeChat before buying.
         */
        void showBindWechat();

        /**
         * The order is made: the pay request for the goods can be opened.
         */
        void showPay(GoodsPayItem item);
    }

    public interface Presenter extends DisposableManager {

        void loadGoods();

        void loadCoins();

        void buy(GoodsPayItem item);

        /**
         * Cancels the order of the last buy that was not paid.
         */
        void cancelOrder();
    }
}
