/*
 * Drives an XDanmakuView as a live scrolling-comment overlay. create registers a draw callback.
 * setup caps the line count and on-screen count in a DanmakuContext, then prepares the view with a
 * parser that yields an empty Danmakus, so nothing is preloaded. Once the view reports prepared,
 * the callback starts it and tells the listener. addTextDanmaku then builds right-to-left items
 * from the context's factory and stamps them with the view's current time, so setup has to come
 * first.
 */
package com.cytetia.ui.play.view;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ImageSpan;

import com.dangbei.gonzalez.b_2;
import com.cytetia.R;
import com.cytetia.util.ResourceUtils;

import java.util.HashMap;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

/**
 * 弹幕管理器
 */
public class DanmakuManager {

    /**
     * Parser whose parse returns a fresh, empty Danmakus; it gives prepare a source, and every
     * item then arrives through addDanmaku.
     */
    private BaseDanmakuParser parser;
    private XDanmakuView view;
    private DanmakuContext danmakuContext;

    /**
     * May be null, so it is checked before onDanmakuPrepared is called.
     */
    private DanmakuManagerListener listener;

    private DanmakuManager(XDanmakuView videoDanmakuPlayerView, DanmakuManagerListener listener) {
        parser = new BaseDanmakuParser() {
            @Override
            protected IDanmakus parse() {
                return new Danmakus();
            }
        };

        this.listener = listener;

        view = videoDanmakuPlayerView;

        danmakuContext = DanmakuContext.create();
        // Only prepared does any work; the timer, drawing-finished and shown events are ignored.
        view.setCallback(new DrawHandler.Callback() {
            @Override
            public void updateTimer(DanmakuTimer timer) {

            }

            @Override
            public void drawingFinished() {

            }

            @Override
            public void danmakuShown(BaseDanmaku danmaku) {

            }

            @Override
            public void prepared() {
                // Starting here rather than in setup means the view runs only after prepare has
                // finished.
                view.start();

                if (DanmakuManager.this.listener != null) {
                    DanmakuManager.this.listener.onDanmakuPrepared();
                }
            }
        });
    }

    /**
     * Called after the view has finished preparing and has been started, so it signals that added
     * text will play.
     */
    public interface DanmakuManagerListener {
        void onDanmakuPrepared();
    }

    /**
     * The constructor is private, so instances come only from here; setup must still be called to
     * prepare the view.
     */
    public static DanmakuManager create(XDanmakuView videoDanmakuPlayerView, DanmakuManagerListener listener) {
        return new DanmakuManager(videoDanmakuPlayerView, listener);
    }

    /**
     * maximumLines limits right-to-left scroll lines only, and maximumVisibleSize limits how many
     * items the context allows on screen at once. Returns this for chaining after create.
     */
    public DanmakuManager setup(int maximumLines, int maximumVisibleSize) {
        HashMap<Integer, Integer> maxLinesPair = new HashMap<>();
        maxLinesPair.put(BaseDanmaku.TYPE_SCROLL_RL, maximumLines);
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<>();
        overlappingEnablePair.put(BaseDanmaku.TYPE_SCROLL_RL, true);
        overlappingEnablePair.put(BaseDanmaku.TYPE_FIX_TOP, true);

        danmakuContext.setMaximumLines(maxLinesPair).setMaximumVisibleSizeInScreen(maximumVisibleSize);

        // The limits are set on the context before it is passed to prepare.
        view.prepare(parser, danmakuContext);
        view.enableDanmakuDrawingCache(true);

        return DanmakuManager.this;
    }



    /**
     * Live and non-live items both get priority 1; isLive only picks yellow over white. The item
     * is timed at the view's present position rather than at a later offset.
     */
    public void addTextDanmaku(String text, boolean isLive) {
        BaseDanmaku danmaku = danmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        danmaku.text = text;
        danmaku.padding = 5;
        danmaku.textSize = b_2.a().f(30);
        danmaku.setTime(view.getCurrentTime());
        if (isLive) {
            danmaku.priority = 1;
            danmaku.textColor = Color.YELLOW;
        } else {
            danmaku.priority = 1;
            danmaku.textColor = Color.WHITE;
        }
        view.addDanmaku(danmaku);
    }


    private void addDemoDanmaku(boolean islive) {
        BaseDanmaku danmu = danmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        if (danmu == null || view == null) {
            return;
        }
        danmu.text = "这是一条弹幕" + System.nanoTime();
        danmu.padding = 5;
        danmu.priority = 0;
        danmu.isLive = islive;
        danmu.setTime(view.getCurrentTime() + 1200);
        danmu.textSize = 25 * (parser.getDisplayer().getDensity() - 0.6f);
        danmu.textColor = Color.RED;
        danmu.textShadowColor = Color.WHITE;
        danmu.borderColor = Color.GREEN;
        view.addDanmaku(danmu);
    }

    private void addImageDanmaku(boolean islive) {
        BaseDanmaku danmaku = danmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        Drawable drawable = ResourceUtils.getDrawable(R.mipmap.ic_launcher);
        drawable.setBounds(0, 0, 100, 100);
        danmaku.text = buildImageText(drawable);
        danmaku.padding = 5;
        danmaku.priority = 1;
        danmaku.isLive = islive;
        danmaku.setTime(view.getCurrentTime() + 1200);
        danmaku.textSize = 25 * (parser.getDisplayer().getDensity() - 0.6f);
        danmaku.textColor = Color.RED;
        danmaku.textShadowColor = 0;
        danmaku.underlineColor = Color.GREEN;
        view.addDanmaku(danmaku);
    }

    private SpannableStringBuilder buildImageText(Drawable drawable) {
        SpannableStringBuilder res = new SpannableStringBuilder("bitmap");
        ImageSpan span = new ImageSpan(drawable);
        res.setSpan(span, 0, "bitmap".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        res.append("图文混排");
        res.setSpan(new BackgroundColorSpan(Color.parseColor("#8A2233B1")), 0, res.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return res;
    }
}
