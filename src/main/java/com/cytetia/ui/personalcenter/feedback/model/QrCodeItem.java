/*
 * Wraps a QR code server response as a data model, with no fields or behaviour of its own.
 */
package com.cytetia.ui.personalcenter.feedback.model;

import android.support.annotation.NonNull;

import com.cytetia.provider.common.model.BaseDataModel;
import com.cytetia.provider.dal.net.http.response.QRcodeHttpResponse;

public class QrCodeItem extends BaseDataModel<QRcodeHttpResponse> {

    public QrCodeItem(@NonNull QRcodeHttpResponse data) {
        super(data);
    }

}
