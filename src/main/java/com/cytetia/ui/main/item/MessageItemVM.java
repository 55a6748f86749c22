/*
 * Wraps a message entity as a list item model and caches, at construction, whether its type equals
 * 2.
 */
package com.cytetia.ui.main.item;

import android.support.annotation.NonNull;

import com.cytetia.provider.common.model.BaseDataModel;
import com.cytetia.provider.dal.net.http.entity.main.MessageEntity;

public class MessageItemVM extends BaseDataModel<MessageEntity> {


    public boolean isTypeTwo;

    public MessageItemVM(@NonNull MessageEntity data) {
        super(data);
        isTypeTwo=data.getType()==2;

    }
}
