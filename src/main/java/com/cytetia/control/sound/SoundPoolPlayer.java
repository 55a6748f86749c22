/*
 * SoundPlayer built on one SoundPool with up to 10 streams on the music stream. load keeps each
 * caller's callback in a SparseArray under the returned sample id, and SoundPool's load-complete
 * events come back through onLoadComplete, which passes them to that callback. Before init or
 * after release the pool is null, so load and play return -1 and the other calls do nothing.
 */
package com.cytetia.control.sound;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseArray;

public class SoundPoolPlayer implements SoundPool.OnLoadCompleteListener, SoundPlayer {
    private SoundPool soundPool;
    private Context context;
    private final SparseArray<LoadCallback> loadCallbacks = new SparseArray<>();


    @Override
    public boolean init(Context context) {
        boolean init = false;
        if (context != null) {
            this.context = context;
            soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 5);
            soundPool.setOnLoadCompleteListener(this);

            // A constructor never yields null, so this is true whenever context was non-null.
            init = soundPool != null;
        }

        return init;
    }

    @Override
    public int load(int resId) {
        return load(resId, null);
    }


    @Override
    public int load(int resId, LoadCallback callback) {
        // Each sample keeps its own callback, which hears only when that sample has loaded.
        // Returns -1 before init or after release. Every sample is loaded with priority 1.
        int sampleId = (soundPool == null) ? -1 : soundPool.load(context, resId, 1);
        // Callbacks are never removed, and a null callback is stored as well; a later load that
        // returns the same id replaces the earlier entry.
        loadCallbacks.put(sampleId, callback);
        return sampleId;
    }

    @Override
    public int play(int sampleID, int loop) {
        // Both volumes are 1, priority is 0 and the rate is normal (1), while loop goes straight
        // to SoundPool.
        return soundPool == null ? -1 : soundPool.play(sampleID, 1, 1, 0, loop, 1);
    }

    @Override
    public void stop(int streamID) {
        if (soundPool != null) soundPool.stop(streamID);
    }

    @Override
    public void resume(int streamID) {
        if (soundPool != null) soundPool.resume(streamID);
    }


    @Override
    public void release() {
        if (soundPool != null) {
            soundPool.release();
            soundPool.setOnLoadCompleteListener(null);
            soundPool = null;
        }

    }

    @Override
    public void pause(int streamID) {
        if (soundPool != null) soundPool.pause(streamID);
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        LoadCallback loadCallback = loadCallbacks.get(sampleId);
        if (loadCallback != null) {
            loadCallback.onLoaded(sampleId, status);
        }
    }
}
