/*
 * Central table of server endpoint URLs, grouped into nested holder classes by feature. Almost
 * every URL is the base address plus a path, joined by withBaseUrl when its nested class is first
 * initialised. The Weixin OAuth endpoints are absolute third-party addresses instead. Some nested
 * classes also carry an interface of query-parameter names to pair with their URLs.
 */
package com.cytetia.provider.dal.net.http.url;

public final class ApiUrls {
    /**
     * withBaseUrl repeats this literal instead of reading the field, so a host change must be made
     * in both places before the built URLs change.
     */
    public static final String baseUrl = "http://gameserver.example/v1";

    public ApiUrls() {
    }

    public static final String withBaseUrl(String url) {
        return "http://gameserver.example/v1" + url;
    }

    public static final class CodeUrls {
        /**
         * Static finals computed by a method call are not compile-time constants, so each is
         * evaluated when its nested class is first initialised rather than inlined into callers.
         */
        public static final String codeUrl = ApiUrls.withBaseUrl("/user/ucode");

        public CodeUrls() {
        }
    }

    public static final class AddressUrls {
        public static final String addressListUrl = ApiUrls.withBaseUrl("/user/addrlist");
        public static final String addressCodeUrl = ApiUrls.withBaseUrl("/user/uaddrcode");
        public static final String editAddressUrl = ApiUrls.withBaseUrl("/user/editaddr");

        public AddressUrls() {
        }
    }

    public static final class CheckinUrls {
        public static final String checkinUrl = ApiUrls.withBaseUrl("/user/checkin");
        public static final String isCheckinUrl = ApiUrls.withBaseUrl("/user/ischeckin");

        public CheckinUrls() {
        }
    }

    public static final class GameRecordUrls {
        public static final String gameRecordUrl = ApiUrls.withBaseUrl("/user/gamerecord");
        public static final String toyListUrl = ApiUrls.withBaseUrl("/toy/mylist");
        public static final String shippingUrl = ApiUrls.withBaseUrl("/toy/shipping");

        public GameRecordUrls() {
        }
    }

    public static final class PayUrls {
        public static final String callbackUrl = ApiUrls.withBaseUrl("/pay/kcallback");
        public static final String getOrderUrl = ApiUrls.withBaseUrl("/pay/getorder");

        public PayUrls() {
        }
    }

    public static final class RankUrls {
        public static final String rankUrl = ApiUrls.withBaseUrl("/toy/rank");
        public static final String payListUrl = ApiUrls.withBaseUrl("/user/paylist");

        public RankUrls() {
        }

        /**
         * Interface fields are implicitly public static final, so these names act as constant
         * query keys.
         */
        public interface RankParams {
            String userIdParam = "userid";
            String pageParam = "page";
            String userTypeParam = "usertype";
        }
    }

    public static final class ShareUrls {
        public static final String shareCodeUrl = ApiUrls.withBaseUrl("/user/usharecode");
        public static final String enterCodeUrl = ApiUrls.withBaseUrl("/user/entercode");

        public ShareUrls() {
        }
    }

    public static final class WeixinUrls {
        /**
         * Distinct from UserUrls.wxUserInfoUrl, which points at /user/wxuinfo rather than
         * /user/mwxuinfo.
         */
        public static final String wxUserInfoUrl = ApiUrls.withBaseUrl("/user/mwxuinfo");
        /**
         * Absolute public Weixin endpoints ending in ?, so a query string can follow directly,
         * with its keys taken from WeixinParams.
         */
        public static final String accessTokenUrl = "https://api.weixin.qq.com/sns/oauth2/access_token?";
        public static final String refreshTokenUrl = "https://api.weixin.qq.com/sns/oauth2/refresh_token?";
        public static final String authUrl = "https://api.weixin.qq.com/sns/auth?";
        public static final String userInfoUrl = "https://api.weixin.qq.com/sns/userinfo?";

        public WeixinUrls() {
        }

        public interface WeixinParams {
            String appIdParam = "appid";
            String secretParam = "secret";
            String codeParam = "code";
            String grantTypeParam = "grant_type";
            String refreshTokenParam = "refresh_token";
            String accessTokenParam = "access_token";
            String openIdParam = "openid";
        }
    }

    public static final class RoomListUrls {
        /**
         * An empty path makes this equal to the bare base address.
         */
        public static final String rootUrl = ApiUrls.withBaseUrl("");
        public static final String messageListUrl = ApiUrls.withBaseUrl("/message/mlist");
        public static final String roomListUrl = ApiUrls.withBaseUrl("/room/rlist");
        public static final String picListUrl = ApiUrls.withBaseUrl("/user/piclist");

        public RoomListUrls() {
        }
    }

    public static final class RoomUrls {
        public static final String roomRankUrl = ApiUrls.withBaseUrl("/room/rrank");
        public static final String userNumUrl = ApiUrls.withBaseUrl("/room/usernum");
        public static final String saveUrl = ApiUrls.withBaseUrl("/room/dosave");
        public static final String quitRoomUrl = ApiUrls.withBaseUrl("/room/quitroom");
        public static final String strengthUrl = ApiUrls.withBaseUrl("/room/strength");
        public static final String recIconInfoUrl = ApiUrls.withBaseUrl("/room/reciconinfo");

        public static final String roomDetailUrl = ApiUrls.withBaseUrl("/room/rdetail");
        /**
         * Ends in a slash, as do interactUrl and UserUrls.userInfoUrl, so anything appended
         * becomes a further path segment instead of being joined onto the last one.
         */
        public static final String interactionListUrl = ApiUrls.withBaseUrl("/room/interactionlist/");
        public static final String danmuUrl = ApiUrls.withBaseUrl("/room/danmu");
        public static final String interactUrl = ApiUrls.withBaseUrl("/room/interact/");
        public static final String utokenUrl = ApiUrls.withBaseUrl("/room/utoken");


        public RoomUrls() {
        }

        /**
         * userid and type repeat HostConfig.QueryParams keys with the same text.
         */
        public interface RoomParams {
            String roomIdParam = "roomid";
            String userIdParam = "userid";
            String typeParam = "type";
            String addressIdParam = "addressid";
            String startParam = "start";
        }
    }

    public static final class UserUrls {
        public static final String wxUserInfoUrl = ApiUrls.withBaseUrl("/user/wxuinfo");
        public static final String logoutUrl = ApiUrls.withBaseUrl("/user/logout");
        public static final String createUserUrl = ApiUrls.withBaseUrl("/user/ucreate");
        public static final String userInfoCodeUrl = ApiUrls.withBaseUrl("/user/uinfocode");
        public static final String userInfoUrl = ApiUrls.withBaseUrl("/user/uinfo/");

        public UserUrls() {
        }
    }

    public static final class QuestionUrls {
        public static final String questionListUrl = ApiUrls.withBaseUrl("/user/qlist");
        public static final String questionCodeUrl = ApiUrls.withBaseUrl("/user/questioncode");
        public static final String questionUrl = ApiUrls.withBaseUrl("/user/question");
        public static final String confInfoUrl = ApiUrls.withBaseUrl("/message/confinfo");

        public QuestionUrls() {
        }
    }

    public static final class GoodsUrls {
        public static final String goodsListUrl = ApiUrls.withBaseUrl("/goods/glist");

        public GoodsUrls() {
        }
    }
}
