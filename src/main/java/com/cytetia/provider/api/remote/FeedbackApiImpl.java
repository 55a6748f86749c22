/*
 * Issues the feedback calls: listing questions, fetching a code response, submitting feedback and
 * reading a config response, each wrapped as an RxJava Observable built from requestClient.
 * Construction runs getRemoteStore().inject(this), which must fill requestClient before any method
 * is called. Every request runs under subscribeOn(RxSchedulers.network()) and then passes through
 * checkBizSucceed(). Only requestQuestions unwraps its response. The other three emit the parsed
 * response object as it is.
 */
package com.cytetia.provider.api.remote;

import com.wangjie.dal.request.core.client.RequestClient;
import com.cytetia.provider.rx.RxApiHelper;
import com.cytetia.provider.api.FeedbackApi;
import com.cytetia.provider.util.rx.scheduler.RxSchedulers;
import com.cytetia.provider.dal.net.http.url.ApiUrls.QuestionUrls;
import com.cytetia.provider.dal.net.http.response.BaseHttpResponse;
import com.cytetia.provider.dal.net.http.response.FeedbackHttpResponse;
import com.cytetia.provider.dal.net.http.response.FeedbackQQResponse;
import com.cytetia.provider.dal.net.http.response.QRcodeHttpResponse;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

public class FeedbackApiImpl extends RxApiHelper implements FeedbackApi {
    /**
     * Null until injection. It is the only state the four calls share.
     */
    @Inject
    RequestClient requestClient;


    public FeedbackApiImpl() {
        getRemoteStore().inject(this);
    }


    @Override
    public Observable<List<FeedbackHttpResponse.FeedbackBean>> requestQuestions(long userId) {
        // Reads the public data field of the response after checkBizSucceed(), so subscribers
        // receive the bean list alone.
        return requestClient.request(QuestionUrls.questionListUrl)
                .get()
                .param("userid", userId)
                .toObservable(FeedbackHttpResponse.class)
                .subscribeOn(RxSchedulers.network())
                .compose(checkBizSucceed())
                .map(feedbackHttpResponse -> feedbackHttpResponse.data);
    }


    @Override
    public Observable<QRcodeHttpResponse> requestQrCode(long userId, final String userType) {
        // Same shape as the address code call, but it targets questionCodeUrl and emits the whole
        // QRcodeHttpResponse.
        return requestClient.request(QuestionUrls.questionCodeUrl)
                .post()
                .param("userid", userId)
                .param("usertype", userType)
                .toObservable(QRcodeHttpResponse.class)
                .subscribeOn(RxSchedulers.network())
                .compose(checkBizSucceed());
    }

    @Override
    public io.reactivex.ObservableSource<BaseHttpResponse> requestSubmitFeedback(Long userId, int type,final String title) {
        // The parameter names differ from the request keys: type is sent as questionid and title
        // as type. This call returns ObservableSource where the others return Observable.
        return requestClient.request(QuestionUrls.questionUrl)
                .post()
                .param("userid", userId)
                .param("questionid", type)
                .param("type",title)
                .toObservable(BaseHttpResponse.class)
                .subscribeOn(RxSchedulers.network())
                .compose(checkBizSucceed());
    }

    @Override
    public Observable<FeedbackQQResponse> requestQq(){
       // Sends no parameters, so only the URL and the response class distinguish this GET.
       return requestClient.request(QuestionUrls.confInfoUrl)
                .get()
                .toObservable(FeedbackQQResponse.class)
                .subscribeOn(RxSchedulers.network())
                .compose(checkBizSucceed());
    }
}
