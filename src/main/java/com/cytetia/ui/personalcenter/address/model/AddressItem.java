package com.cytetia.ui.personalcenter.address.model;

import android.support.annotation.ad;

import com.cytetia.provider.bll.vm.BaseDataModel;
import com.cytetia.provider.dal.net.http.entity.personcenter.AddressEntity;

public class AddressItem extends BaseDataModel<AddressEntity> {

    /**
     * astatus value that marks an address as the default one.
     */
    public static final int DEFAULT_STATUS = 1;
    public boolean selected;

    public AddressItem(@ad AddressEntity addressEntity) {
        super(addressEntity);
    }
}
