/*
 * Covers the feedback flow against the GameServer: the question list, the QR picture, submitting a
 * chosen question, and the contact number returned by requestQq.
 */
package com.cytetia.provider.api;

import com.cytetia.provider.ProviderTestBase;
import com.cytetia.provider.dal.net.http.response.FeedbackHttpResponse;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

import io.reactivex.Observable;

import static org.junit.Assert.assertEquals;

public class FeedbackApiTest extends ProviderTestBase {

    @Test
    public void questionsQrCodeSubmitAndQq() {
        FeedbackApi api = module.provideFeedbackApi();
        List<FeedbackHttpResponse.FeedbackBean> questions = await(api.requestQuestions(10001L));
        assertEquals(3, questions.size());
        assertEquals(2, questions.get(1).id);
        assertEquals("金币充值未到账", questions.get(1).content);
        assertEquals("http://gameserver.example/qr/user/questioncode_10001.png",
                await(api.requestQrCode(10001L, "guest")).getData().getPic());
        // requestSubmitFeedback returns an ObservableSource rather than an Observable, so it is
        // wrapped for await.
        assertEquals("success", await(Observable.wrap(api.requestSubmitFeedback(10001L, 2, "guest"))).getMessage());
        // The submission is checked in the server's stored state, by its user id and question id
        // 2.
        JsonObject sent = server.state().getAsJsonArray("feedback").get(0).getAsJsonObject();
        assertEquals(10001L, sent.get("userid").getAsLong());
        assertEquals(2, sent.get("questionid").getAsInt());
        assertEquals("10001000", await(api.requestQq()).data.qq);
    }
}
