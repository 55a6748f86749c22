/*
 * Pairs the view and presenter interfaces of the idol list page. The presenter loads either the
 * full list or only the unobtained entries, and the view receives the results.
 */
package com.cytetia.ui.personalcenter.history.recorde.view.page.idol;

import com.dangbei.mvparchitecture.viewer.Viewer;
import com.cytetia.provider.dal.net.http.entity.doll.IdolEntity;
import com.cytetia.provider.dal.net.http.response.IdolListResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 待领取列表
 */
public interface IdolListContract {
    /**
     * Extends Viewer, which supplies the loading-dialog methods the presenter calls on this view.
     */
    interface IdolListView extends Viewer {

        void showEmpty();

        void jumpToGetIdol(Serializable filterIdols);

        void setIdolListResponse(IdolListResponse response);

        void showShippingDialog(List<IdolEntity> unobtainedIdols);

        void showIdols(List<IdolEntity> idols);
    }

    interface Presenter {
        /**
         * 加载全部人偶列表
         */
        void loadIdols();

        /**
         * 加载未领取的人偶列表
         */
        void loadUnobtainedIdols();
    }
}
