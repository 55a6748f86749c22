/*
 * Loads a room's interaction list and submits the chosen entry, reporting results to the view.
 * Both requests run on an IO scheduler and deliver on the main thread. Each subscription's
 * Disposable is added to the inherited DefaultDisposableManager so it can be disposed along with
 * the others. Loading shows an indicator that is cancelled when the stream finishes. Sending first
 * fetches the current user, submits the entry with that user's id, name and code, then turns the
 * reply into an animation or a danmaku line according to the entry's type.
 */
package com.cytetia.ui.play.interaction;

import com.dangbei.mvparchitecture.viewer.Viewer;
import com.dangbei.xlog.Logger;
import com.cytetia.provider.dal.db.model.User;
import com.cytetia.provider.dal.net.http.entity.main.InteractionEntity;
import com.cytetia.provider.dal.net.http.response.InteractionDialogResponse;
import com.cytetia.provider.dal.net.http.response.StringResponse;
import com.cytetia.provider.api.InteractionApi;
import com.cytetia.provider.api.UserApi;
import com.cytetia.provider.support.rx.compat.RxSchedulers;
import com.cytetia.provider.support.rx.compat.SimpleObserver;
import com.cytetia.ui.base.mvp.DefaultDisposableManager;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

public class InteractionPresenterImpl extends DefaultDisposableManager implements InteractionContract.InteractionPresenter {
    @Inject
    InteractionApi danmakuService;
    @Inject
    UserApi userManager;
    /**
     * Weak so the presenter does not keep the dialog alive. A response that arrives after the
     * dialog is gone is dropped.
     */
    WeakReference<InteractionContract.InteractionView> viewRef;

    @Inject
    public InteractionPresenterImpl(Viewer view) {
        // The Viewer must be an InteractionView, or this cast throws ClassCastException.
        viewRef = new WeakReference<>((InteractionContract.InteractionView) view);
    }

    @Override
    public void loadInteractions(String roomId) {
        // Called right away without a null check, so the view must still be alive when loading
        // starts; the later callbacks check it.
        viewRef.get().showLoading("加载中");
        danmakuService.getInteractionDialog(roomId)
                .compose(RxSchedulers.ioToMain())
                .compose(RxSchedulers.doOnFinish(() -> {
                    // Runs when the stream finishes so the indicator does not stay up. It is
                    // checked for null because the dialog may be gone by then.
                    if (viewRef.get() != null) viewRef.get().cancelLoading();
                }))
                .subscribe(new SimpleObserver<InteractionDialogResponse>() {
                    @Override
                    public void onNextCompat(InteractionDialogResponse entities) {
                        // The list from the response data is passed on as is, without copying.
                        List<InteractionEntity> models = entities.getData().getList();
                        InteractionContract.InteractionView view = viewRef.get();
                        if (view != null) view.showInteractions(models);
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        InteractionPresenterImpl.this.add(disposable);
                    }
                });
    }

    @Override
    public void sendInteraction(String roomId, InteractionEntity entity) {
        // flatMap chains the submit after the user lookup, so nothing is sent until a user is
        // emitted.
        userManager.getCurrentUser()
                .flatMap((User user) ->
                        danmakuService.submitInteraction(roomId,
                                entity.getId(), user.getUserId(),
                                user.getName(), user.getCode()))
                .compose(RxSchedulers.ioToMain())
                .subscribe(new SimpleObserver<StringResponse>() {
                    @Override
                    public void onNextCompat(StringResponse stringResponse) {
                        Logger.debug("test", "damaku = " + stringResponse);
                        InteractionContract.InteractionView view = viewRef.get();
                        if (view == null) return;
                        // Type 1 is an animation and type 2 a danmaku text; any other type does
                        // nothing after the request.
                        if (entity.getType() == 1) {
                            String animation = null;
                            // Ids 201 to 204 each pick a JSON animation file. Any other id leaves
                            // animation null, and that null is still passed to playAnimation.
                            switch (entity.getId()) {
                                case 201:
                                    animation = "applause.json";
                                    break;
                                case 202:
                                    animation = "egg.json";
                                    break;
                                case 203:
                                    animation = "cheer.json";
                                    break;
                                case 204:
                                    animation = "slipper.json";
                                    break;
                            }
                            view.playAnimation(animation);

                        } else if (entity.getType() == 2) {
                            // The danmaku text is the data string from the response, not the entry
                            // itself.
                            view.showDanmaku(stringResponse.data);
                        }
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        InteractionPresenterImpl.this.add(disposable);
                    }

                });
    }
}
