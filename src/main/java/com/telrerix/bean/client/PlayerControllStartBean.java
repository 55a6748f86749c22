/*
 * Client signal whose payload adds a state text and a token to the shared room, time and
 * extra-info fields. The payload offers setters only.
 */
package com.telrerix.bean.client;

import com.telrerix.bean.BaseSignalBean;
import com.telrerix.bean.BaseSignalDataBean;

public class PlayerControllStartBean extends BaseSignalBean<PlayerControllStartBean.DataBean> {
    public static class DataBean extends BaseSignalDataBean {
        private String state;
        private String token;

        public void setState(String state) {
            this.state = state;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
