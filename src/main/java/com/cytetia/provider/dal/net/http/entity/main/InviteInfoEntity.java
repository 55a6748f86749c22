/*
 * Read-only holder of an invitation: status, code, picture and text. With no setters, each field
 * stays 0 or null until filled from an answer.
 */
package com.cytetia.provider.dal.net.http.entity.main;

import java.io.Serializable;

public class InviteInfoEntity implements Serializable {
    /**
     * 1 when the invite was accepted.
     */
    private int status;
    private String code;
    private String pic;
    private String content;

    public int getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public String getPic() {
        return pic;
    }

    public String getContent() {
        return content;
    }
}
