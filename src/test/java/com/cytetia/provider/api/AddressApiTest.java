/*
 * Checks, against the GameServer, user 10001's address list, moving the default mark with
 * saveAddress, and the address QR code picture.
 */
package com.cytetia.provider.api;

import com.cytetia.provider.ProviderTestBase;
import com.cytetia.provider.dal.net.http.entity.personcenter.AddressEntity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;

public class AddressApiTest extends ProviderTestBase {

    @Test
    public void settingTheDefaultAddressShowsInTheList() {
        AddressApi api = module.provideAddressApi();
        List<AddressEntity> list = await(api.getAddressList(10001, "guest"));
        assertEquals(2, list.size());
        assertEquals("北京市海淀区中关村大街1号", list.get(0).getAddress());
        // astatus 1 marks the default. After saveAddress with 2, the first entry reads 0 and the
        // second reads 1.
        assertEquals(1, (int) list.get(0).getAstatus());
        assertEquals("success", await(api.saveAddress(10001, "guest", 2)).getMessage());
        list = await(api.getAddressList(10001, "guest"));
        assertEquals(0, (int) list.get(0).getAstatus());
        assertEquals(1, (int) list.get(1).getAstatus());
        assertEquals("http://gameserver.example/qr/user/uaddrcode_10001.png", await(api.getQrCode(10001, "guest")).getData().getPic());
    }
}
