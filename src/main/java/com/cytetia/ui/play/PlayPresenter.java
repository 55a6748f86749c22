/*
 * Drives the play screen. Each public method builds an RxJava chain, and most chains start from
 * the stored user or token in UserApi, call a room, profile or interaction endpoint, hop to the
 * main thread and hand the outcome to the view or to the game controller passed in. Every
 * subscription made through a SimpleObserver or RequestObserver hands its disposable to the
 * inherited manager, so clearing that manager stops pending work. Three fields are shared across
 * calls: gameDuration is written by gamePay and read by startCountdown's timer, lastRequestTime
 * throttles requestRoomAudience, and pollingDisposable lets cancelPolling stop the loop that
 * startPolling begins.
 */
package com.cytetia.ui.play;

import android.os.CountDownTimer;

import com.dangbei.mvparchitecture.viewer.Viewer;
import com.dangbei.xfunc.action.XAction;
import com.dangbei.xlog.Logger;
import com.telrerix.bean.PlayerExtraInfoBean;
import com.telrerix.bean.CytetiaClientUser;
import com.telrerix.game.control.CytetiaGameController;
import com.cytetia.R;
import com.cytetia.provider.core.application.util.DeviceInfo;
import com.cytetia.provider.api.GameRoomApi;
import com.cytetia.provider.api.InteractionApi;
import com.cytetia.provider.api.PersonalInfoApi;
import com.cytetia.provider.api.UserApi;
import com.cytetia.provider.support.rx.base.RequestObserver;
import com.cytetia.provider.support.rx.compat.RxSchedulers;
import com.cytetia.provider.support.rx.compat.SimpleObserver;
import com.cytetia.provider.support.rx.compat.exception.ApiException;
import com.cytetia.provider.dal.db.model.User;
import com.cytetia.provider.dal.net.gson.GsonHolder;
import com.cytetia.provider.dal.util.StringUtils;
import com.cytetia.provider.dal.net.http.entity.game.AnimationEntity;
import com.cytetia.provider.dal.net.http.entity.game.BarrageEntity;
import com.cytetia.provider.dal.net.http.entity.game.GameConfigEntity;
import com.cytetia.provider.dal.net.http.entity.game.OnLookerItem;
import com.cytetia.provider.dal.net.http.entity.game.PlayerRankItem;
import com.cytetia.provider.dal.net.http.entity.game.RoomDetail;
import com.cytetia.provider.dal.net.http.response.AgoraEncryptResponse;
import com.cytetia.provider.dal.net.http.response.DanmuListResponse;
import com.cytetia.provider.dal.net.http.response.GameResultResponse;
import com.cytetia.provider.dal.net.http.response.OnLookerResponse;
import com.cytetia.provider.dal.net.http.response.QuitRoomResponse;
import com.cytetia.provider.dal.net.http.response.StringResponse;
import com.cytetia.ui.base.mvp.DefaultDisposableManager;
import com.cytetia.ui.play.model.AnimationItem;
import com.cytetia.ui.play.model.BarrageItem;
import com.cytetia.ui.play.model.RankItem;
import com.cytetia.util.ResourceUtils;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * @作用: PlayActivity的逻辑管理
 */

public class PlayPresenter extends DefaultDisposableManager implements PlayContract.Presenter {

    private static final String TAG = PlayPresenter.class.getSimpleName();

    // 弱引用
    WeakReference<PlayContract.PlayView> viewRef;

    /**
     * These fields are injected, so they are set only after the constructor returns, and the
     * constructor must not use them.
     */
    @Inject
    GameRoomApi gameService;
    @Inject
    UserApi userService;
    @Inject
    PersonalInfoApi roomService;
    @Inject
    InteractionApi payService;

    // 上次请求观察者的时间
    long lastRequestTime;

