/*
 * Declares personal info calls: a QR code image and the personal info response, both keyed by user
 * id and token.
 */
package com.cytetia.provider.api;

import com.cytetia.provider.dal.net.http.response.PersonalInfoResponse;
import com.cytetia.provider.dal.net.http.response.QRcodeHttpResponse;

import io.reactivex.Observable;

public interface PersonalInfoApi {
    /**
     * 获取二维码图片
     */
    Observable<QRcodeHttpResponse> getQrCode(long userId, String token);

    Observable<PersonalInfoResponse> getPersonalInfo(long userId, String token);

}
