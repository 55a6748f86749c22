// Plain stand-in for the Agora RTC SDK (not the SDK itself): only what this app calls, written from its callers.
package io.agora.rtc.mediaio;

public interface IVideoSink {
    void onStart();

    void onStop();

    void onDispose();
}
