/*
 * Groups, by service, the IDs and keys that CyteTiaApplication passes to SDK setup: the ad
 * manager's ID and key, the WeChat API registration ID and the analytics agent ID.
 */
package com.cytetia.application.keys;

public class AppCredentials {

    public static class SdkCredentials {

        public static final String APP_ID = "YOUR_APP_ID";

    }

    public static class DangbeiCredentials {

        public static final String APP_ID = "YOUR_DANGBEI_APP_ID";
        public static final String APP_KEY = "YOUR_DANGBEI_APP_KEY";

    }

    public static class WeChatCredentials {

        public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    }

    public static class TalkingDataCredentials {

        public static final String APP_ID = "YOUR_TALKINGDATA_APP_ID";

    }

}
