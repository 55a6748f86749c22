/*
 * Checks the personal info, address, feedback and control-mode screens, reached through the
 * personal center or their deep links. Native graphics mode lets colour() draw a laid-out view
 * into a bitmap and read its centre pixel. assertQr uses that pixel to check the loaded QR image,
 * and marked() uses it to find which control option carries the selection mark. Tests edit the
 * server's JSON state to change what a MENU reload or a newly opened screen shows, and read it
 * back to check what was sent.
 */
package com.cytetia.ui.personalcenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.cytetia.R;
import com.cytetia.application.CyteTiaApplication;
import com.cytetia.start.AppDriver;
import com.cytetia.ui.personalcenter.address.AddressActivity;
import com.cytetia.ui.personalcenter.feedback.FeedbackActivity;
import com.cytetia.ui.personalcenter.setting.OperationActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.TV)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PersonalScreensTest {


    /** The colour in the middle of a view as drawn. */
    private static int colour(AppDriver driver, int id) {
        View view = driver.activity().findViewById(id);
        // The bitmap takes the view's laid-out size, so a view of width or height 0 would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Integer division picks the centre, e.g. pixel 50 of a 101-wide view.
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    /** The QR shows the stand-in server's image (pink #F4B6C2, as decoded in 16-bit colour). */
    private static void assertQr(AppDriver driver) {
        int c = colour(driver, R.id.include_qrcode_picture);
        // The three channel differences must add up to less than 12, which allows for rounding in
        // 16-bit decoding; the hex colour is printed on failure.
        assertTrue(Integer.toHexString(c), Math.abs(Color.red(c) - 0xF4) + Math.abs(Color.green(c) - 0xB6) + Math.abs(Color.blue(c) - 0xC2) < 12);
    }

    private static int marked(AppDriver driver) {
        // The mark's centre pixel is the colour the two option views are compared against.
        Bitmap mark = BitmapFactory.decodeResource(driver.activity().getResources(), R.drawable.icon_address_select);
        int colour = mark.getPixel(mark.getWidth() / 2, mark.getHeight() / 2);
        // Option 1 is checked first; 0 means neither option's centre matches the mark.
        return colour(driver, R.id.activity_operation_type_1) == colour ? 1 : colour(driver, R.id.activity_operation_type_2) == colour ? 2 : 0;
    }

    private static JsonObject user(AppDriver driver) {
        // Index 3 is the fourth server user, the guest these tests run as.
        return driver.server().state().getAsJsonArray("users").get(3).getAsJsonObject();
    }

    @Test
    public void personalInfoShowsTheServersUserAndReloadsOnMenu() throws Exception {
        AppDriver driver = new AppDriver().launch().route("doll://personal.center").press("DPAD_RIGHT", "ENTER");
        assertQr(driver);
        List<String> texts = driver.texts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("游客10004", "游客身份，微信登录后可保存信息",
                "金币：100", "用户ID：10004", "设备ID：5f3c2a9b7e1d4c60")));
        // After the server balance is raised, MENU must refresh both the shown coins and the
        // stored current user.
        user(driver).addProperty("money", 130);
        driver.press("MENU");
        assertTrue(driver.texts().contains("金币：130"));
        assertEquals(130, CyteTiaApplication.instance.userComponent.getUserApi().getCurrentUser().blockingFirst().getMoney());
    }

    @Test
    public void enterOnAnAddressMakesItTheDefault() throws Exception {
        AppDriver driver = new AppDriver().launch().route("dbl://address");
        assertQr(driver);
        assertTrue(driver.texts().contains("暂无收货地址，请扫码添加"));
        // the phone that scanned the QR added two addresses
        JsonArray addresses = driver.server().state().getAsJsonArray("addresses");
        // JsonParser.parseString is lenient, so unquoted keys and single-quoted strings parse;
        // astatus 1 marks the default address.
        addresses.add(JsonParser.parseString("{id: 4, userid: 10004, contact: '李四', mobile: '13900000004', address: '深圳市科技园4号', astatus: 1}"));
        addresses.add(JsonParser.parseString("{id: 5, userid: 10004, contact: '李四', mobile: '13900000004', address: '杭州市文三路5号', astatus: 0}"));
        List<String> texts = driver.press("MENU").texts();
        // The default tag comes directly before its address in text order, so the address's index
        // minus one must equal the tag's index.
        assertEquals(texts.toString(), texts.indexOf("深圳市科技园4号") - 1, texts.indexOf("默认地址"));
        texts = driver.press("DPAD_DOWN", "ENTER").texts();
        assertEquals(texts.toString(), texts.indexOf("杭州市文三路5号") - 1, texts.indexOf("默认地址"));
        // Indices 3 and 4 are the two addresses just added; ENTER on the second moved the default
        // to it on the server.
        assertEquals(0, addresses.get(3).getAsJsonObject().get("astatus").getAsInt());
        assertEquals(1, addresses.get(4).getAsJsonObject().get("astatus").getAsInt());
    }

    @Test
    public void choosingAQuestionSendsTheFeedback() throws Exception {
        AppDriver driver = new AppDriver().launch().route("doll://personal.center").press("DPAD_DOWN", "DPAD_RIGHT", "DPAD_RIGHT", "ENTER");
        assertQr(driver);
        List<String> texts = driver.texts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("手机扫一扫反馈问题\n客服QQ：10001000",
                "抓中的娃娃多久发货？", "金币充值未到账", "游戏画面卡顿")));
        driver.press("DPAD_DOWN", "ENTER");
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        // The first feedback entry is the one just sent; the DOWN press chose question 2.
        JsonObject sent = driver.server().state().getAsJsonArray("feedback").get(0).getAsJsonObject();
        assertEquals(10004, sent.get("userid").getAsInt());
        assertEquals(2, sent.get("questionid").getAsInt());
    }

    @Test
    public void theChosenControlModeIsStoredAndMarked() throws Exception {
        AppDriver driver = new AppDriver().launch().route("doll://personal.center").press("DPAD_RIGHT", "DPAD_RIGHT", "ENTER").pass(100);
        assertTrue(driver.activity() instanceof OperationActivity);
        assertEquals(1, marked(driver));
        assertTrue(driver.focused(), driver.focused().contains("遥控器操作"));
        driver.press("DPAD_DOWN", "ENTER");
        assertEquals(2, marked(driver));
        // getUserCoins here emits the stored control mode, which is 2 after the second option is
        // chosen.
        assertEquals(2, (int) CyteTiaApplication.instance.userComponent.getUserApi().getUserCoins().blockingFirst());
        // Reopening the screen must restore both the mark and the focus from the stored mode.
        driver.route("doll://personal.center").press("DPAD_RIGHT", "DPAD_RIGHT", "ENTER").pass(100);
        assertEquals(2, marked(driver));
        assertTrue(driver.focused(), driver.focused().contains("兼容模式"));
    }

    @Test
    public void theAddressAndFeedbackScreensSaySoWhenTheNetworkIsDown() throws Exception {
        AppDriver driver = new AppDriver().launch().route("doll://personal.center").networkDown();
        try {
            // Toasts are reset before each screen so only that screen's messages are counted: two
            // each, with no dialog.
            ShadowToast.reset();
            driver.press("DPAD_DOWN", "DPAD_RIGHT", "DPAD_RIGHT", "ENTER");
            assertTrue(driver.activity() instanceof FeedbackActivity);
            assertEquals(2, ShadowToast.shownToastCount());
            assertEquals(null, driver.topDialog());

            ShadowToast.reset();
            driver.route("dbl://address");
            assertTrue(driver.activity() instanceof AddressActivity);
            assertEquals(2, ShadowToast.shownToastCount());
            assertEquals(null, driver.topDialog());
        } finally {
            // Puts the server back even if an assertion fails, so later tests reach it.
            driver.server().routeHere();
        }
    }
}
