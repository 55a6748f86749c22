package com.cytetia.provider.dal.net.http.entity.main;

import java.io.Serializable;

public class InteractionEntity implements Serializable {
    private int id;
    /**
     * 1: an animation, 2: a bullet comment.
     */
    private int type;
    private String title;
    /**
     * Statistics event name sent when the item is chosen.
     */
    private String click;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getClick() {
        return click;
    }
}
