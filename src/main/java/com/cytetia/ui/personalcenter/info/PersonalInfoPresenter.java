/*
 * Loads the QR code and the profile data for the personal info screen and pushes them into the
 * bound view. Both loads start from the current user in UserApi and use that user's id and type
 * for a PersonalInfoApi request. The response is wrapped in a model and delivered through
 * observeOnMain, and each subscription is passed to attachDisposable. The profile load also shows
 * a loading dialog, cancels it through doOnFinish, and saves the returned user through UserApi
 * before showing it.
 */
package com.cytetia.ui.personalcenter.info;

import com.cytetia.R;
import com.cytetia.provider.api.PersonalInfoApi;
import com.cytetia.provider.api.UserApi;
import com.cytetia.provider.support.rx.compat.RxSchedulers;
import com.cytetia.provider.support.rx.compat.SimpleObserver;
import com.cytetia.provider.support.rx.compat.exception.ApiException;
import com.cytetia.ui.base.mvp.DefaultDisposableManager;
import com.cytetia.ui.personalcenter.feedback.model.QrCodeItem;
import com.cytetia.ui.personalcenter.info.model.UserInfoEvent;
import com.cytetia.util.ResourceUtils;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class PersonalInfoPresenter extends DefaultDisposableManager implements PersonalInfoContract.Presenter {

    /**
     * Held weakly, so the presenter does not keep the view reachable; get() returns null once the
     * view has been collected.
     */
    WeakReference<PersonalInfoContract.PersonalInfoView> viewRef;

    @Inject
    PersonalInfoApi userRepository;

    @Inject
    UserApi userCache;

    @Inject
    public PersonalInfoPresenter(com.dangbei.mvparchitecture.viewer.Viewer view) {
        // The injected Viewer is cast here, so a viewer that does not implement PersonalInfoView
        // throws ClassCastException at construction.
        viewRef = new WeakReference<PersonalInfoContract.PersonalInfoView>((PersonalInfoContract.PersonalInfoView) view);
    }

    @Override
    public void loadQrCode() {
        // flatMap chains the current-user lookup into the QR code request, so no request is sent
        // until a user has been emitted.
        userCache.getCurrentUser()
                .flatMap(user -> userRepository.getQrCode(user.getUserId(), user.getType()))
                .map(QrCodeItem::new)
                .compose(RxSchedulers.observeOnMain())
                .subscribe(new SimpleObserver() {
                    @Override
                    public void onNextCompat(Object o) {
                        onQrCodeLoaded((QrCodeItem) o);
                    }

                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        // Registering the subscription lets the disposable manager cancel it
                        // together with the presenter's other subscriptions.
                        PersonalInfoPresenter.this.attachDisposable(d);
                    }

                    public void onQrCodeLoaded(QrCodeItem o) {
                        viewRef.get().showQrCode(o);
                    }

                    @Override
                    public void onErrorCompat(ApiException e) {
                        // The default error handling runs first, and the error message is then
                        // shown as a toast.
                        super.onErrorCompat(e);
                        viewRef.get().showToast(e.getMessage());
                    }
                });
    }

    @Override
    public void loadUserInfo() {
        // The dialog opens before the request is subscribed; the doOnFinish step below passes
        // cancelLoadingDialog to close it.
        viewRef.get().showLoadingDialog(ResourceUtils.getString(R.string.hint_loading));
        userCache.getCurrentUser()
                .flatMap(user -> userRepository.getPersonalInfo(user.getUserId(), user.getType()))
                .map(personalInfoResponse -> new UserInfoEvent(personalInfoResponse.getData()))
                .compose(RxSchedulers.observeOnMain())
                .compose(RxSchedulers.doOnFinish(() -> viewRef.get().cancelLoadingDialog()))
                .subscribe(new SimpleObserver() {
                    @Override
                    public void onNextCompat(Object o) {
                        onUserInfoLoaded((UserInfoEvent) o);
                    }

                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        PersonalInfoPresenter.this.attachDisposable(d);
                    }

                    public void onUserInfoLoaded(UserInfoEvent o) {
                        // The loaded user is passed to saveUser before the view shows it.
                        userCache.saveUser(o.getModel());
                        viewRef.get().showUserInfo(o);
                    }

                    @Override
                    public void onErrorCompat(ApiException e) {
                        super.onErrorCompat(e);
                        viewRef.get().showToast(e.getMessage());
                    }
                });
    }
}
