/*
 * Personal center screen with a login panel and module tiles; each tile opens another screen and
 * logs a statistics event. On every start the presenter reads the current user to pick the
 * logged-in or logged-out panel, and reads a setting that shows or hides the idol on the record
 * tile. Showing a QR code starts the presenter's polling timer and sets needsRefresh, so later
 * starts poll again. A logged-in user triggers checkLoginState and the sign-in status load. onStop
 * cancels the timer and onDestroy disposes the presenter's subscriptions.
 */
package com.cytetia.ui.personalcenter.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.wangjie.rapidrouter.a.a.c_2;
import com.cytetia.R;
import com.cytetia.control.view.XTextView;
import com.cytetia.provider.dal.db.model.User;
import com.cytetia.ui.base.FocusActivity;
import com.cytetia.ui.mall.goodslist.GoodsListActivity;
import com.cytetia.ui.personalcenter.address.AddressActivity;
import com.cytetia.ui.personalcenter.feedback.FeedbackActivity;
import com.cytetia.ui.personalcenter.history.recorde.GameRecordActivity;
import com.cytetia.ui.personalcenter.info.PersonalInfoActivity;
import com.cytetia.ui.personalcenter.main.logout.LogoutDialog;
import com.cytetia.ui.personalcenter.main.logout.LogoutSuccessDialog;
import com.cytetia.ui.personalcenter.main.view.LoginView;
import com.cytetia.ui.personalcenter.main.view.ModuleView;
import com.cytetia.ui.personalcenter.setting.OperationActivity;
import com.cytetia.util.StatisticsManager;

import javax.inject.Inject;

