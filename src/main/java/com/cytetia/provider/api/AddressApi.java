/*
 * Declares the address calls. Listing a user's addresses and fetching a QR code image response are
 * both keyed by user id and token. Saving an address takes an index, the address text and an
 * integer type.
 */
package com.cytetia.provider.api;

import com.cytetia.provider.dal.net.http.entity.personcenter.AddressEntity;
import com.cytetia.provider.dal.net.http.response.BaseHttpResponse;
import com.cytetia.provider.dal.net.http.response.QRcodeHttpResponse;

import io.reactivex.Observable;

import java.util.List;

public interface AddressApi {

    /**
     * 地址列表
     */
    Observable<List<AddressEntity>> getAddressList(long userId, String token);

    /**
     * 保存地址
     */
    Observable<BaseHttpResponse> saveAddress(long index, String address, int type);

    /**
     * 获取二维码图片
     */
    Observable<QRcodeHttpResponse> getQrCode(long userId, String token);

}