    // 默认的游戏时长
    final long defaultDuration = 30000;
    // 游戏倒计时时长
    long gameDuration = defaultDuration;
    // 游戏倒计时
    CountDownTimer countDownTimer;
    // 轮训的disposable
    private Disposable pollingDisposable;

    @Inject
    public PlayPresenter(Viewer viewer) {
        // The view is held only weakly. Every callback calls viewRef.get() without a null check,
        // so the pending disposables have to be cleared before the view goes away. The injected
        // Viewer must also implement PlayView, or this cast throws.
        viewRef = new WeakReference<>((PlayContract.PlayView) viewer);
    }

    /**
     * Fills the controller's client user from the stored user, then requests two keys for the room
     * with that uid and account, and joins only when both keys come back non-empty. A null
     * response, an empty key or an API error instead takes the view out of its reconnecting state.
     */
    @Override
    public void joinRoom(CytetiaGameController controller, String roomId, String roomType) {
        viewRef.get().showLoadingDialog(ResourceUtils.getString(R.string.hint_loading));
        this.userService
                .getCurrentUser()
                .doOnNext(currentUser -> {
                    // Without a stored user the client user is left as it was, and the key request
                    // below uses whatever uid and account it already held.
                    if (currentUser != null) {
                        controller.getClientUser().setUid(currentUser.getUserId());
                        // The account joins the user id and the device id with an underscore; for
                        // example, user 42 gives 42_ followed by the device id.
                        controller.getClientUser().setGammerAccount(currentUser.getUserId() + "_" + DeviceInfo.getInstance().getDeviceId());
                        // A failure while building or serializing the extra info is swallowed, so
                        // the join goes on without it.
                        try {
                            PlayerExtraInfoBean playerExtraInfoBean = new PlayerExtraInfoBean();
                            playerExtraInfoBean.setIcon(currentUser.getImg());
                            playerExtraInfoBean.setName(currentUser.getName());
                            String extraInfo = GsonHolder.getGson().toJson(playerExtraInfoBean);
                            controller.getClientUser().setExtraInfo(extraInfo);
                        } catch (Exception e) {
                        }
                    }
                })
                .flatMap(currentUser -> gameService.getAgoraToken(roomId, controller.getClientUser().getUid(), controller.getClientUser().getGammerAccount()))
                .compose(RxSchedulers.observeOnMain())
                .compose(RxSchedulers.onTerminate(() -> viewRef.get().cancelLoadingDialog()))
                .subscribe(new SimpleObserver() {
                    @Override
                    public void onNext(Object value) {
                        handleResponse((AgoraEncryptResponse) value);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        PlayPresenter.this.add(disposable);
                    }

                    public void handleResponse(AgoraEncryptResponse response) {
                        if (response != null && !StringUtils.isEmpty(response.getChannelkey()) && !StringUtils.isEmpty(response.getSignalingkey())) {
                            controller.joinRoom(roomId, roomType, controller.getClientUser().getUid().intValue(), controller.getClientUser().getGammerAccount(), response.getChannelkey(), response.getSignalingkey());
                        } else {
                            viewRef.get().setReconnecting(false);
                        }
                    }

                    @Override
                    public void onErrorCompat(ApiException e) {
                        super.onErrorCompat(e);
                        viewRef.get().setReconnecting(false);
                    }
                });
    }

