/*
 * Pairs the main screen's view callbacks with the presenter operations that feed them.
 * MainPresenter implements Presenter and pushes the user, account ids, rooms, advertisements and
 * messages into a MainView.
 */
package com.cytetia.ui.main;

import com.dangbei.mvparchitecture.viewer.Viewer;
import com.cytetia.provider.dal.db.model.User;
import com.cytetia.provider.dal.net.http.entity.main.AdvertisingEntity;
import com.cytetia.provider.dal.net.http.entity.main.MessageEntity;
import com.cytetia.ui.base.mvp.DisposableManager;
import com.cytetia.ui.main.item.RoomItemVM;

import java.util.List;

public class MainContract {

    public interface MainView extends Viewer {

        void showUser(User user);

        void showAccounts(List<CharSequence> accounts);

        void showRooms(List<RoomItemVM> rooms);

        void showAdvertisements(List<AdvertisingEntity> advertisements);

        void showMessages(List<MessageEntity> messages);

    }

    public interface Presenter extends DisposableManager{

        void loadRooms(int type);

        void loadAdvertisements();

        void loadMessages();

        void refreshUser();

        void loadLocalUser();

        /**
         * Answered synchronously, unlike the load methods, which report their results later
         * through the MainView callbacks.
         */
        boolean isLoggedIn();
    }
}
