/*
 * Drives the feedback screen by chaining API calls and posting their results to the view on the
 * main thread. Loading the QR code, loading questions and submitting feedback each start from
 * requestCurrentUser, so every request carries that user's id; the QQ request does not use the
 * user. The QR code and question subscriptions are registered with the inherited add, and
 * submission registers through onSubscribeCompat. The view is held in a WeakReference and read
 * with view.get() in every callback.
 */
package com.cytetia.ui.personalcenter.feedback;

import android.util.Log;

import com.dangbei.mvparchitecture.viewer.Viewer;
import com.cytetia.provider.api.FeedbackApi;
import com.cytetia.provider.api.UserApi;
import com.cytetia.provider.support.rx.compat.RxSchedulers;
import com.cytetia.provider.support.rx.compat.SimpleObserver;
import com.cytetia.provider.support.rx.compat.exception.ApiException;
import com.cytetia.provider.dal.net.http.response.BaseHttpResponse;
import com.cytetia.provider.dal.net.http.response.FeedbackQQResponse;
import com.cytetia.ui.base.mvp.DefaultDisposableManager;
import com.cytetia.ui.personalcenter.feedback.model.FeedbackItem;
import com.cytetia.ui.personalcenter.feedback.model.QrCodeItem;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class FeedbackPresenterImpl extends DefaultDisposableManager implements FeedbackContract.Presenter {

    @Inject
    FeedbackApi feedbackRepository;
    @Inject
    UserApi userRepository;

    WeakReference<FeedbackContract.FeedbackView> view;

    @Inject
    public FeedbackPresenterImpl(Viewer baseView) {
        // The injected Viewer must implement FeedbackContract.FeedbackView, or this cast throws
        // ClassCastException at construction.
        this.view = new WeakReference<>((FeedbackContract.FeedbackView) baseView);
    }

    @Override
    public void loadQrCode() {
        // The loading indicator is shown before subscribing and paired with the cancelLoading
        // passed to doOnFinish. That call is composed after ioToMain.
        view.get().showLoading("加载中");
        add(userRepository.requestCurrentUser()
                .flatMap(user -> feedbackRepository.requestQrCode(user.getUserId(), user.getType()))
                .map(QrCodeItem::new)
                .compose(RxSchedulers.ioToMain())
                .compose(RxSchedulers.doOnFinish(() -> view.get().cancelLoading()))
                .subscribe(qrCodeItem -> {
                    view.get().showQrCode(qrCodeItem);
                }, throwable -> {
                    view.get().showToast(throwable.getMessage());
                }));
    }

    @Override
    public void loadQuestions() {
        add(userRepository.requestCurrentUser()
                .flatMap(user -> feedbackRepository.requestQuestions(user.getUserId()))
                .flatMap(Observable::fromIterable)
                .map(bean -> {
                    FeedbackItem item = new FeedbackItem(bean);
                    item.selected = false;
                    return item;
                })
                .toList()
                .toObservable()
                .compose(RxSchedulers.ioToMain())
                .subscribe(list -> {
                    view.get().showQuestions(list);
                }, throwable -> {
                    view.get().showToast(throwable.getMessage());
                }));
    }

    @Override
    public void submitFeedback(int qid) {
        view.get().showLoading("提交中");
        // Unlike the two loads, this chain is not wrapped in add; its disposable is registered
        // from onSubscribeCompat instead.
        userRepository.requestCurrentUser()
                .flatMap(user -> feedbackRepository.requestSubmitFeedback(user.getUserId(), qid, user.getType()))
                .compose(RxSchedulers.ioToMain())
                .compose(RxSchedulers.doOnFinish(() -> view.get().cancelLoading()))
                .subscribe(new SimpleObserver<BaseHttpResponse>() {
                    @Override
                    public void onSubscribeCompat(Disposable disposable) {
                        FeedbackPresenterImpl.this.add(disposable);
                    }

                    @Override
                    public void onNextCompat(BaseHttpResponse baseHttpResponse) {
                        // Only a response whose message equals "success" shows the confirmation
                        // toast. Other messages show nothing, while errors show their message.
                        if ("success".equals(baseHttpResponse.getMessage())) {
                            view.get().showToast("反馈成功");
                        }
                    }

                    @Override
                    public void onErrorCompat(ApiException e) {
                        view.get().showToast(e.getMessage());
                    }
                });
    }

    public void loadQq() {
        // Passes the QQ number from response.data.qq straight to showQq. This request is not tied
        // to the current user.
        feedbackRepository.requestQq()
                .compose(RxSchedulers.ioToMain())
                .subscribe(new SimpleObserver<FeedbackQQResponse>() {
                    @Override
                    public void onSubscribeCompat(Disposable disposable) {
                    }

                    @Override
                    public void onNextCompat(FeedbackQQResponse response) {
                        view.get().showQq(response.data.qq);
                    }

                    @Override
                    public void onErrorCompat(ApiException e) {
                        super.onErrorCompat(e);
                        Log.d("dasdas", "aaa");
                    }
                });
    }
}
