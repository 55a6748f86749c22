/*
 * Presenter for the invite dialog that submits a code for the current user. submitCode loads the
 * user and sends its id, its type and the code to the invite API. On success it saves the returned
 * user data and reports the message to the view. An API error goes to the same view method with
 * success false. Each subscription is registered with the inherited disposable manager, and the
 * view is held weakly.
 */
package com.cytetia.ui.main.invite;

import com.dangbei.mvparchitecture.viewer.Viewer;
import com.cytetia.provider.api.InviteApi;
import com.cytetia.provider.api.UserApi;
import com.cytetia.provider.dal.net.http.response.InviteCodeResponse;
import com.cytetia.provider.support.rx.compat.RxSchedulers;
import com.cytetia.provider.support.rx.compat.SimpleObserver;
import com.cytetia.provider.support.rx.compat.exception.ApiException;
import com.cytetia.ui.base.mvp.DefaultDisposableManager;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class InvitePresenterImpl extends DefaultDisposableManager implements InviteContract.InvitePresenter {

    /**
     * A weak reference lets the dialog be collected while a request is still running; the
     * callbacks then find null and skip the view.
     */
    WeakReference<InviteContract.InviteView> viewRef;

    @Inject
    UserApi userService;
    @Inject
    InviteApi inviteService;

    @Inject
    public InvitePresenterImpl(Viewer view) {
        // The Viewer passed in must be an InviteView, otherwise this cast throws
        // ClassCastException.
        viewRef = new WeakReference<>((InviteContract.InviteView) view);
    }

    @Override
    public void submitCode(String code) {
        userService.getCurrentUser()
                .flatMap(user -> inviteService.getInviteCode(user.getUserId(), user.getType(), code))
                .compose(RxSchedulers.<InviteCodeResponse>ioToMain())
                .subscribe(new SimpleObserver<InviteCodeResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with this manager so it can be disposed
                        // together with the others it holds.
                        InvitePresenterImpl.this.add(d);
                    }

                    @Override
                    public void onNext(InviteCodeResponse response) {
                        String message = response.getMessage();
                        // saveUser is called with response.data before the view is told, and the
                        // view then closes. A dialog that is already gone is not told.
                        userService.saveUser(response.data);
                        InviteContract.InviteView view = viewRef.get();
                        if (view != null) view.showResult(message, true);
                    }

                    @Override
                    public void onErrorCompat(ApiException e) {
                        // The parent's handling runs first. The error text then goes to the same
                        // view method used for success, marked as a failure.
                        super.onErrorCompat(e);
                        String message = e.getMessage();
                        InviteContract.InviteView view = viewRef.get();
                        if (view != null) view.showResult(message, false);
                    }
                });
    }
}
