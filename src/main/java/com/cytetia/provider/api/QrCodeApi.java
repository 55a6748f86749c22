/*
 * Declares a QR code call keyed by user id alone, with no token.
 */
package com.cytetia.provider.api;

import com.cytetia.provider.dal.net.http.response.QRcodeHttpResponse;

import io.reactivex.Observable;

public interface QrCodeApi {

    /**
     * 获取二维码图片
     */
    Observable<QRcodeHttpResponse> getQrCode(long userId);

}
