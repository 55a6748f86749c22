package com.cytetia.provider.dal.net.http.entity.main;

import java.io.Serializable;

public class MessageEntity implements Serializable {
    private String content;
    /**
     * Notice kind; the home screen treats 2 apart.
     */
    private int type;

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }
}
