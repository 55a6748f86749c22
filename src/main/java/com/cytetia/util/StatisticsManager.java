/*
 * Sends each named analytics event to two services at once: trackEvent logs the name and forwards
 * it to MobclickAgent and TCAgent, using the application instance as context. The string constants
 * are the event names; the _FORMAT ones are patterns with a %s placeholder. The class keeps no
 * state beyond the single instance that getInstance creates lazily.
 */
package com.cytetia.util;

import android.text.TextUtils;

import com.dangbei.xlog.Logger;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;
import com.cytetia.application.CyteTiaApplication;

/**
 * 友盟与TalkingData事件统计
 */
public class StatisticsManager {
    public void trackEvent(String eventName) {
        // TextUtils.isEmpty covers both null and the empty string, so neither service ever
        // receives a blank event name.
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        // The fixed tag statisticsTest makes every tracked event easy to filter in the log.
        Logger.d("statisticsTest","友盟："+eventName);
        MobclickAgent.onEvent(CyteTiaApplication.instance, eventName);
        TCAgent.onEvent(CyteTiaApplication.instance,eventName);
    }

    /**
     * These values are the event ids both services record, so renaming a value reports the event
     * under a new id.
     */
    public static final String CLICK_PERSONAL_ADDRESS = "click_geren_shouhuodizhi";//(收货地址)
    public static final String CLICK_PERSONAL_OPERATE = "click_geren_caozuo";//(个人-操作)
    public static final String CLICK_PERSONAL_FEEDBACK = "click_geren_fankui";//(反馈)
    public static final String CLICK_PERSONAL_CHECKIN = "click_geren_qiandao";//(签到)
    public static final String CLICK_PERSONAL_LOGIN = "click_geren_denglu";//（个人-登录）
    public static final String CLICK_GET = "click_huoqu";//(获取)
    public static final String CLICK_PERSONAL_DEFAULT_ADDRESS = "click_geren_shouhuodizhi_moren";//(默认收货地址)

    public static final String OPERATE_REMOTE = "caozuo_yaokongqi";//(操作-遥控器)
    public static final String OPERATE_COMPAT = "caozuo_jianrong";//(操作-兼容)

    /**
     * A pattern rather than an event name, e.g. String.format(CLICK_FORMAT, "home") yields
     * click_home; ROOM_FORMAT and SHOP_FORMAT work the same way.
     */
    public static final String CLICK_FORMAT = "click_%s";//(点击前缀)
    public static final String CLICK_HOME_RECHARGE = "click_home_chongzhi";//（点击-home-充值按钮）
    public static final String CLICK_HOME_PERSONAL = "click_home_geren";//（点击-home-个人信息）
    public static final String CLICK_HOME_RANKING = "click_home_paihangbang";//（点击-home-排行榜）
    public static final String CLICK_HOME_ACTIVITY = "click_home_huodong";//（点击-home-活动按钮）
    public static final String CLICK_HOME_INVITE = "click_home_yaoqing";//（点击-home-邀请好友）

    public static final String INVITE_INPUT = "yaoqing_shuru";//(邀请好友-输入)
    public static final String INVITE_SUBMIT = "yaoqing_tijiao";//(邀请好友-提交)

    public static final String ROOM_FORMAT = "room_%s";//(房间前缀)
    public static final String CLICK_ROOM_INTERACT = "click_room_hudong";//(点击-房间-互动)
    public static final String CLICK_ROOM_START = "click_room_start";//(点击-房间-开始)
    public static final String CLICK_ROOM_RECHARGE = "click_room_chongzhi";//(点击-房间-充值)
    public static final String CLICK_ROOM_UP = "click_room_up";//(点击-房间-上)
    public static final String CLICK_ROOM_DOWN = "click_room_down";//(点击-房间-下)
    public static final String CLICK_ROOM_LEFT = "click_room_left";//(点击-房间-左)
    public static final String CLICK_ROOM_RIGHT = "click_room_right";//(点击-房间-右)
    public static final String CLICK_ROOM_OK = "click_room_ok";//(点击-房间-ok)
    public static final String CLICK_ROOM_ROTATE = "click_room_xuanzhuan";//(点击-房间-旋转)

    public static final String DIALOG_UPGRADE_OK = "tanchuang_shangji_ok";//（弹窗-上机-OK按钮）
    public static final String DIALOG_UPGRADE_NO = "tanchuang_shangji_no";//（弹窗-上机-NO按钮）
    public static final String DIALOG_RESULT_OK = "tanchuang_jieguo_ok";//（弹窗-结果-OK按钮）
    public static final String DIALOG_RESULT_NO = "tanchuang_jieguo_no";//（弹窗-结果-NO按钮）

    public static final String SHOP_FORMAT = "shangcheng_%s";//（商城前缀）

    public static final String CLICK_PERSONAL_RECORD = "click_geren_jilu";//(点击-个人-记录)
    public static final String CLICK_PERSONAL_SHOP = "click_geren_shangcheng";//(点击-个人-商城)
    public static final String CLICK_PERSONAL_INFO = "click_geren_gerenxinxi";//(点击-个人-个人信息)

    /**
     * Created on the first getInstance call.
     */
    private static StatisticsManager instance = null;

    public static StatisticsManager getInstance() {
        // The outer check skips locking once the instance exists, and the inner check stops two
        // threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (StatisticsManager.class) {
                if (instance == null) {
                    instance = new StatisticsManager();
                }
            }
        }
        return instance;
    }

    /**
     * Private, so getInstance is the only way to obtain the object.
     */
    private StatisticsManager() {
    }
}
