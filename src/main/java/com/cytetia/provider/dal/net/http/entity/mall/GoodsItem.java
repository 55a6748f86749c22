/*
 * Read-only holder of one mall goods item: id, name, money amount, description, coins given and
 * image. Every field has only a getter, so an absent value reads as 0 or null.
 */
package com.cytetia.provider.dal.net.http.entity.mall;

import java.io.Serializable;

public class GoodsItem implements Serializable {
    private int id;
    private String name;
    private int money;
    private String describe;
    /**
     * Coins the goods give.
     */
    private int gold;
    private String img;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getMoney() {
        return money;
    }

    public String getDescribe() {
        return describe;
    }

    public int getGold() {
        return gold;
    }

    public String getImg() {
        return img;
    }
}
