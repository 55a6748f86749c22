package com.cytetia.ui.personalcenter.history.recorde.view.gamerecord;

import com.dangbei.mvparchitecture.d.a_2;
import com.cytetia.provider.dal.net.http.response.GameRecordResponse;

import java.util.List;

/**
 * The view gets either a non-empty record list or the empty-state call.
 */
public interface GameRecordContract {

    interface GameRecordView extends a_2 {

        void showRecords(List<GameRecordResponse.GameRecordDetail> records);

        void showEmpty();

    }

    interface Loader {

        void load();
    }
}
