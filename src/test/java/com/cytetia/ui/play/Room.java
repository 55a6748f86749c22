package com.cytetia.ui.play;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import com.cytetia.R;
import com.cytetia.application.CyteTiaApplication;
import com.cytetia.provider.dal.db.model.User;
import com.cytetia.start.AppDriver;
import com.google.gson.JsonObject;
import com.wangjie.rapidrouter.core.Router;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The room screen as the tests reach it: opened from the home screen, and what it shows. */
final class Room {

    static final String LINK = "doll://room.game?RID=1&RNAME=小熊娃娃机&PRICE=20&CHANNEL=room_1&MEACHINE_NO=1";

    private Room() {
    }

    /** The app with a guest made as the home screen makes one. */
    static AppDriver guest() throws IOException {
        AppDriver app = new AppDriver();
        User guest = CyteTiaApplication.instance.userComponent.getUserApi().getUserDetail().blockingFirst().getData();
        CyteTiaApplication.instance.switchUser(guest.getUserId(), guest);
        return app;
    }

    static AppDriver open() throws IOException {
        return open(guest(), true);
    }

    /** Opens room 1 the way the home screen opens it, with the machine accounts of /room/rlist, or without. */
    static AppDriver open(AppDriver app, boolean managers) {
        Bundle extras = new Bundle();
        if (managers) {
            extras.putCharSequenceArrayList("MANAGERS", new ArrayList<>(Arrays.asList("wawa_ctrl_1", "wawa_ctrl_2")));
        }
        Router.with(app.activity() == null ? RuntimeEnvironment.getApplication() : app.activity()).uri(LINK).extras(extras).go();
        return app.follow();
    }

    static PlayActivity screen(AppDriver app) {
        return (PlayActivity) app.activity();
    }

    /** The comments the danmaku view draws over the video now. */
    static List<String> comments(AppDriver app) {
        View view = app.activity().findViewById(R.id.activity_play_danmu_dv);
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        ShadowCanvas shadow = Shadow.extract(canvas);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < shadow.getTextHistoryCount(); i++) {
            texts.add(shadow.getDrawnTextEvent(i).text);
        }
        return texts;
    }

    /** Adds an entry to one of the stand-in server's lists (danmu, hudong, ...). */
    static void add(AppDriver app, String list, JsonObject entry) {
        synchronized (app.server()) {
            app.server().state().getAsJsonArray(list).add(entry);
        }
    }
}
