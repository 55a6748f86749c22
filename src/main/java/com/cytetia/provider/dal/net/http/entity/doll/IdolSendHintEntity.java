/*
 * A serializable holder of a single message string, with a getter only.
 */
package com.cytetia.provider.dal.net.http.entity.doll;

import java.io.Serializable;

public class IdolSendHintEntity implements Serializable {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
