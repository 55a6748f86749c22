/*
 * Checks that the bind QR call for user 10001 returns that user's QR picture URL.
 */
package com.cytetia.provider.api;

import com.cytetia.provider.ProviderTestBase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class QrCodeApiTest extends ProviderTestBase {

    @Test
    public void bindQrCodeOfTheUser() {
        assertEquals("http://gameserver.example/qr/user/ucode_10001.png", await(module.provideQrCodeApi().getQrCode(10001)).getData().getPic());
    }
}
