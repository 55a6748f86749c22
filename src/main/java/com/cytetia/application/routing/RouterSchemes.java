package com.cytetia.application.routing;

import android.net.Uri;

public final class RouterSchemes {

    /**
     * The class holds only constants and a static check; the private constructor blocks instances
     * from outside.
     */
    private RouterSchemes() {
    }

    public static boolean isSupportedScheme(Uri uri) {
        String scheme = uri.getScheme();
        if (RouterSchemes.DollRoutes.SCHEME.equalsIgnoreCase(scheme)
                || RouterSchemes.IdolRoutes.SCHEME.equalsIgnoreCase(scheme)
                || PhotoPreviewRoutes.SCHEME.equalsIgnoreCase(scheme)) {
            return true;
        }
        return false;
    }

    public static final class PhotoPreviewRoutes {
        /**
         * Schemes and hosts stay private; callers use only the assembled URL strings.
         */
        private static final String SCHEME = "dbt";
        private static final String HOST = "photo.preview";

        public static final String PHOTO_PREVIEW_URL = SCHEME + "://" + HOST;
    }

    public static final class IdolRoutes {
        private static final String SCHEME = "dbl";
        private static final String GET_IDOL_HOST = "idol.getidol";
        private static final String ADDRESS_HOST = "address";

        public static final String GET_IDOL_URL = SCHEME + "://" + GET_IDOL_HOST;
        public static final String ADDRESS_URL = SCHEME + "://" + ADDRESS_HOST;
    }

    public static final class DollRoutes {
        private static final String SCHEME = "doll";

        private static final String RANK_HOST = "rank";
        private static final String MAIN_HOST = "main";
        private static final String ROOM_GAME_HOST = "room.game";
        private static final String GOODS_LIST_HOST = "mall.goodslist";
        private static final String PERSONAL_CENTER_HOST = "personal.center";
        private static final String WX_HOST = "wx";
        private static final String DANGBEI_PAY_HOST = "dangbei.pay";

        public static final String MAIN_URL = SCHEME + "://" + MAIN_HOST;
        public static final String ROOM_GAME_URL = SCHEME + "://" + ROOM_GAME_HOST;
        public static final String GOODS_LIST_URL = SCHEME + "://" + GOODS_LIST_HOST;
        public static final String RANK_URL = SCHEME + "://" + RANK_HOST;
        public static final String PERSONAL_CENTER_URL = SCHEME + "://" + PERSONAL_CENTER_HOST;
        public static final String WX_URL = SCHEME + "://" + WX_HOST;
        public static final String DANGBEI_PAY_URL = SCHEME + "://" + DANGBEI_PAY_HOST;
    }
}
