/*
 * Wraps a loaded User in a BaseDataModel; the info screen reads it back through getModel().
 */
package com.cytetia.ui.personalcenter.info.model;

import android.support.annotation.NonNull;

import com.cytetia.provider.common.model.BaseDataModel;
import com.cytetia.provider.dal.db.model.User;

public class UserInfoEvent extends BaseDataModel<User> {
    public UserInfoEvent(@NonNull User data) {
        super(data);
    }
}
