package com.cytetia.ui.main.sharecode;

import com.dangbei.mvparchitecture.view.BaseView;
import com.cytetia.provider.api.InviteApi;
import com.cytetia.provider.api.UserApi;
import com.cytetia.provider.support.rx.helper.RxSchedulers;
import com.cytetia.provider.support.rx.helper.SimpleObserver;
import com.cytetia.ui.base.mvp.DefaultDisposableManager;
import com.cytetia.ui.main.item.InviteItemVM;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

/**
 * Loads the current user's invite info and hands it to the dialog for display.
 */
public class ShareCodePresenterImpl extends DefaultDisposableManager implements ShareCodeContract.ShareCodePresenter {

    /**
     * Held weakly, so a dismissed dialog can be collected while the request runs.
     */
    WeakReference<ShareCodeContract.ShareCodeView> viewRef;

    @Inject
    UserApi userService;
    @Inject
    InviteApi inviteService;

    @Inject
    public ShareCodePresenterImpl(BaseView view) {
        // The view passed in must implement ShareCodeView, or this cast throws ClassCastException.
        viewRef = new WeakReference<>((ShareCodeContract.ShareCodeView) view);
    }

    @Override
    public void loadInfo() {
        // The user is fetched first, because the info request is keyed by its id and type. The
        // response data is wrapped in InviteItemVM before it reaches the view.
        userService.getCurrentUser()
                .i(user -> inviteService.getInviteInfo(user.getUserId(), user.getType()))
                .o(response -> new InviteItemVM(response.data))
                .a(RxSchedulers.<InviteItemVM>observableIoToMain())
                .d(new SimpleObserver<InviteItemVM>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(InviteItemVM itemVM) {
                        viewRef.get().showInfo(itemVM);
                    }
                });
    }
}
