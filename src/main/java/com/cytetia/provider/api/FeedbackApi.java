/*
 * Declares the feedback calls: submitting feedback text with an integer type, listing a user's
 * earlier feedback items, fetching a QR code image by user id and token, and fetching the feedback
 * QQ response.
 */
package com.cytetia.provider.api;

import com.cytetia.provider.dal.net.http.response.BaseHttpResponse;
import com.cytetia.provider.dal.net.http.response.FeedbackHttpResponse;
import com.cytetia.provider.dal.net.http.response.FeedbackQQResponse;
import com.cytetia.provider.dal.net.http.response.QRcodeHttpResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

/**
 * requestSubmitFeedback returns an ObservableSource rather than an Observable, so it fits directly
 * as a flatMap result but lacks Observable's operators.
 */
public interface FeedbackApi {

    /**
     * 提交意见回复
     */
    ObservableSource<BaseHttpResponse> requestSubmitFeedback(Long userId, int interType, String content);

    /**
     * 获取意见回复列表
     */
    Observable<List<FeedbackHttpResponse.FeedbackBean>> requestQuestions(long userId);

    /**
     * 获取二维码图片
     */
    Observable<QRcodeHttpResponse> requestQrCode(long userId, String token);

    /**
     * 获取意见反馈QQ
     */
    Observable<FeedbackQQResponse> requestQq();
}
