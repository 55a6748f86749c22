package com.cytetia.ui.personalcenter.info;

import com.cytetia.ui.personalcenter.feedback.model.QrCodeItem;
import com.cytetia.ui.personalcenter.info.model.UserInfoEvent;

public interface PersonalInfoContract {
    interface Presenter {

        void loadQrCode();

        void loadUserInfo();
    }

    /**
     * The presenters receive their view as a_2 and cast it to View2, so the bound activity must
     * implement View2.
     */
    interface View2 extends com.dangbei.mvparchitecture.viewer.Viewer {
        void showQrCode(QrCodeItem qrCodeItem);

        void showUserInfo(UserInfoEvent event);
    }
}
