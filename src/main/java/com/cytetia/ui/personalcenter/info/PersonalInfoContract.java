package com.cytetia.ui.personalcenter.info;

import com.cytetia.ui.personalcenter.feedback.model.QrCodeItem;
import com.cytetia.ui.personalcenter.info.model.UserInfoEvent;

public interface PersonalInfoContract {
    interface Presenter {

        void loadQrCode();

        void loadUserInfo();
    }

    /**
     * The presenters receive their view as a Viewer and cast it to PersonalInfoView, so the bound
     * activity must implement PersonalInfoView.
     */
    interface PersonalInfoView extends com.dangbei.mvparchitecture.viewer.Viewer {
        void showQrCode(QrCodeItem qrCodeItem);

        void showUserInfo(UserInfoEvent event);
    }
}
