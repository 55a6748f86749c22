// Plain stand-in for DanmakuFlameMaster (not the library itself): only what this app calls, written from its callers.
package master.flame.danmaku.danmaku.parser;

import android.content.res.Resources;

import master.flame.danmaku.danmaku.model.IDanmakus;

public abstract class BaseDanmakuParser {

    public interface Displayer {
        float getDensity();
    }

    protected abstract IDanmakus parse();

    public Displayer getDisplayer() {
        return () -> Resources.getSystem().getDisplayMetrics().density;
    }
}
