/*
 * Custom layout for the personal center's login area. It switches between a WeChat QR code login
 * panel and a logged-in panel with avatar, nickname and a sign-in button. The owner drives it
 * through the show and update methods and receives clicks through LoginViewListener. The
 * wechatQrShown flag decides what a click on the QR text does. The goldCoin value feeds both the
 * sign-in text and the coin animation.
 */
package com.cytetia.ui.personalcenter.main.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.bumptech.glide.Glide;
import com.cytetia.R;
import com.cytetia.control.shape.CircleBorderTransformation;
import com.cytetia.control.view.XImageView;
import com.cytetia.control.view.XRelativeLayout;
import com.cytetia.control.view.XTextView;
import com.cytetia.provider.dal.util.StringUtils;
import com.cytetia.provider.dal.db.model.User;
import com.cytetia.ui.base.PresenterRelativeLayout;

public class LoginView extends PresenterRelativeLayout implements View.OnClickListener {
    private XTextView descView;
    private XImageView qrcodeView;
    private XTextView qrcodeTextView;
    private XRelativeLayout wechatLayout;
    private XRelativeLayout loginedLayout;
    private XImageView avatorView;
    private XTextView nicknameView;
    private XRelativeLayout avatorContainer;
    private XTextView signinView;
    private LoginViewListener listener;
    /**
     * True while a live QR code is shown; false initially and after expiry, so a click before any
     * QR code arrives asks for a new one.
     */
    private boolean wechatQrShown;
    /**
     * Starts as a single space, which stands in the built texts until a real amount arrives.
     */
    private String goldCoin = " ";
    private XTextView signValueView;

    public void setGoldCoin(String goldCoin) {
        // Empty values are ignored and the previous amount is kept. A new amount shows up only on
        // the next updateSignState or playGoldCoinAnimation call.
        if (!StringUtils.isEmpty(goldCoin)) this.goldCoin = goldCoin;
    }

    public void setOnLoginViewListener(LoginViewListener listener) {
        this.listener = listener;
    }

    public LoginView(Context context) {
        this(context, null);
    }

    public LoginView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public LoginView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void initView() {
        // Children are attached to this view itself, and their fields are looked up later in
        // onFinishInflate.
        LayoutInflater.from(getContext()).inflate(R.layout.personal_module_login_view, this, true);
    }

    @Override protected void onFinishInflate() {
        // Android calls this only when the LoginView is inflated from a layout, so the view must
        // come from a layout file for the show methods to find their views.
        super.onFinishInflate();
        qrcodeView = (XImageView) findViewById(R.id.personal_module_login_qrcode);
        qrcodeTextView = (XTextView) findViewById(R.id.personal_module_login_qrcode_wechat_login_text);
        descView = (XTextView) findViewById(R.id.personal_module_login_des);
        signinView = (XTextView) findViewById(R.id.personal_module_logined_signin);
        signValueView = (XTextView) findViewById(R.id.personal_module_logined_sign_value);

        /** 微信扫码登录**/
        wechatLayout = (XRelativeLayout) findViewById(R.id.personal_module_login_wechat);
        /** 已经登录用户信息**/
        loginedLayout = (XRelativeLayout) findViewById(R.id.personal_module_logined_rv);
        avatorView = (XImageView) findViewById(R.id.personal_module_logined_avator);
        nicknameView = (XTextView) findViewById(R.id.personal_module_logined_nickname);
        avatorContainer = (XRelativeLayout) findViewById(R.id.personal_module_logined_avator_container);

        qrcodeTextView.setOnClickListener(this);
        avatorContainer.setOnClickListener(this);
        signinView.setOnClickListener(this);
    }

    public void showWechatLogin() {
        wechatLayout.setVisibility(VISIBLE);
        loginedLayout.setVisibility(GONE);
    }

    public void showLoggedIn(User user) {
        wechatLayout.setVisibility(GONE);
        loginedLayout.setVisibility(VISIBLE);
        // Any exception while starting the avatar load is ignored, so the panel switch above and
        // the nickname below still take effect.
        try {
            Glide.with(getContext())
                    .load(user.getImg())
                    .error(R.drawable.default_avator)
                    .transform(new CircleBorderTransformation(getContext()))
                    .into(avatorView);
        } catch (Exception ignored) {
        }
        // A null name leaves whatever nickname was shown before.
        if (user.getName() != null) {
            nicknameView.setText(user.getName());
        }
    }

