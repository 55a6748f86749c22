/*
 * Declares the interaction calls: loading dialog content for a token and submitting a choice.
 */
package com.cytetia.provider.api;

import com.cytetia.provider.dal.net.http.response.InteractionDialogResponse;
import com.cytetia.provider.dal.net.http.response.StringResponse;

import io.reactivex.Observable;

public interface InteractionApi {

    /**
     * 获取交互对话框内容
     */
    Observable<InteractionDialogResponse> getInteractionDialog(String token );

    /**
     * The chosen options travel as one string, alongside the interaction id, a boxed info id and
     * the room id.
     */
    Observable<StringResponse> submitInteraction(String token,int interactionId, Long interactionInfoId, String options, String roomId);

}
