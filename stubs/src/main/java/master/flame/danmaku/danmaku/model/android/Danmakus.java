// Plain stand-in for DanmakuFlameMaster (not the library itself): only what this app calls, written from its callers.
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.IDanmakus;

/**
 * A parsed set of comments; the stand-in's view shows only comments added at run time.
 */
public class Danmakus implements IDanmakus {
}
