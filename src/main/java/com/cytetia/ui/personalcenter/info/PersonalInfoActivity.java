/*
 * Shows the current user's profile: a QR code image, an avatar, nickname, money, user id, device
 * id and a guest label. onCreate injects the presenter, binds this activity to it and looks up the
 * views. It then asks the presenter for the QR code and the user info, and the presenter calls
 * back into showQrCode and showUserInfo with the loaded data. Pressing the menu key asks the
 * presenter to load the user info again.
 */
package com.cytetia.ui.personalcenter.info;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.cytetia.R;
import com.cytetia.control.shape.CircleBorderTransformation;
import com.cytetia.control.view.XImageView;
import com.cytetia.control.view.XTextView;
import com.cytetia.provider.dal.db.model.User;
import com.cytetia.ui.base.FocusActivity;
import com.cytetia.ui.personalcenter.feedback.model.QrCodeItem;
import com.cytetia.ui.personalcenter.info.model.UserInfoEvent;

import javax.inject.Inject;

/**
 * 个人信息页
 */
public class PersonalInfoActivity extends FocusActivity implements PersonalInfoContract.PersonalInfoView {

    /**
     * Filled by getViewerComponent().inject(this) in onCreate; it holds null until then, as a Java
     * field default.
     */
    @Inject
    PersonalInfoPresenter presenter;

    private XImageView ivQrCode;
    private XImageView ivAvatar;
    private XTextView tvNickname;
    private XTextView tvMoney;
    private XTextView tvUserId;
    private XTextView tvDeviceId;
    private XTextView tvGuest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_personal_info);
        // Injection has to come before bind and the load calls, because presenter is null until
        // this line fills it.
        getViewerComponent().inject(this);
        presenter.bind(this);

        // initViews runs before the loads start, so the show callbacks find every view field
        // already assigned.
        initViews();
        presenter.loadQrCode();
        presenter.loadUserInfo();
    }

    private void initViews() {

        ((XTextView) findViewById(R.id.include_module_title)).setText("个人信息");
        ivQrCode = (XImageView) findViewById(R.id.include_qrcode_picture);
        ((XTextView) findViewById(R.id.include_qrcode_des)).setText("扫一扫修改个人信息");

        ivAvatar = (XImageView) findViewById(R.id.activity_personal_info_avator);
        tvNickname = (XTextView) findViewById(R.id.activity_personal_info_nickname);
        tvMoney = (XTextView) findViewById(R.id.activity_personal_info_money);
        tvUserId = (XTextView) findViewById(R.id.activity_personal_info_userid);
        tvDeviceId = (XTextView) findViewById(R.id.activity_personal_info_deviceid);
        tvGuest = (XTextView) findViewById(R.id.activity_personal_info_guest);
    }

    @Override
    public void showQrCode(QrCodeItem item) {
        // The picture URL is read from the item's model data; if Glide cannot load it, the error
        // drawable is shown in its place.
        Glide.with(this)
                .load(item.getModel().getData().getPic())
                .error(R.drawable.personal_login_qrcode_lose)
                .into(ivQrCode);
    }

    @Override
    public void showUserInfo(UserInfoEvent event) {
        User user = event.getModel();
        Resources resources = getResources();
        // Each string resource is a format string filled with the user's value; for example, a
        // money value of 20 is formatted into the money label's template.
        String moneyText = resources.getString(R.string.personal_info_money, user.getMoney());
        String useridText = resources.getString(R.string.personal_info_userid, user.getUserId());
        String deviceText = resources.getString(R.string.personal_info_deviceid, user.getDeviceid());

        // The avatar is cropped by CircleBorderTransformation and falls back to the default avatar
        // drawable when the image fails to load.
        Glide.with(this)
                .load(user.getImg())
                .error(R.drawable.default_avator)
                .transform(new CircleBorderTransformation(this))
                .into(ivAvatar);
        tvNickname.setText(user.getName());
        tvMoney.setText(moneyText);
        tvUserId.setText(useridText);
        tvDeviceId.setText(deviceText);

        // The guest label is hidden only when the user type equals "wx"; any other type, including
        // null, makes it visible.
        if("wx".equals(user.getType())) {
            tvGuest.setVisibility(View.GONE);
        } else {
            tvGuest.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            // The menu key reloads the profile and consumes the event; every other key falls
            // through to the default handling.
            case KeyEvent.KEYCODE_MENU:
                presenter.loadUserInfo();
                return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
