/*
 * Drives SoundManager through Robolectric's ShadowSoundPool, and EaseItemLayout through a direct
 * call to its focus listener.
 */
package com.cytetia.control;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.media.SoundPool;
import android.view.View;

import com.cytetia.R;
import com.cytetia.control.sound.SoundManager;
import com.cytetia.control.sound.SoundPoolPlayer;
import com.cytetia.control.sound.SoundType;
import com.cytetia.control.view.ease.EaseItemLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The game's sounds and the focus layout of the TV views.
 */
@RunWith(RobolectricTestRunner.class)
public class ControlTest {

    /**
     * Reaches the SoundPool through the private fields player and soundPool, so renaming either
     * field breaks these tests. It is fetched on every call, so checks made after release and init
     * see the pool then in use.
     */
    private static ShadowSoundPool pool(SoundManager sounds) {
        SoundPoolPlayer player = ReflectionHelpers.getField(sounds, "player");
        return shadowOf((SoundPool) ReflectionHelpers.getField(player, "soundPool"));
    }

    @Test
    public void aSoundPlaysWhenItHasLoadedAndAgainAfterTheManagerIsReleasedAndInitialised() {
        Application app = RuntimeEnvironment.getApplication();
        SoundManager sounds = new SoundManager().init(app);
        // the success sound is to play once loaded; the failure sound starts loading meanwhile
        sounds.loadAndPlay(SoundType.EM_SOUND_TYPE_GAME_RESULT_SUCCESS, R.raw.sound_game_success, 0);
        sounds.preload(SoundType.EM_SOUND_TYPE_GAME_RESULT_FAILED, R.raw.sound_game_failed);
        // Simulates the load finishing; loadAndPlay is expected to play the sound only at this
        // point.
        pool(sounds).notifyResourceLoaded(R.raw.sound_game_success, true);
        assertTrue(pool(sounds).wasResourcePlayed(R.raw.sound_game_success));

        // After release and init the sound is preloaded again before play is called, and must
        // still be played.
        sounds.release();
        sounds.init(app);
        sounds.preload(SoundType.EM_SOUND_TYPE_GAME_RESULT_SUCCESS, R.raw.sound_game_success);
        sounds.play(SoundType.EM_SOUND_TYPE_GAME_RESULT_SUCCESS);
        assertTrue(pool(sounds).wasResourcePlayed(R.raw.sound_game_success));
    }

    @Test
    public void anEaseItemShowsTheFocusedBackgroundItWasGivenWhenFocused() {
        Application app = RuntimeEnvironment.getApplication();
        EaseItemLayout item = new EaseItemLayout(app);
        // A transform view is set before the focus change, so the layout has a child at index 0 to
        // style.
        item.setTransformView(new View(app));
        item.setFocusedBgRes(R.color.color_button);
        // Calls the listener directly instead of requesting focus, which a view that is not
        // attached could not take.
        item.onFocusChange(item, true);
        // The child's background must be a ColorDrawable of exactly the color resource passed to
        // setFocusedBgRes.
        assertEquals(app.getResources().getColor(R.color.color_button), ((ColorDrawable) item.getChildAt(0).getBackground()).getColor());
    }
}
