/*
 * Read-only holder of one machine entry, known only by its string id.
 */
package com.cytetia.provider.dal.net.http.entity.main;

import java.io.Serializable;

public class MeachineEntity implements Serializable {
    private String id;

    public String getId() {
        return id;
    }
}
