package com.cytetia.application.routing;

import com.haqu.cytetia.wxapi.WXEntryActivity;
import com.wangjie.rapidrouter.core.RouteMapping;
import com.wangjie.rapidrouter.core.route.Route;
import com.cytetia.ui.main.MainActivity;
import com.cytetia.ui.mall.goodslist.GoodsListActivity;
import com.cytetia.ui.personalcenter.address.AddressActivity;
import com.cytetia.ui.personalcenter.history.getIdol.GetIdolActivity;
import com.cytetia.ui.personalcenter.main.PersonalCenterActivity;
import com.cytetia.ui.play.PlayActivity;
import com.cytetia.ui.rank.RankActivity;

import java.util.HashMap;

public class AppRouteMapping extends RouteMapping {

    @Override
    public HashMap<String, Route> addRoutes(HashMap<String, Route> routes) {
        // 跳转到微信页面
        routes.put(RouterSchemes.DollRoutes.WX_URL, new Route(WXEntryActivity.class, null));

        // 跳转到排行榜页面
        routes.put(RouterSchemes.DollRoutes.RANK_URL, new Route(RankActivity.class, null));

        // 跳转到房间页面
        HashMap<String, Class> params = new HashMap<>(5, 1);
        // 房间ID
        params.put("RID", String.class);
        // 房间名称
        params.put("RNAME", String.class);
        // 房间价格
        params.put("PRICE", Integer.class);
        params.put("CHANNEL", String.class);
        // 设备号
        params.put("MEACHINE_NO", String.class);
        // Only this route declares parameters: five names, each paired with a value type, such as
        // PRICE with Integer. The map's capacity of 5 with load factor 1 holds all five without
        // resizing.
        routes.put(RouterSchemes.DollRoutes.ROOM_GAME_URL, new Route(PlayActivity.class, params));

        // 跳转到礼品兑换页面
        routes.put(RouterSchemes.DollRoutes.GOODS_LIST_URL, new Route(GoodsListActivity.class, null));

        // 跳转到首页
        routes.put(RouterSchemes.DollRoutes.MAIN_URL, new Route(MainActivity.class, null));

        // 跳转到地址管理页面
        routes.put(RouterSchemes.IdolRoutes.ADDRESS_URL, new Route(AddressActivity.class, null));

        // 跳转到个人中心
        routes.put(RouterSchemes.DollRoutes.PERSONAL_CENTER_URL, new Route(PersonalCenterActivity.class, null));

        // 跳转到抓取记录
        routes.put(RouterSchemes.IdolRoutes.GET_IDOL_URL, new Route(GetIdolActivity.class, null));
        return routes;
    }

    /**
     * The map is returned untouched, so this mapping contributes no regex routes.
     */
    @Override
    public HashMap<String, Route> finishRoutes(HashMap<String, Route> routes) {
        return routes;
    }
}
