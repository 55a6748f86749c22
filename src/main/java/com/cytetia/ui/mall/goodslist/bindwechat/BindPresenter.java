/*
 * Drives the QR binding flow for BindDialog. loadQrCode reads the last login time, stores it as
 * the user id and requests a QR code keyed by it. Once the view shows the picture, it calls
 * startPolling, which runs checkBindStatus every two seconds against the same key. A poll that
 * returns a user id ends the flow: polling stops, and the app either switches to that user or
 * tells the view the account is bound elsewhere. Polling also stops on a failed check or when the
 * view calls stopPolling.
 */
package com.cytetia.ui.mall.goodslist.bindwechat;

import com.dangbei.mvparchitecture.viewer.Viewer;
import com.cytetia.application.CyteTiaApplication;
import com.cytetia.provider.api.QrCodeApi;
import com.cytetia.provider.api.UserApi;
import com.cytetia.provider.dal.db.model.User;
import com.cytetia.provider.dal.net.http.response.QRcodeHttpResponse;
import com.cytetia.provider.dal.net.http.response.UserResponse;
import com.cytetia.provider.support.rx.compat.RxSchedulers;
import com.cytetia.provider.support.rx.compat.SimpleObserver;
import com.cytetia.provider.support.rx.compat.exception.ApiException;
import com.cytetia.ui.base.mvp.DefaultDisposableManager;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class BindPresenter extends DefaultDisposableManager implements BindContract.Presenter {

    @Inject
    UserApi              userService;
    @Inject
    QrCodeApi            qrcodeService;
    /**
     * Held weakly so a pending request does not keep the dialog alive; callbacks read it with
     * get().
     */
    WeakReference<BindContract.BindView> viewRef;
    /**
     * Holds only the latest polling subscription, and stopPolling disposes this one. Each
     * subscription is also registered with the manager through add.
     */
    private Disposable disposable;

    @Inject
    public BindPresenter(Viewer view) {
        viewRef = new WeakReference<>((BindContract.BindView) view);
    }

    /**
     * Set by loadQrCode and reused by checkBindStatus. A status check before any QR load queries
     * with the default value 0.
     */
    private long requestTime;
    @Override
    public void loadQrCode() {
        requestTime = userService.getLastLoginTime();
        userService.setUserId(requestTime);
        // 加载扫码绑定微信的用户二维码
                qrcodeService.getQrCode(requestTime)
                .compose(RxSchedulers.observeOnMain())
                .compose(RxSchedulers.doOnFinish(() -> viewRef.get().cancelLoadingDialog()))
                .subscribe(new SimpleObserver<QRcodeHttpResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNextCompat(QRcodeHttpResponse response) {
                        viewRef.get().showQrCode(response.getData().getPic());
                    }
                });
    }



    @Override
    public void startPolling() {
        // The first tick fires at once, then one every 2 s. take(60) ends after ticks 0 to 59, at
        // about 118 s, so polling lasts roughly two minutes unless stopped earlier.
        Observable.interval(0, 2, TimeUnit.SECONDS)
                .take(60)
                .compose(RxSchedulers.observeOnMain())
                .subscribe(new SimpleObserver<Long>() {
                    @Override
                    public void onNextCompat(Long tick) {
                        checkBindStatus();
                    }
                    @Override
                    public void onSubscribe(Disposable d) {
                        add(d);
                        disposable  = d;
                    }
                    @Override
                    public void onErrorCompat(ApiException e) {
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void stopPolling() {
        if(disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * 检查用户绑定结果
     */
    @Override
    public void checkBindStatus() {
        userService.getUserById(requestTime)
                .compose(RxSchedulers.observeOnMain())
                .compose(RxSchedulers.doOnFinish(() -> viewRef.get().cancelLoadingDialog()))
                .subscribe(new SimpleObserver<UserResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNextCompat(UserResponse userResponse) {

                        User user = userResponse.getData();
                        String state = userResponse.usertype;
                        // A null user id means the code is not bound yet, so nothing happens and
                        // the next tick asks again.
                        if(user.getUserId() != null ) {
                            String msg = userResponse.getMessage();
                            // usertype "new" means the binding happened just now: the view closes,
                            // the app switches to the returned user, and polling stops. Any other
                            // usertype reports the WeChat account as bound elsewhere, and polling
                            // stops too.
                            if("new".equals(state)) {
                                viewRef.get().showBindResult(user, "绑定成功");
                                CyteTiaApplication.instance.switchUser(user.getUserId(), user);
                                stopPolling();
                            } else {
                                viewRef.get().showBindResult(null, "此微信已绑定其他账号");
                                stopPolling();
                            }
                        }
                    }

                    @Override
                    public void onErrorCompat(ApiException e) {
                        // A failed check also ends polling, so a single request error stops the
                        // whole flow.
                        super.onErrorCompat(e);
                        stopPolling();
                    }
                });
    }
}