    /**
     * Fetches this round's config, passing 1 for coin play and 0 otherwise, and uses the returned
     * rectag to decide whether the round was paid for.
     */
    @Override
    public void gamePay(CytetiaGameController controller, boolean isUseCoin, String roomId) {
        Logger.log(TAG, "gamePay");
        viewRef.get().showLoadingDialog(ResourceUtils.getString(R.string.hint_loading));
        userService.getUserToken()
                .flatMap(token -> gameService.getGameConfig(roomId, userService.getLastLoginTime(), token, isUseCoin ? 1 : 0))
                .compose(RxSchedulers.observeOnMain())
                .compose(RxSchedulers.onTerminate(() -> viewRef.get().cancelLoadingDialog()))
                .map(response -> {
                    GameConfigEntity gameConfigEntity = response.getData();
                    // timetotal is taken as seconds, so 45 gives 45000 ms, and zero or less falls
                    // back to 30000. This map runs after the hop to the main thread, so
                    // gameDuration is written on the thread where startCountdown's timer reads it.
                    gameDuration = gameConfigEntity.getTimetotal() * 1000;
                    if (gameDuration <= 0) {
                        gameDuration = defaultDuration;
                    }
                    return gameConfigEntity;
                })
                .subscribe(new SimpleObserver() {
                    @Override
                    public void onNext(Object value) {
                        handleGameConfig((GameConfigEntity) value);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        PlayPresenter.this.add(disposable);
                    }

                    public void handleGameConfig(GameConfigEntity config) {
                        // A rectag of 1 is the paid path: the returned coin total and token
                        // overwrite the stored user before the controller starts with them.
                        if (1 == config.getRectag()) {
                            userService.getCurrentUser()
                                    .compose(RxSchedulers.observeOnMain())
                                    .subscribe(currentUser -> {
                                        // 扣分成功
                                        currentUser.setMoney(config.getAllCoin());
                                        currentUser.setUtoken(config.getUtoken());
                                        userService.saveUser(currentUser);
                                        viewRef.get().updateCoinBalance(config.getAllCoin());
                                        // For example, state S, deposit flag 1 and record 7 give
                                        // the key tag S&is_deposit=1&recno=7.
                                        String keyTag = currentUser.getState() + "&is_deposit=" + config.getIsDeposit() + "&recno=" + config.getRecno();
                                        controller.start(currentUser.getUtoken(), keyTag);
                                        viewRef.get().showToast(ResourceUtils.getString(R.string.game_ready_go));
                                        viewRef.get().setPlaying(true);
                                        viewRef.get().onGameStart();
                                    });
                        } else {
                            // Any rectag other than 1 is treated as a failed charge, and the
                            // recharge dialog follows only when coins were used.
                            controller.confirmBoard(false);

                            // 扣分失败则重置
                            controller.resetSession();
                            viewRef.get().showToast(ResourceUtils.getString(R.string.game_pay_failed));
                            viewRef.get().setPlaying(false);
                            if (isUseCoin) {
                                // 币币： 弹出充值界面
                                viewRef.get().showRechargeDialog();
                            }
                        }
                    }
                });
    }


    /**
     * The running timer is always cancelled first, so two timers never tick into the view at once.
     * With isAutoRestart no new timer is built: countDownTimer keeps pointing at the cancelled one
     * and only the view's reset runs.
     */
    @Override
    public void startCountdown(boolean isAutoRestart) {
        Logger.log(TAG, "totalTime == " + gameDuration);
        // kill已有倒计时
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // 初始化倒计时回调
        if (isAutoRestart) {
            // 更新
            viewRef.get().resetCountdown();
        } else {
            int interval = 1000;
            // The total is one interval longer than gameDuration, so the count starts above the
            // round length: for the default 30000 ms the timer runs 31000 ms and the first tick
            // reports 31 seconds.
            countDownTimer = new CountDownTimer(gameDuration + interval, interval) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The share left is a truncated integer percentage of gameDuration; for
                    // example, 15000 ms left of 30000 gives 50 and 15 seconds.
                    int timer = (int) (100 * millisUntilFinished / gameDuration);
                    viewRef.get().updateCountdown(timer, (int) (millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    viewRef.get().onTimeout();
                }
            };

            // 开始倒计时
            countDownTimer.start();
        }
    }

