/*
 * Loads address data for AddressView and applies default-address changes. Each request first
 * fetches the current user, then calls the address API with that user's id and type, switches to
 * the main thread and reports to the view. Errors are shown as toasts carrying the exception
 * message. Subscriptions go through add, so the disposable manager holds them.
 */
package com.cytetia.ui.personalcenter.address;

import com.dangbei.mvparchitecture.viewer.Viewer;
import com.cytetia.R;
import com.cytetia.provider.api.AddressApi;
import com.cytetia.provider.api.UserApi;
import com.cytetia.provider.dal.net.http.response.BaseHttpResponse;
import com.cytetia.provider.support.rx.compat.RxSchedulers;
import com.cytetia.provider.support.rx.compat.SimpleObserver;
import com.cytetia.provider.support.rx.compat.exception.ApiException;
import com.cytetia.ui.base.mvp.DefaultDisposableManager;
import com.cytetia.ui.personalcenter.address.model.AddressItem;
import com.cytetia.ui.personalcenter.feedback.model.QrCodeItem;
import com.cytetia.util.ResourceUtils;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class AddressPresenter extends DefaultDisposableManager implements AddressContract.Presenter {

    @Inject
    AddressApi addressService;
    @Inject
    UserApi    userService;

    WeakReference<AddressContract.AddressView> viewRef;

    @Inject
    public AddressPresenter(Viewer view) {
        viewRef = new WeakReference<>((AddressContract.AddressView) view);
    }

    @Override
    public void loadQrCode() {
        add(userService.getCurrentUser()
                   .flatMap(user -> addressService.getQrCode(user.getUserId(), user.getType()))
                   .map(QrCodeItem::new)
                   .compose(RxSchedulers.observeOnMain())
                   .subscribe(item -> {
                       viewRef.get().showQrCode(item);
                   }, e -> viewRef.get().showToast(e.getMessage())));
    }

    @Override
    public void loadAddresses() {
        // The loading dialog opened here is closed by the doOnFinish step further down the chain.
        viewRef.get().showLoadingDialog(ResourceUtils.getString(R.string.hint_loading));
        add(userService.getCurrentUser()
                   .flatMap(user ->
                               addressService.getAddressList(user.getUserId(), user.getType()))
                   .flatMap(entityList -> Observable.fromIterable(entityList))
                   .map(entity -> {
                       // Each entity is wrapped on its own and later regathered into one list by
                       // toList. An empty server list arrives with size 0 and selects
                       // showEmptyView.
                       AddressItem item = new AddressItem(entity);
                       // selected mirrors astatus, where 1 marks the default address.
                       item.selected = entity.getAstatus() == 1;
                       return item;
                   })
                   .toList()
                   .toObservable()
                   .compose(RxSchedulers.observeOnMain())
                   .compose(RxSchedulers.doOnFinish(() -> viewRef.get().cancelLoadingDialog()))
                   .subscribe(list -> {
                       if (list.size() == 0) {
                           viewRef.get().showEmptyView();
                       } else {
                           viewRef.get().showAddresses(list);
                       }
                   }, e -> viewRef.get().showToast(e.getMessage())));
    }

    @Override
    public void setDefault(int id) {
        viewRef.get().showLoadingDialog(ResourceUtils.getString(R.string.hint_loading));
        // This chain is not wrapped in add; the observer's onSubscribe registers the disposable
        // instead.
        userService.getCurrentUser()
                   .flatMap(user -> addressService.saveAddress(user.getUserId().longValue(), user.getType(), id))
                   .compose(RxSchedulers.observeOnMain())
                   .compose(RxSchedulers.doOnFinish(() -> viewRef.get().cancelLoadingDialog()))
                   .subscribe(new SimpleObserver<BaseHttpResponse>() {
                       @Override
                       public void onSubscribe(io.reactivex.disposables.Disposable d) {
                           AddressPresenter.this.add(d);
                       }

                       @Override
                       public void onNextCompat(BaseHttpResponse o) {
                           // Only the exact message success counts. Any other message gets a
                           // generic error toast, and onSetDefaultSuccess is not called.
                           if ("success".equals(o.getMessage())) {
                               viewRef.get().onSetDefaultSuccess();
                           } else {
                               viewRef.get().showToast("出错了,请稍后再试");
                           }
                       }

                       @Override
                       public void onErrorCompat(ApiException e) {
                           viewRef.get().showToast(e.getMessage());
                       }
                   });
    }

    @Override
    public void startPolling() {
        // Ticks every 2 s from time zero with no take limit, so it runs until the manager disposes
        // it. Each tick calls onPollTick on the main thread.
        add(Observable.interval(0, 2, TimeUnit.SECONDS)
         .compose(RxSchedulers.subscribeOnIo())
         .compose(RxSchedulers.observeOnMain())
         .subscribe(tick -> onPollTick()));

    }

    /**
     * 轮询任务
     */
    private void onPollTick() {

    }

}
