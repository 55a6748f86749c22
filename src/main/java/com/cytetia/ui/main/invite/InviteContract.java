/*
 * Pairs the invite-code presenter, which takes a code to submit, with the view that reports the
 * outcome as a message and a success flag.
 */
package com.cytetia.ui.main.invite;

import com.dangbei.mvparchitecture.viewer.Viewer;
import com.cytetia.ui.base.mvp.DisposableManager;

public class InviteContract {

    public interface InvitePresenter extends DisposableManager {

        void submitCode(String code);
    }

    public interface InviteView extends Viewer {

        void showResult(String message, boolean success);
    }
}