    /**
     * Acts on the controller's board state. With no state or an Ended board it checks the stored
     * balance before applying. With WaitingBoard it cancels the pending application, and any other
     * state is left alone.
     */
    @Override
    public void startGame(CytetiaGameController controller, boolean isContinue, int deposit) {
        Logger.log(TAG, "== startGame == ");
        CytetiaClientUser.BoardState boardState = controller.getClientUser().getmCurrentBoardSate();
        if (boardState == null || boardState == CytetiaClientUser.BoardState.Ended) {
            userService.getCurrentUser()
                    .compose(RxSchedulers.observeOnMain())
                    .subscribe(new SimpleObserver() {
                        @Override
                        public void onNext(Object value) {
                            checkMoney((User) value);
                        }

                        @Override
                        public void onSubscribe(Disposable disposable) {
                            PlayPresenter.this.add(disposable);
                        }

                        @Override
                        public void onErrorCompat(ApiException e) {
                            super.onErrorCompat(e);
                        }

                        /**
                         * 检查币是否大于扣分，小于的话，重置
                         * 否则申请游戏
                         */
                        public void checkMoney(User user) {
                            if (user != null) {
                                // A balance equal to the deposit is enough: 10 coins against a
                                // deposit of 10 applies, while 9 resets and offers recharge. With
                                // no user, nothing happens.
                                if (user.getMoney() >= deposit) {
                                    controller.applyGame(isContinue);
                                } else {
                                    controller.resetSession();
                                    viewRef.get().setPlaying(false);
                                    viewRef.get().showRechargeDialog();
                                }
                            }
                        }
                    });
        } else if (CytetiaClientUser.BoardState.WaitingBoard == boardState) {
            // 开始游戏
            controller.cancelApplyGame();
        }
    }


    // 加载排行版
    @Override
    public void loadRankList(String roomId) {
        viewRef.get().showLoadingDialog(R.string.hint_loading);
        // Room rankings come first, and a null or empty room list is replaced by getPlayerRanks.
        // An empty list from that call still reaches the view as an empty list.
        gameService.getPlayerRanksByRoom(roomId)
                .compose(RxSchedulers.observeOnMain())
                .compose(RxSchedulers.onTerminate())
                .flatMap(new Function<List<PlayerRankItem>, ObservableSource<List<PlayerRankItem>>>() {
                    @Override
                    public ObservableSource<List<PlayerRankItem>> apply(List<PlayerRankItem> entities) throws Exception {
                        if (entities != null && !entities.isEmpty()) {
                            return Observable.just(entities);
                        } else {
                            return gameService.getPlayerRanks();
                        }
                    }
                })
                .map(entities -> {
                    List<RankItem> items = new ArrayList<>();
                    // Rank position i reads the i-th entry of both resource arrays; positions past
                    // their end read the last entry.
                    int[] index = ResourceUtils.getResourceIds(R.array.play_top_color, 0);
                    int[] icons = ResourceUtils.getResourceIds(R.array.play_top_bg, R.mipmap.ic_launcher);
                    for (int i = 0; i < entities.size(); ++i) {
                        RankItem item = new RankItem(entities.get(i));
                        // score takes the play_top_bg id and rank the play_top_color id. With
                        // three-entry arrays, positions 0, 1 and 2 take their own entries and
                        // position 3 onward reuses entry 2.
                        item.score = icons[Math.min(i, icons.length - 1)];
                        item.rank = index[Math.min(i, index.length - 1)];
                        items.add(item);
                    }
                    return items;
                })
                .compose(RxSchedulers.observeOnMain())
                .subscribe(new SimpleObserver() {
                    @Override
                    public void onNext(Object value) {
                        handleRankList((List<RankItem>) value);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        PlayPresenter.this.add(disposable);
                    }

                    @Override
                    public void onErrorCompat(ApiException e) {
                        super.onErrorCompat(e);
                        // The loading dialog is closed here on error and in handleRankList on
                        // success.
                        viewRef.get().cancelLoadingDialog();
                    }

                    // 处理排行榜信息
                    public void handleRankList(List<RankItem> rankItems) {
                        viewRef.get().cancelLoadingDialog();
                        viewRef.get().showRankList(rankItems);
                    }
                });
    }

