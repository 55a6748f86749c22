/*
 * Loads a ranking for the current user and pushes it to a view. Each load fetches the current
 * user, then makes the catch or recharge ranking request with that user's id and type. It then
 * shows the user's own entry, converts the ranked entities into RankItem objects and shows either
 * the list or the empty state. The two loads differ only in the request they make and in the
 * dollCaptured flag set on every entity. Subscriptions are registered with the inherited
 * disposable manager, so the view can dispose them all at once.
 */
package com.cytetia.ui.rank;

import com.dangbei.mvparchitecture.viewer.Viewer;
import com.cytetia.R;
import com.cytetia.provider.dal.net.http.entity.rank.RankingEntity;
import com.cytetia.provider.api.RankApi;
import com.cytetia.provider.api.UserApi;
import com.cytetia.provider.support.rx.compat.RxSchedulers;
import com.cytetia.provider.support.rx.compat.SimpleObserver;
import com.cytetia.ui.base.mvp.DefaultDisposableManager;
import com.cytetia.ui.rank.model.RankItem;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RankPresenterImpl extends DefaultDisposableManager implements RankContract.RankPresenter {

    @Inject
    UserApi userRepository;
    @Inject
    RankApi rankRepository;
    /**
     * Held weakly so that a pending request does not keep the view reachable; every callback reads
     * it through get().
     */
    WeakReference<RankContract.RankView> viewRef;

    @Inject
    public RankPresenterImpl(Viewer view) {
        // The injected Viewer is cast to RankView here, so any view given to this presenter must
        // implement RankContract.RankView.
        viewRef = new WeakReference<>((RankContract.RankView) view);
    }


    @Override
    public void loadCatchRanking(int type) {
        // Paired with the cancelLoadingDialog call passed to doOnFinish below.
        viewRef.get().showLoadingDialog(R.string.hint_loading);
        userRepository.requestCurrentUser()
                .flatMap(user -> {
                    // The ranking request needs both the user id and the user type, so it waits
                    // for the current user; type is passed through unchanged.
                    return rankRepository.requestCatchRanking(user.getUserId(), type, user.getType());
                })
                .compose(RxSchedulers.ioToMain())
                .compose(RxSchedulers.doOnFinish(() -> viewRef.get().cancelLoadingDialog()))
                .map(response-> {
                    // These maps come after the ioToMain transformer. Within one load,
                    // showMyself always runs before showRankingList or showEmpty.
                    RankingEntity rankingEntity =response.myself;
                    // Set to true on the user's own entity before it is wrapped, matching the flag
                    // set on every list entity in the next step.
                    rankingEntity.setDollCaptured(true);
                    RankItem captureMyself = new RankItem(rankingEntity);
                    viewRef.get().showMyself(captureMyself);
                    // Only the ranked entities continue down the stream, because the myself entry
                    // has already been delivered.
                    return response.data;
                })
                .map(data -> {
                    // Entities are flagged and wrapped one by one, so the list keeps the order
                    // given by the response.
                    List<RankItem> result = new ArrayList<>();
                    for(RankingEntity entity:data){
                        entity.setDollCaptured(true);
                        result.add(new RankItem(entity));
                    }
                    return result;
                })
                .subscribe(new SimpleObserver<List<RankItem>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Registering the disposable lets disposeAll cancel this load, for example
                        // when the fragment's view is destroyed.
                        RankPresenterImpl.this.add(disposable);
                    }

                    @Override
                    public void onNext(List<RankItem> rankCaptureList) {
                        // An empty response list shows the empty state instead of an empty list.
                        if (rankCaptureList.isEmpty()) {
                            viewRef.get().showEmpty();
                            return;
                        }
                        viewRef.get().showRankingList(rankCaptureList);
                    }
                });
    }

    @Override
    public void loadRechargeRanking(int type) {
        viewRef.get().showLoadingDialog(R.string.hint_loading);
        userRepository.requestCurrentUser()
                .flatMap(user -> {
                    // Same chain as loadCatchRanking, but with the recharge request.
                    return rankRepository.requestRechargeRanking(user.getUserId(), type, user.getType());
                })
                .compose(RxSchedulers.ioToMain())
                .compose(RxSchedulers.doOnFinish(() -> viewRef.get().cancelLoadingDialog()))
                .map(response-> {
                    RankingEntity rankingEntity =response.myself;
                    // Set to false here, where the catch load sets true. This flag is the only
                    // difference in how the entities are wrapped.
                    rankingEntity.setDollCaptured(false);
                    RankItem captureMyself = new RankItem(rankingEntity);
                    viewRef.get().showMyself(captureMyself);
                    return response.data;
                })
                .map(data -> {
                    List<RankItem> result = new ArrayList<>();
                    for(RankingEntity entity:data){
                        entity.setDollCaptured(false);
                        result.add(new RankItem(entity));
                    }
                    return result;
                })
                .subscribe(new SimpleObserver<List<RankItem>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        RankPresenterImpl.this.add(disposable);
                    }

                    @Override
                    public void onNext(List<RankItem> rankRechargeList) {
                        if (rankRechargeList.isEmpty()) {
                            viewRef.get().showEmpty();
                            return;
                        }
                        viewRef.get().showRankingList(rankRechargeList);
                    }
                });



    }
}
