// Plain stand-in for the Agora RTC SDK (not the SDK itself): only what this app calls, written from its callers.
package io.agora.rtc.mediaio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * The video view a remote stream is rendered into. No media flows in the stand-in, so it shows nothing.
 */
public class AgoraSurfaceView extends SurfaceView implements IVideoSink {

    public AgoraSurfaceView(Context context) {
        super(context);
    }

    public AgoraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(Object sharedContext) {
    }

    public void setBufferType(MediaIO.BufferType bufferType) {
    }

    public void setPixelFormat(MediaIO.PixelFormat pixelFormat) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDispose() {
    }
}
