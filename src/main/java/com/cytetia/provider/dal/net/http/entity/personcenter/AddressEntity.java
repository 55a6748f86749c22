/*
 * Holder of one saved address: id, contact, mobile and address text, plus a default flag, which is
 * the only field that can be changed.
 */
package com.cytetia.provider.dal.net.http.entity.personcenter;

import java.io.Serializable;

public class AddressEntity implements Serializable {
    private int id;
    private Integer astatus;
    private String contact;
    private String mobile;
    private String address;

    public int getId() {
        return id;
    }

    /**
     * 1 marks the default address; null when the server sent none.
     */
    public Integer getAstatus() {
        return astatus;
    }

    /**
     * The int is boxed, so getAstatus never returns null after this call.
     */
    public void setAstatus(int astatus) {
        this.astatus = astatus;
    }

    public String getContact() {
        return contact;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }
}
