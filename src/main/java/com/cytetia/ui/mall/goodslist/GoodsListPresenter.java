/*
 * Presenter for the coin mall: it fetches the goods list and the balance, and turns a goods choice
 * into a server order whose serial it keeps for cancelling. Each request does its network work on
 * the io scheduler and returns to the main thread before touching the view. Every subscription
 * goes into the inherited disposables, so it ends with the screen. The screen relies on the order
 * buy, then showPay, then either loadCoins or cancelOrder.
 */
package com.cytetia.ui.mall.goodslist;

import com.cytetia.R;
import com.cytetia.provider.api.PersonalInfoApi;
import com.cytetia.provider.api.ShopApi;
import com.cytetia.provider.api.UserApi;
import com.cytetia.provider.dal.db.model.User;
import com.cytetia.provider.dal.net.http.entity.mall.GoodsItem;
import com.cytetia.provider.dal.net.http.response.BaseHttpResponse;
import com.cytetia.provider.dal.net.http.response.OrderResponse;
import com.cytetia.provider.dal.net.http.response.PersonalInfoResponse;
import com.cytetia.provider.support.rx.compat.RxSchedulers;
import com.cytetia.provider.support.rx.compat.SimpleObserver;
import com.cytetia.provider.support.rx.compat.exception.ApiException;
import com.cytetia.ui.base.mvp.DefaultDisposableManager;
import com.cytetia.ui.mall.goodslist.item.GoodsPayItem;
import com.cytetia.util.ChannelUtils;
import com.dangbei.mvparchitecture.viewer.Viewer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

/**
 * Loads the goods and the user's coins, and makes the order for the goods the user chooses.
 */
public class GoodsListPresenter extends DefaultDisposableManager implements GoodsListContract.Presenter {

    /**
     * Weak, so the presenter's reference does not keep the activity alive; each callback calls
     * get() anew.
     */
    WeakReference<GoodsListContract.GoodsListView> viewRef;

    @Inject
    ShopApi shopApi;
    @Inject
    UserApi userApi;
    @Inject
    PersonalInfoApi personalInfoApi;

    /**
     * Serial of the last order made, until it is cancelled.
     */
    private String orderSn;

    /**
     * The injected Viewer is cast to the mall view, so a view that does not implement
     * GoodsListView throws ClassCastException here.
     */
    @Inject
    public GoodsListPresenter(Viewer view) {
        viewRef = new WeakReference<>((GoodsListContract.GoodsListView) view);
    }

    @Override
    public void loadGoods() {
        // Paired with the doOnFinish step below, which calls cancelLoadingDialog.
        viewRef.get().showLoadingDialog(R.string.hint_loading);
        shopApi.getGoodsList()
                .map(response -> {
                    // Wraps each goods entity in the pay item the adapter draws and keeps the
                    // server's order; an empty list stays empty.
                    List<GoodsPayItem> items = new ArrayList<>();
                    for (GoodsItem goods : response.getData()) {
                        items.add(new GoodsPayItem(goods));
                    }
                    return items;
                })
                .compose(RxSchedulers.ioToMain())
                .compose(RxSchedulers.doOnFinish(() -> viewRef.get().cancelLoadingDialog()))
                .subscribe(new SimpleObserver<List<GoodsPayItem>>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        add(d);
                    }

                    @Override
                    public void onNextCompat(List<GoodsPayItem> items) {
                        viewRef.get().showGoods(items);
                    }

                    @Override
                    public void onErrorCompat(ApiException e) {
                        viewRef.get().showToast(e.getMessage());
                    }
                });
    }

    @Override
    public void loadCoins() {
        // Looks up the current user first because the info endpoint needs the user's id and type;
        // the balance shown comes from the fetched server record, not the stored user.
        userApi.getCurrentUser()
                .flatMap(user -> personalInfoApi.getPersonalInfo(user.getUserId(), user.getType()))
                .map(PersonalInfoResponse::getData)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new SimpleObserver<User>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        add(d);
                    }

                    @Override
                    public void onNextCompat(User user) {
                        viewRef.get().showCoins(user.getMoney());
                    }
                });
    }

    @Override
    public void buy(GoodsPayItem item) {
        GoodsItem goods = item.getModel();
        // The user check runs on the main thread because a guest triggers showBindWechat there. A
        // guest is filtered out, so no order and no pay screen follow. Work then moves to io for
        // createOrder.
        userApi.getCurrentUser()
                .compose(RxSchedulers.observeOnMain())
                .filter(user -> {
                    // Only a user signed in by WeChat may pay; a guest is asked to bind first.
                    if (!"wx".equals(user.getType())) {
                        viewRef.get().showBindWechat();
                        return false;
                    }
                    return true;
                })
                .compose(RxSchedulers.observeOnIo())
                .flatMap(user -> shopApi.createOrder(user.getUserId(), String.valueOf(goods.getMoney()),
                        ChannelUtils.getChannel(), String.valueOf(goods.getId())))
                .compose(RxSchedulers.ioToMain())
                .subscribe(new SimpleObserver<OrderResponse>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        add(d);
                    }

                    @Override
                    public void onNextCompat(OrderResponse response) {
                        // Kept so a later cancelOrder can name this order; a second buy before a
                        // cancel overwrites it.
                        orderSn = response.getData().getOrdersn();
                        viewRef.get().showPay(item);
                    }

                    @Override
                    public void onErrorCompat(ApiException e) {
                        viewRef.get().showToast(e.getMessage());
                    }
                });
    }

    @Override
    public void cancelOrder() {
        // With nothing pending, as after a cancel already sent, no request is made.
        if (orderSn == null) {
            return;
        }
        shopApi.cancelOrder(orderSn)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new SimpleObserver<BaseHttpResponse>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        add(d);
                    }
                });
        // Cleared at once rather than on the server's reply, so a repeated call does not cancel
        // the same order twice.
        orderSn = null;
    }
}