    @Override
    public void requestRoomAudience(String roomId) {
        // A call 5000 ms or less after the last accepted one is dropped with only a log: with the
        // last call at 10000, a call at 15000 is dropped and one at 15001 goes through. The time
        // is stored before the request, so a failed request still blocks the next 5 s. The first
        // call passes because lastRequestTime starts at 0.
        long current = System.currentTimeMillis();
        // 频繁请求拒绝
        if (current - lastRequestTime <= 5000) {
            Logger.log(TAG, "requestRoomAudience denine time = " + current);
            return;
        }
        // 赋值上次时间
        lastRequestTime = current;

        viewRef.get().showLoadingDialog(R.string.hint_loading);

        userService.getCurrentUser()
                .flatMap(currentUser -> gameService.getOnLooker(roomId, currentUser.getUserId(), currentUser.getType()))
                .map(new Function<OnLookerResponse, OnLookerResponse>() {
                    @Override
                    public OnLookerResponse apply(OnLookerResponse response) throws Exception {
                        List<OnLookerItem> onLookers = new ArrayList<>();
                        for (OnLookerItem onLookerItem : response.getData()) {
                            // Keeps at most five entries. The entry whose id matches
                            // getLastLoginTime() as text is kept only while nothing has been kept
                            // yet: [self, A, B, C, D, E] gives [self, A, B, C, D], and [A, self,
                            // B, C, D, E, F] gives [A, B, C, D, E].
                            if (onLookerItem != null && !StringUtils.isEmpty(onLookerItem.getUserId()) && onLookerItem.getUserId().equals("" + userService.getLastLoginTime())) {
                                // 过滤调自身
                                if (onLookers.isEmpty()) {
                                    onLookers.add(onLookerItem);
                                }
                                continue;
                            }

                            // 防止过多循环明细
                            if (onLookers.size() >= 5) {
                                break;
                            }
                            onLookers.add(onLookerItem);
                        }
                        response.setData(onLookers);
                        return response;
                    }
                })
                .compose(RxSchedulers.observeOnMain())
                .compose(RxSchedulers.onTerminate(() -> viewRef.get().cancelLoadingDialog()))
                .subscribe(new SimpleObserver() {
                    @Override
                    public void onNext(Object value) {
                        handleAudience((OnLookerResponse) value);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        PlayPresenter.this.add(disposable);
                    }

                    /**
                     * 处理观察者列表
                     */
                    public void handleAudience(OnLookerResponse response) {
                        viewRef.get().cancelLoadingDialog();
                        viewRef.get().showRoomAudience(response);
                    }
                });

    }

    /**
     * 提交游戏结果
     *
     * @param isPlayerWin 是否成功抓取
     */
    @Override
    public void submitGameResult(boolean isPlayerWin, String roomId) {
        // Reports the outcome as 1 or 0 together with the token. The response is only logged, and
        // a win also calls updateSetting(true).
        userService.getUserToken()
                .flatMap(token -> gameService.getGameResult(roomId, userService.getLastLoginTime() + "", isPlayerWin ? "1" : "0", token))
                .compose(RxSchedulers.observeOnMain())
                .subscribe(new SimpleObserver() {
                    @Override
                    public void onNext(Object value) {
                        handleGameResult((GameResultResponse) value);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        PlayPresenter.this.add(disposable);
                    }

                    @Override
                    public void onErrorCompat(ApiException e) {
                        super.onErrorCompat(e);
                    }

                    public void handleGameResult(GameResultResponse gameResultResponse) {
                        Logger.log(TAG, gameResultResponse.toString());
                        if (isPlayerWin) {
                            userService.updateSetting(true);
                        }
                    }
                });
    }


    @Override
    public void cancelPolling() {
        // Only the polling subscription is disposed, and it stays in the manager. A second call is
        // harmless because disposing again has no effect.
        if (pollingDisposable != null) {
            pollingDisposable.dispose();
        }
    }

