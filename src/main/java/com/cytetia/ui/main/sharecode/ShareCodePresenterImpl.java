/*
 * Presenter for the share-code dialog. loadInfo loads the current user and asks the invite API for
 * that user's info by id and type. It wraps the response data in an InviteItemVM and hands it to
 * the view. The view is held weakly, and the subscription is registered with the inherited
 * disposable manager.
 */
package com.cytetia.ui.main.sharecode;

import com.dangbei.mvparchitecture.viewer.Viewer;
import com.cytetia.provider.api.InviteApi;
import com.cytetia.provider.api.UserApi;
import com.cytetia.provider.support.rx.compat.RxSchedulers;
import com.cytetia.provider.support.rx.compat.SimpleObserver;
import com.cytetia.ui.base.mvp.DefaultDisposableManager;
import com.cytetia.ui.main.item.InviteItemVM;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class ShareCodePresenterImpl extends DefaultDisposableManager implements ShareCodeContract.ShareCodePresenter {

    WeakReference<ShareCodeContract.ShareCodeView> viewRef;

    @Inject
    UserApi userService;
    @Inject
    InviteApi inviteService;

    @Inject
    public ShareCodePresenterImpl(Viewer view) {
        // The Viewer passed in must be a ShareCodeView, otherwise this cast throws
        // ClassCastException.
        viewRef = new WeakReference<>((ShareCodeContract.ShareCodeView) view);
    }

    @Override
    public void loadInfo() {
        userService.getCurrentUser()
                .flatMap(user -> inviteService.getInviteInfo(user.getUserId(), user.getType()))
                .map(response -> new InviteItemVM(response.data))
                .compose(RxSchedulers.<InviteItemVM>ioToMain())
                .subscribe(new SimpleObserver<InviteItemVM>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        ShareCodePresenterImpl.this.add(d);
                    }

                    @Override
                    public void onNext(InviteItemVM itemVM) {
                        // A dialog that is already gone is not told.
                        ShareCodeContract.ShareCodeView view = viewRef.get();
                        if (view != null) view.showInfo(itemVM);
                    }
                });
    }
}
