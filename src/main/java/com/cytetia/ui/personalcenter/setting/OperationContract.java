/*
 * Pairs the presenter's load call with the four view callbacks that mark a mode and move focus to
 * it.
 */
package com.cytetia.ui.personalcenter.setting;

import com.dangbei.mvparchitecture.viewer.Viewer;

public interface OperationContract {

    interface OperationPresenterContract {
        void loadState();
    }

    interface OperationView extends Viewer {
        void showType1Selected();

        void showType2Selected();

        void focusType1();

        void focusType2();
    }
}
