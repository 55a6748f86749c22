/*
 * Loads and changes the operation mode for OperationActivity through UserApi. loadState asks
 * getUserCoins for the current mode. chooseRemoteControl and chooseCompatibility both go through
 * applySetting, which sends code 1 or 2 to getCoinsByType. Each request shows a loading dialog
 * that the finish hook cancels, and its subscription is added to this disposable manager. The
 * integer in the reply picks which row the view marks, and only a load also moves focus.
 */
package com.cytetia.ui.personalcenter.setting;

import com.dangbei.mvparchitecture.viewer.Viewer;
import com.cytetia.provider.api.UserApi;
import com.cytetia.provider.support.rx.compat.RxSchedulers;
import com.cytetia.provider.support.rx.compat.SimpleObserver;
import com.cytetia.ui.base.mvp.DefaultDisposableManager;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class OperationPresenter extends DefaultDisposableManager implements OperationContract.OperationPresenterContract {

    /**
     * A reply equal to 1 selects the first row; any other value, such as 2 or 0, selects the
     * second.
     */
    private static final int TYPE_REMOTE = 1, TYPE_COMPAT = 2;
    @Inject UserApi settingService;
    /**
     * Held weakly so the presenter does not keep the activity alive; each callback fetches it
     * again with get().
     */
    WeakReference<OperationContract.OperationView> view;

    @Inject
    public OperationPresenter(Viewer iView) {
        // The injected Viewer must also implement OperationView, or this cast throws
        // ClassCastException.
        this.view = new WeakReference<>((OperationContract.OperationView) iView);
    }

    @Override public void loadState() {
        view.get().showLoadingDialog("加载中");
        settingService.getUserCoins()
                .compose(RxSchedulers.doOnFinish(() -> view.get().cancelLoadingDialog()))
                .subscribe(new SimpleObserver() {
                    @Override public void onNextCompat(Object o) {
                        onStateLoaded((Integer) o);
                    }

                    @Override public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        // Registering the subscription here ties it to this presenter's disposable
                        // manager.
                        OperationPresenter.this.add(disposable);
                    }

                    public void onStateLoaded(Integer type) {
                        if (type == TYPE_REMOTE) {
                            view.get().showType1Selected();
                            view.get().focusType1();
                        } else {
                            view.get().showType2Selected();
                            view.get().focusType2();
                        }
                    }
                });
    }

    /**
     * 选游控操作
     */
    public void chooseRemoteControl() {
        applySetting(TYPE_REMOTE);
    }

    /**
     * 选兼容操作
     */
    public void chooseCompatibility() {
        applySetting(TYPE_COMPAT);
    }

    private void applySetting(int type) {
        view.get().showLoadingDialog("设置中");
        settingService.getCoinsByType(type)
                .compose(RxSchedulers.doOnFinish(() -> view.get().cancelLoadingDialog()))
                .subscribe(new SimpleObserver() {
                    @Override public void onNextCompat(Object o) {
                        onSettingApplied((Integer) o);
                    }

                    @Override public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        OperationPresenter.this.add(disposable);
                    }

                    public void onSettingApplied(Integer type) {
                        // The value returned by the service decides the row, so a reply of 2 after
                        // choosing 1 still marks row two.
                        if (type == TYPE_REMOTE) {
                            view.get().showType1Selected();
                        } else {
                            view.get().showType2Selected();
                        }
                    }
                });
    }
}
