/*
 * Pairs the two interfaces of the play screen's MVP split. Presenter lists the requests
 * PlayActivity can make: joining and leaving a room, paying for and starting a round, the
 * countdown, result submission, rankings, audience, coins, the pay code, barrage loading and
 * polling. PlayView lists what the presenter can push back. Presenter extends DisposableManager,
 * so the subscriptions it opens can be held and dropped together. PlayView extends Viewer, which
 * supplies the loading-dialog and toast calls the presenter uses. In PlayPresenter,
 * updateCountdown receives the share of the round left as an integer percentage plus whole
 * seconds, and showBarrage's int is a display offset that grows by 50 for each barrage shown in
 * one batch.
 */
package com.cytetia.ui.play;

import com.dangbei.mvparchitecture.viewer.Viewer;
import com.telrerix.game.control.CytetiaGameController;
import com.cytetia.provider.dal.net.http.response.OnLookerResponse;
import com.cytetia.ui.base.mvp.DisposableManager;
import com.cytetia.ui.play.model.AnimationItem;
import com.cytetia.ui.play.model.BarrageItem;
import com.cytetia.ui.play.model.RankItem;

import java.util.List;

/**
 * @描述: player的presenter和view的规范
 */

public final class PlayContract {

    /**
     * 规定PlayActivity 所需要的操作
     */
    public interface Presenter extends DisposableManager {
        // 加入游戏界面
        void joinRoom(CytetiaGameController controller, String roomId, String role);

        // 扣分
        void gamePay(CytetiaGameController controller, boolean isUseCoin, String roomId);

        // 加载排行榜
        void loadRankList(String roomId);

        // 开始计时
        void startCountdown(boolean isAutoRestart);

        // 提交游戏结果
        void submitGameResult(boolean isPlayerWin, String roomId);

        // 开始游戏
        void startGame(CytetiaGameController controller, boolean isContinue, int deposit);

        // 开始请求观察者的数据
        void requestRoomAudience(String roomId);

        // 同步金币
        void syncMoney(boolean isJustLocal);

        // 取消轮训
        void cancelPolling();

        // 退出房间
        void quitRoom(String roomId);

        //加载金币
        void loadCoins();

        // 加载房间信息
        void loadRoomDetail(String roomId);

        // 加载支付码
        void loadPayUrl(String roomId);

        // 加载弹幕
        void loadDanmu(String roomId);

        // 开始轮训
        void startPolling(String roomId);

    }

    /**
     * 规定PlayActivity公布所需要的操作
     */
    public interface PlayView extends Viewer {
        // 展示观察者
        void showRoomAudience(OnLookerResponse audienceInfo);
        // 状态显示
        void showGameState(boolean visible, int speedPercent);
        // 更新倒计时
        void updateCountdown(int remainCountInPercent, int remainSeconds);
        // 更新金币
        void updateCoinBalance(int balance);
        // 设置活动状态
        void setPlaying(boolean isPlaying);
        // 展示充值回调
        void showRechargeDialog();
        // 展示二维码
        void showQrCode(String qrCodeUrl);
        // 展示弹幕
        void showBarrage(BarrageItem barrage, int i);
        // 展示排行榜
        void showRankList(List<RankItem> list);
        // 游戏开始
        void onGameStart();
        // 更新币币数量
        void updateWalletBalance(int coins);
        /**
         * PlayPresenter calls this instead of building a new timer when startCountdown is asked to
         * auto-restart.
         */
        void resetCountdown();
        void showStartTips();
        // 游戏重连
        void setReconnecting(boolean loading);
        // 游戏超时
        void onTimeout();
        // 游戏剩余时长
        void onTimerTick(int remainSeconds);
        // 展示动画
        void showAnimations(List<AnimationItem> list);
    }
}
