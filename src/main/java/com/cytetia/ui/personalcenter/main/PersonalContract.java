/*
 * Declares the view and presenter interfaces for the personal center screen. The presenter's
 * actions cover login state, QR code login, sign-in, gold coins and logout, and the view's show
 * methods present the outcomes.
 */
package com.cytetia.ui.personalcenter.main;

import com.cytetia.provider.dal.db.model.User;

public interface PersonalContract {

    interface PersonalView extends com.dangbei.mvparchitecture.viewer.Viewer {

        void showLoading();

        void hideLoading();

        void showLoginUser(User user);

        void showLogoutUser(User user);

        void showQrcode(String qrcode);

        void showGoldCoin(String goldCoin);

        void showLoggedOut();

        void showQrcodeExpired();

        void showSignInSuccess();

        void showSignInFailed();

        void showUserCenter();
    }

    /**
     * Every method returns void, so results have to come back by other means, such as the
     * PersonalView callbacks.
     */
    interface PersonalPresenter {
        void refreshQrcode();

        void checkLoginState();

        void logout();

        void signIn();

        void openUserProfile();

        void loginWithWechat();

        void chooseAvatar();

        void loadGoldCoin();

        void loadQrcode();
    }
}