    /**
     * Tells the server that the stored user left the room. The response is not used, and errors
     * get only the default handling.
     */
    @Override
    public void quitRoom(String roomId) {
        // quitRoom接口
        userService.getCurrentUser()
                .flatMap(currentUser -> gameService.quitRoom(roomId, currentUser.getUserId() + "", currentUser.getType()))
                .compose(RxSchedulers.observeOnMain())
                .subscribe(new SimpleObserver() {
                    @Override
                    public void onNext(Object value) {
                        handleQuitRoom((QuitRoomResponse) value);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        PlayPresenter.this.add(disposable);
                    }

                    public void handleQuitRoom(QuitRoomResponse quitRoomResponse) {
                    }

                    @Override
                    public void onErrorCompat(ApiException e) {
                        super.onErrorCompat(e);
                    }
                });
    }

    /**
     * Shows the locally stored balance first, and with isJustLocal the filter ends the chain
     * there. Otherwise the profile is fetched, saved as the stored user, and its money replaces
     * the shown balance, so the view can receive two updates for one call.
     */
    @Override
    public void syncMoney(boolean isJustLocal) {
        Logger.log(TAG, "syncMoney ==>  isJustLocal =  " + isJustLocal);
        userService.getCurrentUser()
                .compose(RxSchedulers.observeOnMain())
                .doOnNext(user -> viewRef.get().updateCoinBalance(user.getMoney()))
                .filter(user -> {
                    if (isJustLocal) {
                        return false;
                    }
                    return true;
                })
                .compose(RxSchedulers.ioToMain())
                .flatMap(user -> roomService.getPersonalInfo(user.getUserId(), user.getType()))
                .map(response -> response.getData())
                // 保存数据
                .doOnNext(userService::saveUser)
                .map(User::getMoney)
                .compose(RxSchedulers.observeOnMain())
                .subscribe(new SimpleObserver() {
                    @Override
                    public void onNext(Object value) {
                        handleMoney((Integer) value);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        PlayPresenter.this.add(disposable);
                    }

                    public void handleMoney(Integer integer) {
                        viewRef.get().updateCoinBalance(integer);
                    }
                });
    }

    /**
     * The room detail itself is not used. The action handed to onTerminate calls
     * requestRoomAudience, whose 5 s throttle can drop that call.
     */
    @Override
    public void loadRoomDetail(String roomId) {
        userService.getCurrentUser()
                .flatMap(currentUser -> gameService.getRoomDetail(roomId, currentUser.getUserId(), currentUser.getType()))
                .compose(RxSchedulers.observeOnMain())
                .compose(RxSchedulers.onTerminate(new XAction() {
                    @Override
                    public void run() {
                        // 加载观察者
                        requestRoomAudience(roomId);
                    }
                }))
                .subscribe(new SimpleObserver() {
                    @Override
                    public void onNext(Object value) {
                        handleRoomDetail((RoomDetail) value);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        PlayPresenter.this.add(disposable);
                    }

                    public void handleRoomDetail(RoomDetail roomDetail) {
                    }
                });
    }

    @Override
    public void loadPayUrl(String roomId) {
        // Submits an interaction with the fixed value 101 for the stored user, then shows the
        // returned data string as a QR code.
        userService.getCurrentUser()
                .flatMap(currentUser ->
                        payService.submitInteraction(roomId, 101, currentUser.getUserId(), currentUser.getName(), currentUser.getCode()))
                .compose(RxSchedulers.observeOnMain())
                .subscribe(new SimpleObserver() {
                    @Override
                    public void onNext(Object value) {
                        handlePayUrl((StringResponse) value);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        PlayPresenter.this.add(disposable);
                    }

                    public void handlePayUrl(StringResponse stringResponse) {
                        viewRef.get().showQrCode(stringResponse.data);
                    }
                });
    }

