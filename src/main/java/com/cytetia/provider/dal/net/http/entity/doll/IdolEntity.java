/*
 * A read-only serializable record with an id, image, creation time and status code; it has getters
 * only.
 */
package com.cytetia.provider.dal.net.http.entity.doll;

import java.io.Serializable;

public class IdolEntity implements Serializable {
    private int id;
    private String img;
    /**
     * Unix seconds, as text.
     */
    private String ctime;
    /**
     * 1: not claimed, 2: being shipped, 3: claimed.
     */
    private int status;

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    /**
     * Returns the seconds as a string, so callers must parse it before doing arithmetic.
     */
    public String getCtime() {
        return ctime;
    }

    public int getStatus() {
        return status;
    }
}
