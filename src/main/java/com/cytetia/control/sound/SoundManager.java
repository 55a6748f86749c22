/*
 * Process-wide sound controller that maps each SoundType to a SoundItemModel holding its resource
 * id, the sample id from a SoundPoolPlayer and the stream id of its latest play. A type must be
 * preloaded before play, pause, resume or stop can reach it, since these do nothing for a type
 * with no entry. loadAndPlay chains loading and playing through the load callback.
 */
package com.cytetia.control.sound;

import android.content.Context;

import com.dangbei.xlog.Logger;
import com.cytetia.R;
import com.cytetia.application.CyteTiaApplication;
import com.cytetia.control.model.SoundItemModel;

import java.util.HashMap;
import java.util.Map;

public class SoundManager {

    private static final String TAG = SoundManager.class.getSimpleName();

    /**
     * 已预加载的声音资源,key是SoundType声音类型，value是加载的实体类数据（SoundItemModel）
     */
    private Map<SoundType, SoundItemModel> loadedSounds = new HashMap<>();

    private SoundPlayer player;

    private boolean enabled;

    private static SoundManager instance;

    /**
     * The first call builds the instance with CyteTiaApplication.instance. If that is still null,
     * init leaves the manager disabled with no player, and later calls return that same disabled
     * instance.
     */
    public static SoundManager getInstance() {

        if (instance == null) {
            synchronized (SoundManager.class) {
                if (instance == null)
                    instance = new SoundManager().init(CyteTiaApplication.instance);

            }
        }
        return instance;
    }

    public SoundManager init(Context context) {
        if (context == null) enabled = false;
        else {
            player = new SoundPoolPlayer();

            // enabled follows the player's init result, so preload stays inactive when the player
            // could not start.
            enabled = player.init(context);
        }

        return this;
    }

    /**
     * 加载按键声音
     */
    public void playKeyEventSound() {
        // Only loads the key sound; a later play(SoundType.EM_SOUND_TYPE_KEYEVENT) is what makes
        // it heard.
        preload(SoundType.EM_SOUND_TYPE_KEYEVENT, R.raw.sound_onkey);
    }

    /**
     * 加载音频资源
     *
     * @param soundType 声音类型
     * @param resId     声音资源Id
     */
    public synchronized void preload(SoundType soundType, int resId) {
        preload(soundType, resId, null);
    }

    public synchronized void preload(SoundType type, int resId, final SoundPlayer.LoadCallback callback) {
        // Each type is loaded at most once. A second preload of the same type is ignored even with
        // a different resId, and its callback is never registered, so loadAndPlay on an already
        // loaded type plays nothing.
        if (player != null && enabled && !loadedSounds.containsKey(type)) {
            SoundItemModel model = new SoundItemModel();
            model.setSoundResourceID(resId);
            model.setSoundType(type);

            // The sample id is stored right away, before the player reports that loading has
            // finished.
            int soundId = player.load(resId, callback);
            model.setSoundID(soundId);
            loadedSounds.put(type, model);

            Logger.d(TAG, "start to load soundId =" + soundId);
        }
    }

    /**
     * 加载并循环播放音频
     *
     * @param soundType 声音类型
     * @param resId     声音资源id
     * @param loop      循环次数
     */
    public void loadAndPlay(final SoundType soundType, int resId, final int loop) {
        preload(soundType, resId, (sampleID, status) -> {
            if (status == 0) { //声音加载成功之后开始播放
                playLooped(soundType, loop);
            }
        });
    }

    /**
     * 播放音频
     *
     * @param type 声音类型
     */
    public void play(SoundType type) {
        playLooped(type, 0);
    }

    /**
     * 播放音频
     *
     * @param type 声音类型
     * @param loop 播放循环次数
     */
    public void playLooped(SoundType type, int loop) {
        if (player != null && loadedSounds.containsKey(type)) {
            SoundItemModel model = loadedSounds.get(type);

            if (model != null) {
                // Each play overwrites the stored stream id, so pause, resume and stop reach only
                // the most recent stream of that type.
                model.setStreamID(player.play(model.getSoundID(), loop));
                Logger.d(TAG, "play = " + model.toString());
            }
        }
    }

    /**
     * 恢复播放
     *
     * @param type 声音类型
     */
    public void resume(SoundType type) {
        if (player != null && loadedSounds.containsKey(type)) {
            SoundItemModel model = loadedSounds.get(type);

            if (model != null) player.resume(model.getStreamID());
        }
    }

    /**
     * 释放播放器资源
     */
    public void release() {
        if (player != null) {
            player.release();
            player = null;
            // With enabled false, preload does nothing until init runs again. The samples went
            // with the pool, so every type must be preloaded again.
            enabled = false;
            loadedSounds.clear();
        }
    }

    /**
     * 停止某个音频的播放
     *
     * @param type 停止的播放的类型
     */
    public void stop(SoundType type) {
        if (player != null && loadedSounds.containsKey(type)) {
            SoundItemModel model = loadedSounds.get(type);
            if (model != null) {
                player.stop(model.getStreamID());
                // Removing the entry means the type must be preloaded again before it can play.
                // The player's sample is not unloaded, so that preload loads a new sample.
                loadedSounds.remove(type);
            }
        }
    }

    /**
     * 暂停播放
     *
     * @param type 声音类型
     */
    public void pause(SoundType type) {
        if (player != null && loadedSounds.containsKey(type)) {
            SoundItemModel model = loadedSounds.get(type);
            if (model != null) player.pause(model.getStreamID());
        }
    }


}
