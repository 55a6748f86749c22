/*
 * Loads idol data for the list page and pushes the results to its view. loadIdols fetches the
 * current user and requests that user's page. It stores the raw response on the view, then hands
 * the data list to showIdols or showEmpty. loadUnobtainedIdols fetches the whole list, keeps the
 * entries with status 1 and passes them to showShippingDialog. Both methods open a loading dialog
 * first and close it when the stream finishes. Each subscription is registered with the inherited
 * disposable manager.
 */
package com.cytetia.ui.personalcenter.history.recorde.view.page.idol;

import com.dangbei.mvparchitecture.viewer.Viewer;
import com.cytetia.provider.api.IdolApi;
import com.cytetia.provider.api.UserApi;
import com.cytetia.provider.support.rx.compat.RxSchedulers;
import com.cytetia.provider.support.rx.compat.SimpleObserver;
import com.cytetia.provider.dal.net.http.entity.doll.IdolEntity;
import com.cytetia.provider.dal.net.http.response.IdolListResponse;
import com.cytetia.ui.base.mvp.DefaultDisposableManager;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 待领取
 */
public class IdolListPresenter extends DefaultDisposableManager implements IdolListContract.Presenter {

    @Inject
    UserApi dataSource;

    @Inject
    IdolApi idolApi;

    /**
     * The view is held weakly and read with get() at every step, so each step needs the view to
     * still be alive.
     */
    WeakReference<IdolListContract.IdolListView> viewRef;

    /**
     * Page index sent with every list request. Nothing in this class changes it, so it stays 0.
     */
    private int page = 0;

    @Inject
    public IdolListPresenter(Viewer view) {
        // The injected Viewer is cast to the page's view interface, so a viewer that does not
        // implement it makes construction throw a ClassCastException.
        this.viewRef = new WeakReference<>((IdolListContract.IdolListView) view);
    }

    /**
     * Gets the current user, then asks for the page by user id and type. The whole response is
     * stored on the view before its data list is taken out. The loading dialog closes in
     * doOnFinish.
     */
    @Override
    public void loadIdols() {
        viewRef.get().showLoadingDialog("加载中");

        dataSource.getCurrentUser()
                .flatMap((user) -> {
                    // flatMap chains the page request after the user lookup, so the request runs
                    // only once a user is emitted.
                    return idolApi.getIdolListPage(user.getUserId(), page, user.getType());
                }).compose(RxSchedulers.ioToMain())
                .doOnNext((response -> {
                    // The response is stored before the data is mapped and checked for emptiness,
                    // so the view holds the thresholds even when the list is empty.
                    viewRef.get().setIdolListResponse(response);
                }))
                .map(response -> response.getData() != null ? response.getData() : new ArrayList<IdolEntity>())
                .compose(RxSchedulers.doOnFinish(() -> {
                    viewRef.get().cancelLoadingDialog();
                }))
                .subscribe(new SimpleObserver() {

                    @Override
                    public void onNextCompat(Object value) {
                        // The observer is untyped, so the value is cast back to the list built by
                        // the map above.
                        handleIdols((List<IdolEntity>) value);
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        // Registering the disposable lets the inherited manager dispose of it
                        // along with the others.
                        IdolListPresenter.this.add(disposable);
                    }

                    private void handleIdols(List<IdolEntity> list) {
                        // The map above already turned null data into an empty list, so this
                        // branch handles both cases.
                        if (list == null || list.size() <= 0) {
                            viewRef.get().showEmpty();
                        } else {
                            viewRef.get().showIdols(list);
                        }
                    }
                });
    }

    /**
     * 加载未领取的人偶
     */
    @Override
    public void loadUnobtainedIdols() {
        viewRef.get().showLoadingDialog("加载中");

        // Unlike loadIdols, this request takes no user or page arguments and does not store the
        // response on the view.
        idolApi.getIdolList()
                .map(IdolListResponse::getData)
                .flatMap(Observable::fromIterable)
                .filter(entity -> {
                    // Only status 1 passes. toList then gathers the remaining entries into one
                    // list, which is empty when none match.
                    return entity.getStatus() == 1;
                })
                .toList()
                .toObservable()
                .compose(RxSchedulers.ioToMain())
                .compose(RxSchedulers.doOnFinish(() -> {
                    viewRef.get().cancelLoadingDialog();
                }))
                .subscribe(new SimpleObserver() {

                    @Override
                    public void onNextCompat(Object value) {
                        handleUnobtainedIdols((List<IdolEntity>)value);
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        IdolListPresenter.this.add(disposable);
                    }

                    private void handleUnobtainedIdols(List<IdolEntity> unobtainedIdols) {

                        // The list is passed on unchanged, and the threshold checks happen in the
                        // view.
                        viewRef.get().showShippingDialog(unobtainedIdols);
                    }
                });
    }

}
