// Plain stand-in for DanmakuFlameMaster (not the library itself): only what this app calls, written from its callers.
package master.flame.danmaku.danmaku.model;

/**
 * One comment. The stand-in's view draws text, textSize, textColor and padding, scrolling right to left.
 */
public class BaseDanmaku {

    public static final int TYPE_SCROLL_RL = 1;
    public static final int TYPE_FIX_TOP = 5;

    public CharSequence text;
    public int padding;
    public float textSize;
    public int textColor;
    public int textShadowColor;
    public int borderColor;
    public int underlineColor;
    public byte priority;
    public boolean isLive;
    private long time;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
