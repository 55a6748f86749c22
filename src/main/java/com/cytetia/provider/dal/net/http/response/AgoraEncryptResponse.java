/*
 * Answer envelope carrying two key strings, channelkey and signalingkey, each null when absent
 * from the answer.
 */
package com.cytetia.provider.dal.net.http.response;

public class AgoraEncryptResponse extends BaseHttpResponse {
    private String channelkey;
    private String signalingkey;

    public String getChannelkey() {
        return channelkey;
    }

    public String getSignalingkey() {
        return signalingkey;
    }
}
