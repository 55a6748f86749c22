package com.cytetia.control.sound;

import android.content.Context;

public interface SoundPlayer {
    /**
     * 播放器初始化
     *
     * @param context 上下文
     * @return 是否初始化成功
     */
    boolean init(Context context);

    /**
     * 加载
     *
     * @param resId 资源ID
     * @return 加载后的简单ID
     */
    int load(int resId);

    /**
     * Like load(resId), but reports when loading finishes through callback.
     */
    int load(int resId, LoadCallback callback);

    /**
     * 播放声音
     *
     * @param sampleID 简单ID
     * @param loop     循环次数
     * @return 播放流ID
     */
    int play(int sampleID, int loop);

    /**
     * 停止声音播放
     *
     * @param streamID 流ID
     */
    void stop(int streamID);

    /**
     * 资源回收
     */
    void release();

    /**
     * 恢复播放声音
     *
     * @param streamID 播放流ID
     */
    void resume(int streamID);

    /**
     * 暂停播放
     *
     * @param streamID 播放流ID
     */
    void pause(int streamID);

    /**
     * Status 0 means success. The sampleID matches the id returned by load.
     */
    interface LoadCallback {
        /**
         * @param sampleID 加载的音频简单ID
         * @param status   加载状态（0 成功 其他失败）
         */
        void onLoaded(int sampleID, int status);
    }
}
