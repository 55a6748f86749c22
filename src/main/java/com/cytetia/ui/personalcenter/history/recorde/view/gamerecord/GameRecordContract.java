/*
 * Defines the two sides of the game-record screen: a view that shows a list of records or an empty
 * state, and a loader that the view asks to fetch them.
 */
package com.cytetia.ui.personalcenter.history.recorde.view.gamerecord;

import com.dangbei.mvparchitecture.viewer.Viewer;
import com.cytetia.provider.dal.net.http.response.GameRecordResponse;

import java.util.List;

public interface GameRecordContract {

    interface GameRecordView extends Viewer {

        void showRecords(List<GameRecordResponse.GameRecordDetail> records);

        void showEmpty();

    }

    interface Loader {

        void load();
    }
}
