/*
 * Drives the mall's goods list with remote key presses and checks what it shows, what toasts and
 * dialogs appear, and what the driver's server records. Each test launches a fresh AppDriver and
 * reaches the goods list, either by keys from the launcher or by routing to its deep link. It then
 * alternates key presses, settle() calls and direct edits of the server's JSON state, and asserts
 * on texts, toasts, dialogs and orders.
 */
package com.cytetia.ui.mall;

import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import com.cytetia.R;
import com.cytetia.start.AppDriver;
import com.cytetia.ui.mall.goodslist.GoodsListActivity;
import com.cytetia.ui.mall.goodslist.bindwechat.BindDialog;
import com.dangbei.pay.PayActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The mall, from the launcher with remote keys against the stand-in server and
 * the billing stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.TV)
public class MallTest {

    @Test
    public void theMallShowsTheServersGoodsAndMyCoins() throws Exception {
        // Two UP presses then ENTER must land on the mall; if they land elsewhere, the activity's
        // name is printed on failure.
        AppDriver driver = new AppDriver().launch().press("DPAD_UP", "DPAD_UP", "ENTER");
        assertTrue(driver.activity().toString(), driver.activity() instanceof GoodsListActivity);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(Arrays.asList(
                "金币：100", "6", "60金币", "6元得60金币", "30", "330金币", "30元得330金币")));
        ImageView icon = (ImageView) driver.activity().findViewById(R.id.item_goodslist_icon_xiv);
        // Layer 1 of the TransitionDrawable is the image faded in, so a positive intrinsic width
        // means a decoded picture is there.
        assertTrue(((TransitionDrawable) icon.getDrawable()).getDrawable(1).getIntrinsicWidth() > 0);
    }

    @Test
    public void aGuestBindsWeChatFirstAndIsToldOnceWhenItIsBoundElsewhere() throws Exception {
        AppDriver driver = new AppDriver().launch();
        // As a guest, ENTER on an item opens the WeChat bind dialog, and its QR view must already
        // hold an image.
        driver.route("doll://mall.goodslist").press("ENTER");
        BindDialog dialog = (BindDialog) driver.topDialog();
        assertNotNull(((ImageView) dialog.findViewById(R.id.dialog_recharge_qcode_xiv)).getDrawable());
        // Giving user 10004 another unionId on the server makes the dialog's next check fail; two
        // settles let that check run and reach the screen.
        driver.user(10004).addProperty("unionId", "wx_other");
        driver.settle().settle();
        // The count is taken after the first message, so equal counts after more settling prove
        // the message is shown only once.
        int toasts = ShadowToast.shownToastCount();
        assertEquals("此微信已绑定其他账号", ShadowToast.getTextOfLatestToast());
        driver.settle().settle();
        assertEquals(toasts, ShadowToast.shownToastCount());

        driver.user(10004).remove("unionId");
        // With the unionId cleared, BACK then ENTER reopens the dialog, and the server's scan
        // binds 10004.
        driver.press("BACK", "ENTER");
        driver.server().scan(10004);
        driver.settle().settle();
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertNull(driver.topDialog());
    }

    @Test
    public void anUnpaidOrderIsCancelledAndAPaidOneShowsTheServersCoins() throws Exception {
        AppDriver driver = new AppDriver().launch();
        driver.route("doll://mall.goodslist").press("ENTER");
        // Binding first makes the next ENTER create an order instead of reopening the bind dialog.
        driver.server().scan(10004);
        driver.settle().settle();
        driver.press("ENTER");
        // orders is read from the live server state, so reading its last element again later sees
        // the payment's changes.
        JsonArray orders = driver.server().state().getAsJsonArray("orders");
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals(10004, order.get("userid").getAsLong());
        assertEquals(-1, order.get("status").getAsInt());
        assertTrue(driver.texts().toString(), driver.texts().contains("金币：100"));

        // The finally restores unpaid results even if the press throws, so later tests are not
        // affected.
        PayActivity.setPaid(true);
        try {
            // Raising the server balance to 160 first means the shown 160 must come from reloading
            // the server's coins.
            driver.user(10004).addProperty("money", 160);
            driver.press("ENTER");
        } finally {
            PayActivity.setPaid(false);
        }
        assertEquals(0, orders.get(orders.size() - 1).getAsJsonObject().get("status").getAsInt());
        assertTrue(driver.texts().toString(), driver.texts().contains("金币：160"));
    }
}
