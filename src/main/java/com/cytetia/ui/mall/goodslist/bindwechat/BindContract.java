/*
 * Pairs the calls of the QR binding flow. The presenter loads a QR code and starts or stops
 * polling the bind status; the view shows the picture and the result, where a non-null user means
 * binding finished.
 */
package com.cytetia.ui.mall.goodslist.bindwechat;

import com.dangbei.mvparchitecture.viewer.Viewer;
import com.cytetia.provider.dal.db.model.User;
import com.cytetia.ui.base.mvp.DisposableManager;

public class BindContract {

    public interface Presenter extends DisposableManager {
        void loadQrCode();

        void startPolling();

        void stopPolling();

        void checkBindStatus();
    }

    public interface BindView extends Viewer {

        void showQrCode(String qrcode);

        void showBindResult(User user, String msg);

    }

}
