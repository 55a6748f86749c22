package com.haqu.cytetia.wxapi;

import com.cytetia.application.CyteTiaApplication;
import com.cytetia.provider.api.UserApi;
import com.cytetia.provider.api.WxApi;
import com.cytetia.provider.dal.net.http.response.UserResponse;
import com.dangbei.mvparchitecture.viewer.Viewer;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Logs in on the app server with the code WeChat handed to WXEntryActivity, then switches to that user.
 */
public class LoginPresenter {

    public interface LoginView extends Viewer {
        void onLoginFinished();
    }

    WeakReference<LoginView> viewRef;
    @Inject WxApi wxApi;
    @Inject UserApi userApi;

    @Inject
    public LoginPresenter(Viewer view) {
        this.viewRef = new WeakReference<>((LoginView) view);
    }

    public void login(String code) {
        viewRef.get().showLoadingDialog("登录中");
        // The user switch runs on the network thread, like the other presenters' switchUser calls
        // off the main thread.
        wxApi.loginByWx(code, userApi.getUserId())
                .map(UserResponse::getData)
                .doOnNext(user -> CyteTiaApplication.instance.switchUser(user.getUserId(), user))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    viewRef.get().cancelLoadingDialog();
                    viewRef.get().showToast("登录成功");
                    viewRef.get().onLoginFinished();
                }, e -> {
                    viewRef.get().cancelLoadingDialog();
                    viewRef.get().showToast("登录失败,请稍后再试");
                    viewRef.get().onLoginFinished();
                });
    }
}
