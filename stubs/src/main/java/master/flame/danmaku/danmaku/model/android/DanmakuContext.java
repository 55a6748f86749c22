// Plain stand-in for DanmakuFlameMaster (not the library itself): only what this app calls, written from its callers.
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

import java.util.HashMap;
import java.util.Map;

public class DanmakuContext {

    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory();
    /** Rows per comment type, read by the view. */
    public Map<Integer, Integer> maximumLines = new HashMap<>();
    /** Most comments on screen at once, read by the view. */
    public int maximumVisibleSize = Integer.MAX_VALUE;

    public static DanmakuContext create() {
        return new DanmakuContext();
    }

    public DanmakuContext setMaximumLines(Map<Integer, Integer> maxLines) {
        maximumLines = maxLines;
        return this;
    }

    public DanmakuContext setMaximumVisibleSizeInScreen(int maxSize) {
        maximumVisibleSize = maxSize;
        return this;
    }

    public static class DanmakuFactory {
        public BaseDanmaku createDanmaku(int type) {
            return new BaseDanmaku();
        }
    }
}
