/*
 * Keys under which SoundManager stores and addresses each preloaded sound.
 */
package com.cytetia.control.sound;

/**
 * 声音类型
 */
public enum SoundType {
    EM_SOUND_TYPE_GAME_RESULT_SUCCESS,
    EM_SOUND_TYPE_GAME_RESULT_FAILED,
    EM_SOUND_TYPE_KEYEVENT
}
