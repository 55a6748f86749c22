/*
 * Drives the personal center's login panel, sign-in and setting checks for the bound PersonalView.
 * refreshQrcode reads the current user into the shared user field and picks the logged-in or
 * logged-out view. loadQrcode, signIn, openUserProfile and loadSignInStatus read that field, so it
 * must be set before they run. logout starts a repeating timer whose ticks call signIn until a
 * user with an id comes back; that user is then switched in, shown, and the timer is cancelled
 * through checkLoginState. openUserProfile and loadSignInStatus call SignInApi to get the check-in
 * result and the coin count.
 */
package com.cytetia.ui.personalcenter.main;

import android.util.Log;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.cytetia.application.CyteTiaApplication;
import com.cytetia.provider.api.QrCodeApi;
import com.cytetia.provider.api.SignInApi;
import com.cytetia.provider.api.UserApi;
import com.cytetia.provider.dal.db.model.User;
import com.cytetia.provider.dal.net.http.response.IntegerResponse;
import com.cytetia.provider.dal.net.http.response.QRcodeHttpResponse;
import com.cytetia.provider.dal.net.http.response.SignInResponse;
import com.cytetia.provider.dal.net.http.response.UserResponse;
import com.cytetia.provider.dal.util.StringUtils;
import com.cytetia.provider.support.rx.compat.RxSchedulers;
import com.cytetia.provider.support.rx.compat.SimpleObserver;
import com.cytetia.provider.support.rx.compat.exception.ApiException;
import com.cytetia.ui.base.mvp.DefaultDisposableManager;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class PersonalCenterPresenter extends DefaultDisposableManager implements PersonalContract.PersonalPresenter {

    private static final String TAG = "PersonCenterPresenter";

    /**
     * Held weakly, so the view can be collected; get() then returns null.
     */
    private WeakReference<PersonalContract.PersonalView> viewRef;

    @Inject
    UserApi userRepository;

    @Inject
    QrCodeApi qrCodeRepository;

    @Inject
    SignInApi signInRepository;

    /**
     * The shared current user: set by refreshQrcode and by a signIn poll that finds a user id, and
     * read by the request methods for its id and type.
     */
    private User user;

    @Inject
    public PersonalCenterPresenter(com.dangbei.mvparchitecture.viewer.Viewer view) {
        viewRef = new WeakReference<PersonalContract.PersonalView>((PersonalContract.PersonalView) view);
    }

    /**
     * The running poll subscription started by logout, kept so that checkLoginState can cancel it;
     * it is not reset after it is disposed.
     */
    private Disposable timerDisposable;

    @Override
    public void loadQrcode() {
        // On success, onQrcodeLoaded cancels this dialog itself before it shows the code, and the
        // doOnFinish step below also passes cancelLoadingDialog.
        viewRef.get().showLoadingDialog("加载中");
        // Stores the user id in UserApi before the QR request is sent; user must already be set,
        // for example by refreshQrcode.
        userRepository.setUserId(user.getUserId());
        qrCodeRepository.getQrCode(user.getUserId())
                .compose(RxSchedulers.observeOnMain())
                .compose(RxSchedulers.doOnFinish(() -> viewRef.get().cancelLoadingDialog()))
                .subscribe(new SimpleObserver() {
                    @Override
                    public void onNextCompat(Object o) {
                        onQrcodeLoaded((QRcodeHttpResponse) o);
                    }

                    @Override
                    public void onSubscribeCompat(Disposable d) {

                    }

                    public void onQrcodeLoaded(QRcodeHttpResponse o) {
                        viewRef.get().cancelLoadingDialog();
                        viewRef.get().showQrcode(o.getData().getPic());
                    }

                    @Override
                    public void onErrorCompat(ApiException e) {
                        // Any error is shown as an expired code rather than as a toast.
                        viewRef.get().showQrcodeExpired();
                    }
                });
    }

    @Override
    public void refreshQrcode() {

        // The subscription is registered through attachDisposable; errors are only printed.
        attachDisposable(userRepository.getCurrentUser()
                .compose(RxSchedulers.observeOnMain())
                .subscribe(user -> {
                    this.user = user;
                    Log.d(TAG, "loadLoginStatus:type=" + user.getType());
                    // Only a type equal to "wx" selects showLoginUser; any other value, including
                    // null, selects showLoggedOut, which goes on to request a QR code.
                    if ("wx".equals(user.getType())) {
                        viewRef.get().showLoginUser(user);
                    } else {
                        viewRef.get().showLoggedOut();
                    }
                }, Throwable::printStackTrace));
    }

    @Override
    public void checkLoginState() {
        // Null until the first logout call; disposing a subscription that is already disposed has
        // no further effect, so this can be called repeatedly.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }

    @Override
    public void logout() {
        // Cancelling first keeps at most one timer running.
        checkLoginState();
        // The first tick comes after 5 seconds and then one every 5 seconds; each tick calls
        // signIn, so 30 seconds of polling sends six requests unless a user id is found or the
        // timer is cancelled first.
        Observable.interval(5L, 5L, TimeUnit.SECONDS)
                .compose(RxSchedulers.observeOnMain())
                .subscribe(new SimpleObserver(){
                    @Override
                    public void onNextCompat(Object o) {
                        onTick((Long)o);
                    }

                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        PersonalCenterPresenter.this.attachDisposable(d);
                        // Stored so checkLoginState can stop this poll, and also registered for
                        // disposeAll.
                        timerDisposable = d;
                    }

                    @Override
                    public void onErrorCompat(ApiException e) {

                    }

                    public void onTick(Long o) {
                        signIn();
                    }

                    @Override
                    public void onCompleteCompat() {

                    }
                });

    }

    @Override
    public void signIn() {
        // Asks UserApi for the user with the stored id; this is reached from each timer tick.
        userRepository.getUserById(user.getUserId())
                .compose(RxSchedulers.observeOnMain())
                .compose(RxSchedulers.doOnFinish(() -> viewRef.get().cancelLoadingDialog()))
                .subscribe(new SimpleObserver() {
                    @Override
                    public void onNextCompat(Object o) {
                        onUserLoaded((UserResponse) o);
                    }

                    @Override
                    public void onSubscribeCompat(Disposable d) {

                    }

                    public void onUserLoaded(UserResponse o) {
                        User user = o.getData();
                        // Only a response carrying a non-null user id is acted on; otherwise
                        // nothing happens and the timer keeps ticking.
                        if (user.getUserId() != null) {
                            // The application switches to the new user first, then the field is
                            // updated, the view shows the logged-in panel and the logout-success
                            // dialog, and finally the timer is cancelled.
                            CyteTiaApplication.instance.switchUser(user.getUserId(), user);

                            PersonalCenterPresenter.this.user = user;
                            viewRef.get().showLoginUser(user);
                            viewRef.get().showLogoutUser(user);
                            checkLoginState();
                        }
                    }

                    @Override
                    public void onErrorCompat(ApiException e) {
                        // An error leaves the timer running, so the next emission asks again.
                        super.onErrorCompat(e);
                    }
                });
    }

    @Override
    public void openUserProfile() {
        // Shows a dialog, sends the sign-in for the stored user's id and type, and toasts the
        // response message.
        viewRef.get().showLoadingDialog("签到中,请稍后");
        signInRepository.signIn(user.getUserId(), user.getType())
                .compose(RxSchedulers.observeOnMain())
                .compose(RxSchedulers.doOnFinish(() -> viewRef.get().cancelLoadingDialog()))
                .subscribe(new SimpleObserver() {
                    @Override
                    public void onNextCompat(Object o) {
                        onSignInResult((SignInResponse) o);
                    }

                    @Override
                    public void onSubscribeCompat(Disposable d) {

                    }

                    public void onSignInResult(SignInResponse o) {
                        User user = o.data;
                        // When the response carries a user id, the application switches to that
                        // user; the view then gets showSignInFailed and showSignInSuccess, which
                        // set the sign state to true and play the coin animation.
                        if (user.getUserId() != null) {
                            CyteTiaApplication.instance.switchUser(user.getUserId(), user);
                            viewRef.get().showSignInFailed();
                            viewRef.get().showSignInSuccess();
                        }
                        // The message toast is shown whether or not a user id came back.
                        viewRef.get().showToast(o.getMessage());
                    }

                    @Override
                    public void onErrorCompat(ApiException e) {
                        viewRef.get().showToast(e.getMessage());
                    }
                });
    }

    /**
     * Loads the stored user's sign-in data and updates the coin text and the sign state from it.
     */
    public void loadSignInStatus() {
        signInRepository.getSignInDays(user.getUserId(), user.getType())
                .compose(RxSchedulers.observeOnMain())
                .subscribe(new SimpleObserver() {
                    @Override
                    public void onNextCompat(Object o) {
                        onSignInStatus((IntegerResponse) o);
                    }

                    @Override
                    public void onSubscribeCompat(Disposable d) {

                    }

                    public void onSignInStatus(IntegerResponse o) {
                        String signGold = o.data.signmoney;
                        // An empty coin string leaves the coin text as it is.
                        if(!StringUtils.isEmpty(signGold)) {
                            viewRef.get().showGoldCoin(signGold);
                        }
                        // An ischeckin value of 1 sets the sign state to true through
                        // showSignInFailed; any other value calls showUserCenter, which sets it to
                        // false.
                        if (o.data.ischeckin == 1) {
                            viewRef.get().showSignInFailed();
                        } else {
                            viewRef.get().showUserCenter();
                        }
                    }
                });
    }

    @Override
    public void loginWithWechat() {
        // getSetting emits a Boolean: true shows the idol on the record tile and false hides it.
        userRepository.getSetting()
                .compose(RxSchedulers.observeOnMain())
                .subscribe(new SimpleObserver() {
                    @Override
                    public void onNextCompat(Object o) {
                        onBoundChecked((Boolean) o);
                    }

                    @Override
                    public void onSubscribeCompat(Disposable d) {

                    }

                    public void onBoundChecked(Boolean o) {
                        if (o) {
                            viewRef.get().showLoading();
                        } else {
                            viewRef.get().hideLoading();
                        }
                    }
                });
    }

    @Override
    public void chooseAvatar() {
        // Passes false to UserApi.updateSetting; loginWithWechat reads that setting to decide
        // whether the idol is shown.
        userRepository.updateSetting(false);
    }

    @Override
    public void loadGoldCoin() {
        // The WeChat app is checked first; if it is not installed, only a toast is shown.
        if (!CyteTiaApplication.instance.wxApi.isWXAppInstalled()) {
            viewRef.get().showToast("您还未安装微信客户端");
        } else {
            // Builds a SendAuth request with the snsapi_userinfo scope and a fixed state string,
            // and hands it to the application's wxApi.
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "diandi_wx_login";
            CyteTiaApplication.instance.wxApi.sendReq(req);
        }
    }
}
