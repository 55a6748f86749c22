/*
 * Answer envelope carrying the list of messages in data, null when the answer has none.
 */
package com.cytetia.provider.dal.net.http.response;

import com.cytetia.provider.dal.net.http.entity.main.MessageEntity;

import java.util.List;

public class MessageResponse extends BaseHttpResponse {
    private List<MessageEntity> data;

    public List<MessageEntity> getData() {
        return data;
    }
}
