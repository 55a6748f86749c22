/*
 * Serializable wrapper holding one list of InteractionEntity items, with a plain getter and
 * setter.
 */
package com.cytetia.provider.dal.net.http.entity.main;

import java.io.Serializable;
import java.util.List;

public class InteractionDataEntity implements Serializable {
    private List<InteractionEntity> list;

    public List<InteractionEntity> getList() {
        return list;
    }

    public void setList(List<InteractionEntity> list) {
        this.list = list;
    }
}
