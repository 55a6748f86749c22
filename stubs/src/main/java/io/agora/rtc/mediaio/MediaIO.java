// Plain stand-in for the Agora RTC SDK (not the SDK itself): only what this app calls, written from its callers.
package io.agora.rtc.mediaio;

public class MediaIO {
    public enum BufferType {
        BYTE_ARRAY
    }

    public enum PixelFormat {
        I420
    }
}
