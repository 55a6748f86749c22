/*
 * Loads the current user's game records and reports them to the view. load chains the user lookup
 * into a record request for that user's id and type. A null data field becomes an empty list, the
 * work runs off the main thread with results delivered on it, and the loading dialog is hidden
 * when the stream finishes. Each subscription is registered with the inherited disposable manager.
 */
package com.cytetia.ui.personalcenter.history.recorde.view.gamerecord;

import com.dangbei.mvparchitecture.viewer.Viewer;
import com.cytetia.provider.api.GameRecordApi;
import com.cytetia.provider.api.UserApi;
import com.cytetia.provider.support.rx.compat.RxSchedulers;
import com.cytetia.provider.support.rx.compat.SimpleObserver;
import com.cytetia.provider.dal.net.http.response.GameRecordResponse;
import com.cytetia.ui.base.mvp.DefaultDisposableManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GameRecordPresenter extends DefaultDisposableManager implements GameRecordContract.Loader {

    @Inject
    UserApi userRepository;
    @Inject
    GameRecordApi gameRecordRepository;
    /**
     * Held weakly, so the presenter does not keep the fragment reachable.
     */
    WeakReference<GameRecordContract.GameRecordView> view;
    int page = 0;

    @Inject
    public GameRecordPresenter(Viewer baseView) {
        super();
        // The injected Viewer must be a GameRecordView, or this cast throws ClassCastException.
        view = new WeakReference<>((GameRecordContract.GameRecordView) baseView);
    }

    @Override
    public void load() {
        // The loading dialog opens before the request and is closed by the doOnFinish step below.
        view.get().showLoadingDialog("加载中");
        userRepository.getCurrentUser()
                .flatMap(user -> gameRecordRepository.getGameRecords(user.getUserId(), user.getType(), page))
                .map(response -> response.data != null ? response.data : new ArrayList<GameRecordResponse.GameRecordDetail>())
                .compose(RxSchedulers.ioToMain())
                .compose(RxSchedulers.doOnFinish(() -> view.get().cancelLoadingDialog()))
                .subscribe(new SimpleObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleRecords((List<GameRecordResponse.GameRecordDetail>) o);
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // Registering the disposable lets the manager cancel a request that is
                        // still in flight.
                        GameRecordPresenter.this.add(d);
                    }

                    public void handleRecords(List<GameRecordResponse.GameRecordDetail> records) {
                        // A null or empty list shows the empty panel; one or more records show the
                        // list.
                        if (records != null && records.size() > 0) {
                            view.get().showRecords(records);
                        } else {
                            view.get().showEmpty();
                        }
                    }
                });
    }

}
