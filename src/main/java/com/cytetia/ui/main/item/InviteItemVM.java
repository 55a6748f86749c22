/*
 * Wraps an invite entity as a list item model and caches at construction whether it is accepted,
 * which holds only when its status is 1.
 */
package com.cytetia.ui.main.item;

import android.support.annotation.NonNull;

import com.cytetia.provider.common.model.BaseDataModel;
import com.cytetia.provider.dal.net.http.entity.main.InviteInfoEntity;

/**
 * 邀请人信息
 */
public class InviteItemVM extends BaseDataModel<InviteInfoEntity> {

    public boolean accepted;

    public InviteItemVM(@NonNull InviteInfoEntity inviteInfoEntity) {
        super(inviteInfoEntity);
        accepted = inviteInfoEntity.getStatus() == 1;
    }

}
