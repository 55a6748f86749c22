/*
 * Wraps an AddressEntity as the row model for the address list; DEFAULT_STATUS is the status value
 * the adapter compares against to mark the default address.
 */
package com.cytetia.ui.personalcenter.address.model;

import android.support.annotation.NonNull;

import com.cytetia.provider.common.model.BaseDataModel;
import com.cytetia.provider.dal.net.http.entity.personcenter.AddressEntity;

public class AddressItem extends BaseDataModel<AddressEntity> {

    public static final int DEFAULT_STATUS = 1;
    public boolean selected;

    public AddressItem(@NonNull AddressEntity addressEntity) {
        super(addressEntity);
    }
}
