/*
 * Declares the calls between the address screen and its presenter: loads for the QR code and the
 * address list, a request to make one address the default, and the view callbacks that show each
 * result.
 */
package com.cytetia.ui.personalcenter.address;

import com.dangbei.mvparchitecture.viewer.Viewer;
import com.cytetia.ui.personalcenter.address.model.AddressItem;
import com.cytetia.ui.personalcenter.feedback.model.QrCodeItem;

import java.util.List;

public interface AddressContract {

    interface Presenter {

        void loadQrCode();

        void loadAddresses();

        /**
         * AddressActivity passes the address's model id here, not its list position.
         */
        void setDefault(int position);

        void startPolling();
    }

    interface AddressView extends Viewer {

        void showQrCode(QrCodeItem qrCode);

        void showEmptyView();

        void showAddresses(List<AddressItem> addressItems);

        void onSetDefaultSuccess();
    }
}
