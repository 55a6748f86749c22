/*
 * Tests the HTTP pipeline against the local GameServer: the headers and DES-encrypted parameters
 * of one request, the debug log line for its response, and HostConfig's check of which URLs belong
 * to the API domain.
 */
package com.cytetia.application.configuration.network.http;

import com.cytetia.provider.ProviderTestBase;
import com.cytetia.provider.core.application.util.DesCrypto;
import com.cytetia.provider.dal.net.http.url.HostConfig;
import com.dangbei.xlog.LogPrinter;
import com.dangbei.xlog.Logger;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class RequestPipelineTest extends ProviderTestBase {

    @Test
    public void headersEncryptedParamsAndResponseLog() throws Exception {
        List<String> log = new ArrayList<>();
        // A dynamic proxy implements LogPrinter and records each call as the method name followed
        // by its first two arguments, such as "d", then a tag, then the message.
        Logger.setLogAdapter((LogPrinter) Proxy.newProxyInstance(LogPrinter.class.getClassLoader(),
                new Class<?>[]{LogPrinter.class}, (p, m, a) -> log.add(m.getName() + " " + a[0] + " " + a[1])));
        Logger.setDebug(true);
        try {
            assertEquals("http://gameserver.example/qr/user/questioncode_10001.png",
                    await(module.provideFeedbackApi().requestQrCode(10001L, "guest")).getData().getPic());
        } finally {
            // Resetting in finally keeps a failed request from leaving debug logging switched on
            // for later tests.
            Logger.setLogAdapter(null);
            Logger.setDebug(false);
        }
        assertEquals("gzip", server.lastHeader("Accept-Encoding"));
        assertEquals("application/json;charset=utf-8", server.lastHeader("Content-Type"));
        Map<String, String> raw = server.lastRawParams();
        // No parameter may equal its own decryption, so none of them was sent in plain text.
        for (String value : raw.values()) {
            assertNotEquals(value, DesCrypto.getInstance().decryptString(value));
        }
        // Decrypting each parameter gives back the user id, the user type, the app type and the
        // package name.
        assertEquals("10001", DesCrypto.getInstance().decryptString(raw.get("userid")));
        assertEquals("guest", DesCrypto.getInstance().decryptString(raw.get("usertype")));
        assertEquals("android", DesCrypto.getInstance().decryptString(raw.get("apptype")));
        assertEquals("com.haqu.cytetia", DesCrypto.getInstance().decryptString(raw.get("packagename")));
        // The response is logged at debug level with its request URL and a body that contains the
        // returned picture name.
        assertTrue(log.toString(), log.stream().anyMatch(l -> l.startsWith("d db_response url = http://gameserver.example/v1/user/questioncode")
                && l.contains("questioncode_10001.png")));
    }

    @Test
    public void onlyTheApiDomainAndItsSubdomainsAreApiUrls() {
        // A subdomain and the bare domain count as API URLs. A host that only ends with the same
        // letters, a host with a further suffix and a relative path do not.
        assertTrue(HostConfig.isApiDomainUrl("http://api.contenthost.example/room"));
        assertTrue(HostConfig.isApiDomainUrl("https://contenthost.example/"));
        assertFalse(HostConfig.isApiDomainUrl("http://mycontenthost.example/room"));
        assertFalse(HostConfig.isApiDomainUrl("http://contenthost.example.org/room"));
        assertFalse(HostConfig.isApiDomainUrl("/room"));
    }
}