    public void showQrcodeExpired() {
        wechatQrShown = false;
        // Made focusable so the user can reach the re-fetch text; showQrcode takes focus away
        // again.
        qrcodeTextView.setFocusable(true);
        Glide.with(getContext())
                .load(Integer.valueOf(R.drawable.personal_login_qrcode_lose))
                .into(qrcodeView);
        descView.setText("获取登录二维码失效\n请重新获取");
        SpannableString spStr = new SpannableString("重新获取");
        spStr.setSpan(new RelativeSizeSpan(1.3f), 0, spStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        qrcodeTextView.setText(spStr);
    }

    public void showQrcode(String qrcode) {
        wechatQrShown = true;
        qrcodeTextView.setFocusable(false);
        Glide.with(getContext())
                .load(qrcode)
                .error(R.drawable.personal_login_qrcode_lose)
                .into(qrcodeView);

        SpannableString spannableString = new SpannableString("微信登录\n登录就送20金币");
        ForegroundColorSpan fc = new ForegroundColorSpan(Color.parseColor("#FFFFFFFF"));
        StyleSpan style = new StyleSpan(Typeface.BOLD);
        RelativeSizeSpan rs = new RelativeSizeSpan(1.3f);
        // Indices 0 to 4 cover the four characters before the line break, so the first line is
        // bold and 1.3 times larger. White colour runs from index 4, the break, to the end.
        spannableString.setSpan(style, 0, 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(rs, 0, 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(fc, 4, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        qrcodeTextView.setText(spannableString);
        descView.setText(getResources().getString(R.string.hint_info));
    }

    public void playGoldCoinAnimation() {
        // With goldCoin "20" this shows "+20"; with the default single space it shows "+ ".
        signValueView.setText(String.format("+%s", goldCoin));
        AlphaAnimation ap = new AlphaAnimation(0f, 1f);
        ap.setDuration(1000);
        // One reverse repeat fades the label in over 1000 ms and back out over another 1000 ms;
        // fillAfter keeps the final, transparent state.
        ap.setRepeatCount(1);
        ap.setFillAfter(true);
        ap.setRepeatMode(Animation.REVERSE);
        signValueView.startAnimation(ap);
    }

    public void updateSignState(boolean isSignIn) {
        // i is the length of the first-line heading: 2 characters for the unsigned label and 3 for
        // the signed one. Only the heading is enlarged, and everything from the line break on is
        // white. For example, signed with goldCoin "20", the 3-character heading spans 0 to 3,
        // followed by the break and the white rest.
        int i = 2;
        String str = "签到\n每日签到送" + goldCoin + "金币";
        if (isSignIn) {
            str = "已签到\n每日签到送" + goldCoin + "金币";
            i = 3;
        }
        SpannableString spannableString = new SpannableString(str);
        ForegroundColorSpan fc = new ForegroundColorSpan(Color.parseColor("#FFFFFFFF"));
        RelativeSizeSpan rs = new RelativeSizeSpan(1.3f);
        spannableString.setSpan(fc, i, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(rs, 0, i, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        signinView.setText(spannableString);
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.personal_module_login_qrcode_wechat_login_text:
                if (listener == null) break;
                if (wechatQrShown) listener.onMobileWechatLogin(v);
                else listener.onRegetQRcodeClick(v);
                break;
            case R.id.personal_module_logined_avator_container:
                if (listener != null) {
                    listener.onAvatorClick(v);
                }
                break;
            // This case falls through to default, which only breaks, so no other action runs.
            case R.id.personal_module_logined_signin:
                if (listener != null) {
                    listener.onSigninClick(v);
                }
            default:
                break;
        }
    }

    public interface LoginViewListener {
        void onMobileWechatLogin(View v);

        void onRegetQRcodeClick(View v);

        void onAvatorClick(View v);

        void onSigninClick(View v);
    }
}
