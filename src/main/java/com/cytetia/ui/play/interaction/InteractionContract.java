/*
 * Pairs the presenter and the view for the room interaction panel. The presenter loads the choices
 * and sends the chosen one, and the view shows the list or plays the effect that comes back.
 */
package com.cytetia.ui.play.interaction;

import com.dangbei.mvparchitecture.viewer.Viewer;
import com.cytetia.provider.dal.net.http.entity.main.InteractionEntity;

import java.util.List;

public interface InteractionContract {
    interface InteractionPresenter {
        void loadInteractions(String roomId);

        void sendInteraction(String roomId, InteractionEntity entity);
    }

    interface InteractionView extends Viewer {
        void showInteractions(List<InteractionEntity> interactions);

        void playAnimation(String name);

        void showDanmaku(String content);
    }
}