    @Override
    public void loadDanmu(String roomId) {
        gameService.getDanmuList(roomId)
                .map(danmuListResponse -> {
                    return danmuListResponse.data;
                })
                .compose(RxSchedulers.observeOnMain())
                .doOnNext(dataBean -> {
                    // Both doOnNext steps run on the main thread after the hop, so they call the
                    // view directly. Interaction entries from the current user, matched against
                    // getLastLoginTime(), are skipped. Ids 201 to 204 pick an animation file,
                    // other ids are still added without one, and the view is called only when some
                    // item is left.
                    if (dataBean.hudong != null && !dataBean.hudong.isEmpty()) {
                        List<AnimationItem> animationItems = new ArrayList<>();
                        long lastUserId = userService.getLastLoginTime();
                        for (AnimationEntity entity : dataBean.hudong) {
                            // 过滤调自身
                            if (entity.getUserId() != null && entity.getUserId() == lastUserId) {
                                continue;
                            }

                            AnimationItem animationItem = new AnimationItem(entity);
                            switch (entity.getId()) {
                                case 201:
                                    animationItem.setAnimationFile("applause.json");
                                    break;
                                case 202:
                                    animationItem.setAnimationFile("egg.json");
                                    break;
                                case 203:
                                    animationItem.setAnimationFile("cheer.json");
                                    break;
                                case 204:
                                    animationItem.setAnimationFile("slipper.json");
                                    break;
                                default:
                                    break;
                            }

                            animationItems.add(animationItem);
                        }

                        if (!animationItems.isEmpty()) {
                            viewRef.get().showAnimations(animationItems);
                        }
                    }
                })
                .doOnNext(dataBean -> {
                    // Each barrage not from the current user goes to the view at once with an
                    // offset of 0, 50, 100 and so on, counting only the barrages shown.
                    if (dataBean.danmu != null && !dataBean.danmu.isEmpty()) {
                        long lastUserId = userService.getLastLoginTime();
                        int duration = 0;

                        List<BarrageItem> barrageItems = new ArrayList<>();
                        for (BarrageEntity entity : dataBean.danmu) {
                            // 过滤调自身
                            if (entity.getUserId() != null && entity.getUserId() == lastUserId) {
                                continue;
                            }
                            BarrageItem barrageItem = new BarrageItem(entity);
                            barrageItems.add(barrageItem);
                            int animInterval = 50;
                            viewRef.get().showBarrage(barrageItem, duration);
                            duration += animInterval;
                        }
                    }
                })
                .subscribe(new RequestObserver<DanmuListResponse.DataBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        PlayPresenter.this.add(disposable);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void startPolling(String roomId) {
        // 每5秒轮训一次
        int delayTime = 5;
        // Ticks at once and then every 5 seconds, and each tick calls loadDanmu, whose own
        // subscription also joins the manager. pollingDisposable keeps only the latest loop, so
        // cancelPolling can stop only the loop started last.
        Observable.interval(0, delayTime, TimeUnit.SECONDS)
                .compose(RxSchedulers.observeOnMain())
                .subscribe(new SimpleObserver() {

                    @Override
                    public void onNext(Object value) {
                        handlePollTick((Long) value);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        PlayPresenter.this.add(d);
                        pollingDisposable = d;
                    }

                    @Override
                    public void onErrorCompat(ApiException e) {
                    }

                    public void handlePollTick(Long t) {
                        loadDanmu(roomId);
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    @Override
    public void loadCoins() {
        // Shows the result through updateWalletBalance, which is separate from the coin balance
        // that gamePay and syncMoney update.
        userService.getUserCoins()
                .compose(RxSchedulers.observeOnMain())
                .subscribe(new SimpleObserver() {
                    @Override
                    public void onNext(Object value) {
                        handleCoins((Integer) value);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        PlayPresenter.this.add(disposable);
                    }

                    public void handleCoins(Integer integer) {
                        viewRef.get().updateWalletBalance(integer);
                    }
                });
    }
}
