// Plain stand-in for the Agora RTC SDK (not the SDK itself): only what this app calls, written from its callers.
package io.agora.rtc;

public class Constants {
    public static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;
}