@c_2(a = "doll://personal.center")
public class PersonalCenterActivity extends FocusActivity implements
        LogoutDialog.LogoutDialogListener,
        PersonalContract.PersonalView,
        LoginView.LoginViewListener {

    /**
     * Filled by getViewerComponent().inject(this) in onCreate.
     */
    @Inject
    PersonalCenterPresenter presenter;

    private LoginView loginView;
    private ModuleView idolModule;

    /**
     * Set once a QR code has been shown and never cleared in this class; while it is true, each
     * onStart restarts the presenter's polling timer.
     */
    boolean needsRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_personal_center);
        getViewerComponent().inject(this);

        presenter.bind(this);

        initViews();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // refreshQrcode loads the current user and calls showLoginUser or showLoggedOut, which
        // carry the flow on from there.
        presenter.refreshQrcode();
        presenter.loginWithWechat();
        if(needsRefresh) {
            // presenter.logout() cancels any running timer before it starts a new 5-second poll,
            // so repeated starts do not leave several timers ticking.
            presenter.logout();
        }
    }

    private void initViews() {

        ((XTextView) findViewById(R.id.include_module_title)).setText("个人中心");
        loginView = (LoginView) findViewById(R.id.activity_personal_center_login_view);

        idolModule = (ModuleView) findViewById(R.id.activity_personal_center_catch_idol);
        ModuleView personalInfoView = (ModuleView) findViewById(R.id.activity_personal_center_personal_info);
        ModuleView operationView = (ModuleView) findViewById(R.id.activity_personal_center_operation);
        ModuleView moneyMallView = (ModuleView) findViewById(R.id.activity_personal_center_money_mall);
        ModuleView addressView = (ModuleView) findViewById(R.id.activity_personal_center_address);
        ModuleView feedbackView = (ModuleView) findViewById(R.id.activity_personal_center_feedback);

        // chooseAvatar runs before the record screen opens; in the presenter it passes false to
        // updateSetting.
        idolModule.setOnClickListener(view -> {
            presenter.chooseAvatar();
            openActivity(GameRecordActivity.class);
            StatisticsManager.getInstance().trackEvent("click_geren_jilu");
        });

        personalInfoView.setOnClickListener(view -> {
            openActivity(PersonalInfoActivity.class);
            StatisticsManager.getInstance().trackEvent("click_geren_gerenxinxi");
        });

        operationView.setOnClickListener(view -> {
            openActivity(OperationActivity.class);
            StatisticsManager.getInstance().trackEvent("click_geren_caozuo");
        });

        addressView.setOnClickListener(view -> {
            openActivity(AddressActivity.class);
            StatisticsManager.getInstance().trackEvent("click_geren_shouhuodizhi");
        });

        feedbackView.setOnClickListener(view -> {
            openActivity(FeedbackActivity.class);
            StatisticsManager.getInstance().trackEvent("click_geren_fankui");
        });

        moneyMallView.setOnClickListener(view -> {
            openActivity(GoodsListActivity.class);
            StatisticsManager.getInstance().trackEvent("click_geren_shangcheng");
        });

        loginView.setOnLoginViewListener(this);
    }

    /**
     * Starts the given activity with a plain explicit intent that carries no extras.
     */
    public <T extends Activity> void openActivity(Class<T> cls) {
        Intent intent = new Intent(this, cls);
        startActivity(intent);
    }

    @Override
    public void showQrcode(String url) {
        // Showing the code also starts polling for the user through presenter.logout and sets
        // needsRefresh, so the poll restarts on later starts.
        loginView.showQrcode(url);
        presenter.logout();
        needsRefresh = true;
    }

    @Override
    public void showLoggedOut() {
        // The logged-out panel is shown first, and then a new QR code is requested; the result
        // comes back through showQrcode or showQrcodeExpired.
        loginView.showWechatLogin();
        presenter.loadQrcode();
    }

    @Override
    public void showLoginUser(User user) {
        // Once a user is logged in, checkLoginState stops any polling timer, and the sign-in
        // status load updates the coin text and the sign state.
        loginView.showLoggedIn(user);
        presenter.checkLoginState();
        presenter.loadSignInStatus();
    }

    @Override
    public void showQrcodeExpired() {
        loginView.showQrcodeExpired();
    }

    @Override
    public void showSignInSuccess() {
        loginView.playGoldCoinAnimation();
    }

    @Override
    public void showLogoutUser(User user) {
        // Opens a LogoutSuccessDialog for the user that the presenter's polling found.
        new LogoutSuccessDialog(this, user).show();
    }

    @Override
    public void showSignInFailed() {
        // updateSignState receives true here and false in showUserCenter; the presenter picks
        // between the two from the ischeckin value or a sign-in response.
        loginView.updateSignState(true);
    }

    @Override
    public void showUserCenter() {
        loginView.updateSignState(false);
    }

    @Override
    public void showGoldCoin(String coins) {
        loginView.setGoldCoin(coins);
    }

    @Override
    public void showLoading() {
        // showLoading and hideLoading toggle the idol on the record tile; the presenter chooses
        // between them from the Boolean setting it reads in loginWithWechat.
        idolModule.showIdol();
    }

    @Override
    public void hideLoading() {
        idolModule.hideIdol();
    }

    @Override
    public void onAvatorClick(View v) {
        // The dialog reports back to this activity, which implements LogoutDialogListener.
        LogoutDialog dialog = new LogoutDialog(this);
        dialog.show();
        dialog.setListener(this);
    }

    @Override
    public void onSigninClick(View v) {
        // Asks the presenter to sign the stored user in; the toast and the coin animation come
        // back through the view callbacks.
        presenter.openUserProfile();
        StatisticsManager.getInstance().trackEvent("click_geren_qiandao");
    }

    @Override
    public void onRegetQRcodeClick(View v) {
        // Requests a new QR code for the user the presenter last stored.
        presenter.loadQrcode();
    }

    @Override
    public void onMobileWechatLogin(View v) {
        com.dangbei.xlog.Logger.d("test", "onMobileWechatLogin = " + v.toString());
        // loadGoldCoin sends a WeChat authorization request, or shows a toast if the WeChat app is
        // not installed.
        presenter.loadGoldCoin();
        StatisticsManager.getInstance().trackEvent("click_geren_denglu");
    }

    @Override
    public void onLogoutFinished() {
        // The current user is read again, and the panel switches to match it.
        presenter.refreshQrcode();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Cancels the polling timer while the screen is stopped; onStart restarts it if
        // needsRefresh is set.
        presenter.checkLoginState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes every subscription that the presenter registered through attachDisposable.
        presenter.disposeAll();
    }
}
