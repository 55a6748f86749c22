// Plain stand-in for DanmakuFlameMaster (not the library itself): only what this app calls, written from its callers.
package master.flame.danmaku.danmaku.model;

public class DanmakuTimer {
}
