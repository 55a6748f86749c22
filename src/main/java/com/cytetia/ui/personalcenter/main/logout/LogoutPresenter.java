/*
 * Presenter behind LogoutDialog, holding the dialog only weakly. loadUser reads the current user
 * from UserApi and hands it to showUser on the main thread. logout shows a loading dialog and
 * fetches user info through UserApi with the current user's id and type plus the stored user id.
 * It then switches the application to the returned user and reports success or failure to the view
 * on the main thread.
 */
package com.cytetia.ui.personalcenter.main.logout;

import com.cytetia.application.CyteTiaApplication;
import com.cytetia.provider.api.UserApi;
import com.cytetia.provider.support.rx.compat.RxSchedulers;
import com.cytetia.provider.support.rx.compat.SimpleObserver;
import com.cytetia.provider.support.rx.compat.exception.ApiException;
import com.cytetia.provider.dal.db.model.User;
import com.cytetia.provider.dal.net.http.response.UserResponse;
import com.cytetia.ui.base.mvp.DefaultDisposableManager;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class LogoutPresenter extends DefaultDisposableManager implements LogoutContract.LogoutContractPresenter {
    /**
     * A weak reference does not keep the dialog alive, and every callback reads the dialog through
     * get().
     */
    WeakReference<LogoutContract.LogoutContractView> viewRef;
    @Inject UserApi userService;

    @Inject
    public LogoutPresenter(com.dangbei.mvparchitecture.viewer.Viewer view) {
        // The injected Viewer is cast here, so it has to be a LogoutContractView or construction
        // throws ClassCastException.
        this.viewRef = new WeakReference<>((LogoutContract.LogoutContractView) view);
    }

    @Override
    public void loadUser() {
        userService.getCurrentUser()
                .compose(RxSchedulers.observeOnMain())
                .subscribe(new SimpleObserver<User>() {
                    @Override
                    public void onNext(User user) {
                        viewRef.get().showUser(user);
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                    }
                });
    }

    @Override
    public void logout(User currentUser) {
        viewRef.get().showLoadingDialog("注销中");
        long id = userService.getUserId();
        userService.getUserInfo(currentUser.getUserId(), currentUser.getType(), id)
                .compose(RxSchedulers.withTerminateAction(() -> {
                    viewRef.get().cancelLoadingDialog();
                }))
                .map(UserResponse::getData)
                .compose(RxSchedulers.observeOnIo())
                .doOnNext(user -> {
                    CyteTiaApplication.instance.switchUser(user.getUserId(), user);
                })
                .compose(RxSchedulers.observeOnMain())
                .subscribe(new SimpleObserver<User>() {
                    @Override
                    public void onNext(User user) {
                        viewRef.get().showToast("注销成功");
                        viewRef.get().onLogoutSuccess(user);
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                    }

                    @Override
                    public void onErrorCompat(ApiException e) {
                        viewRef.get().showToast("注销失败,请稍后再试");
                    }
                });
    }
}
