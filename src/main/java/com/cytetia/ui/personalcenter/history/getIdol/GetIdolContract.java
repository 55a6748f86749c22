/*
 * Declares both sides of the one-step doll claim screen. The view side lists what the view must be
 * able to show. The presenter side lists the actions it offers the view: reading the intent,
 * loading the address and submitting.
 */
package com.cytetia.ui.personalcenter.history.getIdol;

import android.content.Intent;

import com.dangbei.mvparchitecture.viewer.Viewer;
import com.cytetia.provider.dal.net.http.entity.doll.IdolEntity;
import com.cytetia.provider.dal.net.http.entity.personcenter.AddressEntity;

import java.util.List;

/**
 * Desc:  一键获取娃娃的接口
 */

public interface GetIdolContract {

    interface GetIdolView extends Viewer {
        void showAddress(AddressEntity address);

        void showIdols(List<IdolEntity> idols);

        void showNoAddress();

        void finishWithResult();
    }

    interface Presenter {
        void submit();

        void loadDefaultAddress();

        void parseIntent(Intent intent);
    }
}
