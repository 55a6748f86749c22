package com.cytetia.ui.personalcenter.main.logout;

import com.cytetia.application.CyteTiaApplication;
import com.cytetia.provider.api.UserApi;
import com.cytetia.provider.support.rx.common.RxSchedulers;
import com.cytetia.provider.support.rx.common.SimpleObserver;
import com.cytetia.provider.support.rx.common.exception.ApiException;
import com.cytetia.provider.dal.db.model.User;
import com.cytetia.provider.dal.net.http.response.UserResponse;
import com.cytetia.ui.base.mvp.DefaultDisposableManager;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

/**
 * Holds the view weakly so a pending request does not keep the dialog alive.
 */
public class LogoutPresenter extends DefaultDisposableManager implements LogoutContract.LogoutContractPresenter {
    WeakReference<LogoutContract.LogoutContractView> viewRef;
    @Inject UserApi userService;

    @Inject
    public LogoutPresenter(com.dangbei.mvparchitecture.d.a_2 view) {
        this.viewRef = new WeakReference<>((LogoutContract.LogoutContractView) view);
    }

    @Override
    public void loadUser() {
        // The result is delivered on the main thread because showUser touches views.
        userService.getCurrentUser()
                .a(RxSchedulers.observeOnMain())
                .d(new SimpleObserver<User>() {
                    @Override
                    public void b_(User user) {
                        viewRef.get().showUser(user);
                    }

                    @Override
                    public void a(io.a.c.c_2 disposable) {
                    }
                });
    }

    @Override
    public void logout(User currentUser) {
        viewRef.get().b_("注销中");
        long id = userService.getUserId();
        // currentUser must not be null. The returned user is applied through switchUser on the IO
        // scheduler before the main-thread observer runs.
        userService.getUserInfo(currentUser.getUserId(), currentUser.getType(), id)
                .a(RxSchedulers.withTerminateAction(() -> {
                    viewRef.get().e();
                }))
                .o(UserResponse::getData)
                .a(RxSchedulers.observeOnIo())
                .g(user -> {
                    // Runs on the IO scheduler requested just above it, ahead of the switch back
                    // to main.
                    CyteTiaApplication.instance.switchUser(user.getUserId(), user);
                })
                .a(RxSchedulers.observeOnMain())
                .d(new SimpleObserver<User>() {
                    @Override
                    public void b_(User user) {
                        viewRef.get().a_("注销成功");
                        viewRef.get().onLogoutSuccess(user);
                    }

                    @Override
                    public void a(io.a.c.c_2 disposable) {
                    }

                    // Shows a retry message. The dialog stays open because onLogoutSuccess is not
                    // called.
                    @Override
                    public void onApiError(ApiException e) {
                        viewRef.get().a_("注销失败,请稍后再试");
                    }
                });
    }
}
