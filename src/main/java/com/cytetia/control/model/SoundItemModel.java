/*
 * Mutable holder pairing one sound's type with its resource, sound and stream ids, reached only
 * through plain getters and setters. Nothing is validated, so the ints start at 0 and the type at
 * null until they are set.
 */
package com.cytetia.control.model;

import com.cytetia.control.sound.SoundType;

public class SoundItemModel {
    /** 声音类型 */
    private SoundType soundType;
    /** 声音资源 id */
    private int soundResourceID;
    /** 声音标记 id */
    private int soundID;
    /** 播放句柄 id */
    private int streamID;

    public SoundType getSoundType() {
        return soundType;
    }

    public void setSoundType(SoundType soundType) {
        this.soundType = soundType;
    }

    public int getSoundResourceID() {
        return soundResourceID;
    }

    public void setSoundResourceID(int soundResourceID) {
        this.soundResourceID = soundResourceID;
    }

    public int getSoundID() {
        return soundID;
    }

    public void setSoundID(int soundID) {
        this.soundID = soundID;
    }

    public int getStreamID() {
        return streamID;
    }

    public void setStreamID(int streamID) {
        this.streamID = streamID;
    }

    @Override
    public String toString() {
        // Debug text listing all four fields; a null type prints as "null" through string
        // concatenation.
        return "SoundItemModel{" +
                "soundType=" + soundType +
                ", soundResourceID=" + soundResourceID +
                ", soundID=" + soundID +
                ", streamID=" + streamID +
                '}';
    }
}
