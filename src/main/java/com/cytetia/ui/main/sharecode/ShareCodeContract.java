/*
 * Pairs the share-code presenter, which loads the user's invite information, with the view that
 * displays it as an InviteItemVM.
 */
package com.cytetia.ui.main.sharecode;

import com.dangbei.mvparchitecture.viewer.Viewer;
import com.cytetia.ui.base.mvp.DisposableManager;
import com.cytetia.ui.main.item.InviteItemVM;

public class ShareCodeContract {

    public interface ShareCodePresenter extends DisposableManager {

        // 加载邀请码信息
        void loadInfo();
    }

    public interface ShareCodeView extends Viewer {

        void showInfo(InviteItemVM item);
    }
}
