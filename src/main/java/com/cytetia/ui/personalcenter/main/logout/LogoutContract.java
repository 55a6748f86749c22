/*
 * Pairs a view that shows a user and learns of a finished logout with a presenter that loads the
 * user and logs that user out.
 */
package com.cytetia.ui.personalcenter.main.logout;

import com.cytetia.provider.dal.db.model.User;

public interface LogoutContract {

    interface LogoutContractView extends com.dangbei.mvparchitecture.viewer.Viewer {

        void showUser(User user);

        void onLogoutSuccess(User user);
    }

    interface LogoutContractPresenter {

        void loadUser();

        void logout(User currentUser);
    }
}
