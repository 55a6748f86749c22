// Plain stand-in for DanmakuFlameMaster (not the library itself): only what this app calls, written from its callers.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Draws the comments it is given: each one enters at the right edge at its time and crosses the view to the
 * left in DURATION ms, on one of the rows the context allows (in turn). Times are this view's play time in ms.
 */
public class DanmakuView extends View {

    private static final long DURATION = 4000;

    private final Map<BaseDanmaku, Integer> shown = new LinkedHashMap<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DrawHandler.Callback callback;
    private DanmakuContext danmakuContext;
    private boolean prepared;
    private boolean paused = true;
    private long time, base;
    private int added;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    /**
     * Reports prepared on the main thread soon after.
     */
    public void prepare(BaseDanmakuParser parser, DanmakuContext context) {
        // The parser is never read here, unlike DanmakuFlameMaster, which loads its comments from
        // the parser while preparing; only the context is kept, for addDanmaku and onDraw to use.
        danmakuContext = context;
        new Handler(Looper.getMainLooper()).post(() -> {
            prepared = true;
            if (callback != null) {
                callback.prepared();
            }
        });
    }

    /**
     * Does nothing in this stub, whereas DanmakuFlameMaster uses this switch to turn its drawing
     * cache on or off.
     */
    public void enableDanmakuDrawingCache(boolean enable) {
    }

    public boolean isPrepared() {
        return prepared;
    }

    public boolean isPaused() {
        return paused;
    }

    public void start() {
        time = 0;
        paused = true;
        resume();
    }

    public void pause() {
        time = getCurrentTime();
        paused = true;
    }

    public void resume() {
        if (paused) {
            base = SystemClock.uptimeMillis() - time;
            paused = false;
            invalidate();
        }
    }

    public void release() {
        pause();
        prepared = false;
        shown.clear();
    }

    public long getCurrentTime() {
        return paused ? time : SystemClock.uptimeMillis() - base;
    }

    public void addDanmaku(BaseDanmaku danmaku) {
        if (danmakuContext == null || shown.size() >= danmakuContext.maximumVisibleSize) {
            return;
        }
        Integer lines = danmakuContext.maximumLines.get(BaseDanmaku.TYPE_SCROLL_RL);
        shown.put(danmaku, added++ % (lines == null || lines < 1 ? 1 : lines));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long now = getCurrentTime();
        for (Iterator<Map.Entry<BaseDanmaku, Integer>> it = shown.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<BaseDanmaku, Integer> entry = it.next();
            BaseDanmaku d = entry.getKey();
            long age = now - d.getTime();
            if (age > DURATION) {
                it.remove();
            } else if (age >= 0 && d.text != null) {
                paint.setTextSize(d.textSize);
                paint.setColor(d.textColor);
                float width = paint.measureText(d.text, 0, d.text.length()) + 2 * d.padding;
                float x = getWidth() - (getWidth() + width) * age / DURATION;
                float rowHeight = d.textSize + 2 * d.padding;
                canvas.drawText(d.text, 0, d.text.length(), x + d.padding,
                        entry.getValue() * rowHeight + d.padding + d.textSize, paint);
            }
        }
        if (!paused && !shown.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }
}
