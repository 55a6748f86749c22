/*
 * Runs the game room screen. It reads the room's extras, joins the room through the presenter and
 * the inherited game client, and shows the rank list, audience, danmaku messages and Lottie
 * animations. A click on the game area asks the presenter to start a game; the client's
 * board-state callbacks then enable or disable the start button and switch its image. setPlaying
 * toggles between the game and main panels and also switches the client's role and the countdown.
 * Video, polling and the danmaku view follow the lifecycle: they stop or pause in onStop and
 * onPause and come back in onRestart and onResume.
 */
package com.cytetia.ui.play;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.dangbei.xlog.Logger;
import com.telrerix.bean.CytetiaClientUser;
import com.wangjie.rapidrouter.a.a.b_2;
import com.wangjie.rapidrouter.a.a.c_2;
import com.cytetia.R;
import com.cytetia.control.sound.SoundManager;
import com.cytetia.control.sound.SoundType;
import com.cytetia.control.view.XHorizontalRecyclerView;
import com.cytetia.control.view.XImageButton;
import com.cytetia.control.view.XImageView;
import com.cytetia.control.view.XLinearLayout;
import com.cytetia.control.view.XRelativeLayout;
import com.cytetia.control.view.XTextView;
import com.cytetia.control.view.XVerticalRecyclerView;
import com.cytetia.provider.dal.net.http.response.OnLookerResponse;
import com.cytetia.ui.play.adapter.AudienceAdapter;
import com.cytetia.ui.play.adapter.UserTopAdapter;
import com.cytetia.ui.play.interaction.InteractionDialog;
import com.cytetia.ui.play.dialog.PlayGameDialog;
import com.cytetia.ui.play.dialog.listener.DialogCallback;
import com.cytetia.ui.play.model.AnimationItem;
import com.cytetia.ui.play.model.BarrageItem;
import com.cytetia.ui.play.model.RankItem;
import com.cytetia.ui.play.view.DanmakuManager;
import com.cytetia.ui.play.view.XDanmakuView;
import com.cytetia.util.ResourceUtils;
import com.cytetia.util.StatisticsManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@c_2(a = "doll://room.game", b = {@b_2(a = "RID", b = String.class),
        @b_2(a = "RNAME", b = String.class),
        @b_2(a = "PRICE", b = Integer.class),
        @b_2(a = "CHANNEL", b = String.class),
        @b_2(a = "MEACHINE_NO", b = String.class)})
public class PlayActivity extends PlayBaseActivity implements View.OnClickListener,
        InteractionDialog.InteractionListener,DanmakuManager.DanmakuManagerListener {

    private static final String TAG = PlayActivity.class.getSimpleName();
    @Inject PlayPresenter playPresenter;
    // Mirrors the last setReconnecting value. While it is true, onStop stops the client's video
    // and onResume starts it again.
    boolean isInGame;
    private DanmakuManager danmakuManager;
    private LottieAnimationView animationView;
    private UserTopAdapter topAdapter;
    private AudienceAdapter userAdapter;
    private XLinearLayout gamePanel;
    private XRelativeLayout gameLayout;
    private XImageView startButton;
    private XImageButton interactButton, rechargeButton;
    private XVerticalRecyclerView topRecycler;
    private XHorizontalRecyclerView userRecycler;
    private XTextView userCountText;



    //channel渠道，roomId房间id，machineNo机器编号
    private String channel,channelCode, roomId, machineNo;

    // Room price from the PRICE extra, 10 when the extra is absent; it is passed to startGame on
    // every start.
    private int price;
    private XDanmakuView danmakuView;

    private InteractionDialog interactDialog;
    // Message list from the MANAGERS extra, handed to the game client before joining; it is null
    // when the extra is absent.
    private ArrayList<CharSequence> managers;

    @Override protected void onCreate(@Nullable Bundle mSavedInstanceState) {
        // The create flag is set before super.onCreate runs, so it is already in place for
        // anything the base onCreate does.
        super.setCreateFlag(true);
        super.onCreate(mSavedInstanceState);
        setContentView(R.layout.activity_play);
        getActivityComponent().inject(this);
        // playPresenter is filled by the inject call above, so binding has to follow it.
        playPresenter.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();
        initViews();
        bindClickListeners();
        // setPlaying(false) needs the views from initViews, the game client and the bound
        // presenter. It shows the main panel, sets role 2 and starts the countdown.
        setPlaying(false);
        setupRecyclers();
        // Reads the room extras into the fields. It has to run before startRoom and the statistics
        // event below, which use roomId, channel, machineNo and managers.
        showExitDialog();
        startRoom();
        // For a room id of 12, the event name is room_12.
        StatisticsManager.getInstance().trackEvent(String.format("room_%s", roomId));
    }

    private void initViews() {
        topRecycler = (XVerticalRecyclerView) findViewById(R.id.activity_play_top_xvrv);
        userCountText = (XTextView) findViewById(R.id.activity_play_room_user_count_xtv);
        userRecycler = (XHorizontalRecyclerView) findViewById(R.id.activity_play_room_user_xhrv);
        interactButton = (XImageButton) findViewById(R.id.activity_play_interactivity_xib);
        gameLayout = (XRelativeLayout) findViewById(R.id.activity_play_game_xrl);
        startButton = (XImageView) findViewById(R.id.activity_play_game_xib);
        rechargeButton = (XImageButton) findViewById(R.id.activity_play_recharge_xib);
        gamePanel = (XLinearLayout) findViewById(R.id.activity_play_game_xll);
        animationView = (LottieAnimationView) findViewById(R.id.animation_view);
        danmakuView = (XDanmakuView) findViewById(R.id.activity_play_danmu_dv);
        // Both recyclers start unfocusable so that focus lands on the game area; setPlaying(true)
        // makes the rank list focusable again.
        topRecycler.setFocusable(false);
        userRecycler.setFocusable(false);
        gameLayout.requestFocus();
    }

    private void showExitDialog() {
        roomId = getIntent().getStringExtra("RID");
        channel = getIntent().getStringExtra("CHANNEL");
        channelCode = getIntent().getStringExtra("CHANNEL");
        price = getIntent().getIntExtra("PRICE", 10);
        machineNo = getIntent().getStringExtra("MEACHINE_NO");
        managers = getIntent().getCharSequenceArrayListExtra("MANAGERS");
        showRoomPrice(price);
    }

    private void bindClickListeners() {
        interactButton.setOnClickListener(this);
        gameLayout.setOnClickListener(this);
        rechargeButton.setOnClickListener(this);
    }

    private void setupRecyclers() {
        danmakuManager = DanmakuManager.create(danmakuView, this).setup(3, 100);

        topAdapter = new UserTopAdapter();
        topRecycler.setLayoutManager(new LinearLayoutManager(this));
        topRecycler.setAdapter(topAdapter);

        userAdapter = new AudienceAdapter();
        userRecycler.setAdapter(userAdapter);
    }

    /**
     * 进房间
     */
    private void startRoom() {
        // The client must hold the messages and the machine number before joinRoom receives it.
        // The rank, audience and coin loads are requested after the join call.
        gameClient.setMessages(this.managers);
        gameClient.getClientUser().setMeachineNo(this.machineNo);
        playPresenter.joinRoom(gameClient, channel, channelCode);
        playPresenter.loadRankList(roomId);
        playPresenter.requestRoomAudience(roomId);
        playPresenter.loadCoins();
    }

    /**
     * 点击
     */
    @Override public void onClick(View v) {
        super.onClick(v);
        Logger.d(TAG, "onClick =" + v.toString());
        switch (v.getId()) {
            //开始游戏
            case R.id.activity_play_game_xrl:
                    // The button is disabled at once so repeated clicks cannot start another game.
                    // The board-state callbacks enable it again in WaitingBoard or Ended.
                    if(startButton.isEnabled()) {
                        // Goes through onGameSettled with isTimeOut false, which calls startGame
                        // with the room price.
                        onGameSettled(false);
                        startButton.setEnabled(false);
                        StatisticsManager.getInstance().trackEvent("click_room_start");
                    }

                break;
            case R.id.activity_play_interactivity_xib:
                // A new dialog is made on each click and kept in the field so that onGameStart can
                // dismiss it.
                interactDialog = new InteractionDialog(this, roomId);
                interactDialog.setListener(this);
                interactDialog.show();
                StatisticsManager.getInstance().trackEvent("click_room_hudong");
                break;
            case R.id.activity_play_recharge_xib:
                // Same route that the positive button of the recharge dialog uses.
                com.wangjie.rapidrouter.core.Router.with(this).uri("doll://mall.goodslist").go();
                StatisticsManager.getInstance().trackEvent("click_room_chongzhi");
                break;
        }

    }

    @Override
    public void onBoardStateChanged(CytetiaClientUser.BoardState state) {
        super.onBoardStateChanged(state);
        // The view changes are posted so they run on the UI thread, whatever thread delivers the
        // callback.
        runOnUiThread(new Runnable(){
            @Override
            public void run(){
                // Applying: disabled, start image. ConfirmBoard: disabled, cancel image.
                // WaitingBoard: enabled, cancel image. Ended: enabled, start image. Any other
                // state leaves the button unchanged.
                switch (state){
                    case Applying:
                        startButton.setEnabled(false);
                        startButton.setImageDrawable(getResources().getDrawable(R.drawable.selector_play_start_game_img));
                        break ;
                    case ConfirmBoard:
                        startButton.setEnabled(false);
                        startButton.setImageDrawable(getResources().getDrawable(R.drawable.selector_play_cancel_reserve));
                        break ;
                    case WaitingBoard:
                        startButton.setEnabled(true);
                        startButton.setImageDrawable(getResources().getDrawable(R.drawable.selector_play_cancel_reserve));
                        break ;
                    case Ended:
                        startButton.setEnabled(true);
                        startButton.setImageDrawable(getResources().getDrawable(R.drawable.selector_play_start_game_img));
                        break ;

                }
            }
        });
    }

    @Override public void onMachineJoined(int uid) {
        // The machine joining refreshes the audience list and count.
        runOnUiThread(() -> playPresenter.requestRoomAudience(roomId));
    }

    @Override public void onRoomLeave() {
        playPresenter.quitRoom(roomId);
    }

    @Override
    public void showRechargeDialog() {
        // Skipped while the activity is finishing, so no dialog opens on a closing screen.
        if(!isFinishing()) {
            PlayGameDialog.show(PlayActivity.this)
                    .setTitle(ResourceUtils.getString(R.string.dialog_title_recharge))
                    .setPositiveText(ResourceUtils.getString(R.string.dialog_bt_recharge))
                    .setCancelText(ResourceUtils.getString(R.string.dialog_bt_cancel))
                    .setCallback(new DialogCallback() {
                        @Override
                        public void onPositive() {
                            com.wangjie.rapidrouter.core.Router.with(PlayActivity.this).uri("doll://mall.goodslist").go();
                        }

                        @Override
                        public void onCancel() {
                            // Cancelling drops the client's session and returns to the main panel,
                            // ready for another start.
                            gameClient.resetSession();
                            setPlaying(false);
                        }
                    });
        }
    }

    @Override public void setPlaying(boolean isPlaying) {
        Logger.d(TAG,"switchGameOrMainPanel = " +  isPlaying);
        super.setPlaying(isPlaying);
        // While playing, the rank list can take focus and the game panel is hidden but keeps its
        // space. When not playing, focus goes back to the game area.
        topRecycler.setFocusable(isPlaying);
        gamePanel.setVisibility(isPlaying ? View.INVISIBLE : View.VISIBLE);
        if (!isPlaying) {
            gameLayout.requestFocus();
        }
        // Role 1 while playing, 2 otherwise. The countdown runs only when not playing, so
        // setPlaying(false) calls startCountdown(true).
        gameClient.switchRole(isPlaying?1:2);
        playPresenter.startCountdown(isPlaying?false:true);
    }

    @Override
    public void showRankList(List<RankItem> ranks) {
        // Null-checked so that a call made before setupRecyclers creates the adapter does nothing.
        if (topAdapter != null) {
            topAdapter.setData(ranks);
        }
    }
    @Override
    public void showRoomAudience(OnLookerResponse audience) {
        // For a total of 35, the count text is the room_user_count string formatted with 35.
        userCountText.setText(
                ResourceUtils.getFormattedString(R.string.room_user_count, audience.getTotal()));
        if (userAdapter != null) {
            userAdapter.setData(audience.getData());
        }
    }

    @Override public void setReconnecting(boolean isReconnecting) {
        super.setReconnecting(isReconnecting);
        // A value of true also loads the room detail.
        isInGame = isReconnecting;
        if (isInGame) {
            playPresenter.loadRoomDetail(roomId);
        }
    }

    @Override public void onCancelApplyResult(boolean success) {
    }

    @Override public void onUserOffline() {
    }

    @Override public void onConfirmBoardResult(boolean isSuccess,int code) {
        runOnUiThread(() -> {
            // On success the presenter pays for the game. On failure the session is reset, code 2
            // shows the in-use toast, and the screen returns to the main panel.
            if (isSuccess) {
                playPresenter.gamePay(gameClient,true, roomId);
            } else {
                gameClient.resetSession();
                if(code == 2){
                    showToast(ResourceUtils.getString(R.string.game_confirm_board_faild_inuse));
                }

                setPlaying(false);
            }
        });
    }

    @Override protected void onDestroy() {
        Logger.d(TAG, "onDestory");
        super.onDestroy();
        // The presenter is released first, then the danmaku view. Nulling the field makes the null
        // checks in onPause, onResume and onRestart skip it afterwards.
        playPresenter.release();

        if (danmakuView != null) {
            danmakuView.release();
            danmakuView = null;
        }
        //关闭音乐
        SoundManager.getInstance().stop(SoundType.EM_SOUND_TYPE_GAME_RESULT_FAILED);
        SoundManager.getInstance().stop(SoundType.EM_SOUND_TYPE_GAME_RESULT_SUCCESS);
    }

    @Override protected void onStop() {
        super.onStop();
        if (isInGame) {
            gameClient.stopVideo();
        }
        // Polling is cancelled on every stop, and started again in onRestart. The game client is
        // paused only while isInGame.
        playPresenter.cancelPolling();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onStop cancelled the polling: it comes back here once the danmaku view had started it.
        if (danmakuView != null && danmakuView.isPrepared()) {
            playPresenter.startPolling(roomId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Matches onStop: the video restarts only while isInGame is set.
        if (isInGame) {
            gameClient.startVideo();
        }
        if(danmakuView != null ) {
            // Resumed only when prepared and paused, which pairs with the pause done in onPause.
            if (danmakuView.isPrepared() && danmakuView.isPaused())
                danmakuView.resume();
        }
        if(playPresenter != null) {
            playPresenter.syncMoney(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(danmakuView != null){
            if (danmakuView.isPrepared())
                danmakuView.pause();
        }

    }

    @Override public void onGameStart() {
        // A game start closes any open interaction dialog so it does not cover the game.
        if (interactDialog != null && interactDialog.isShowing()) {
            interactDialog.dismiss();
        }
    }

    @Override
    public void onStartResult(boolean started) {
        super.onStartResult(started);

    }

    @Override
    public void onDanmakuPrepared() {
        // Polling and the pay link load begin here, once the danmaku view is ready; onRestart
        // repeats the polling start after onStop cancels it.
        playPresenter.loadPayUrl(roomId);
        playPresenter.startPolling(roomId);
    }

    @Override
    public void showQrCode(String payUrl) {
        danmakuManager.addTextDanmaku(payUrl, true);
    }

    @Override
    public void showBarrage(BarrageItem barrage, int delay) {
        // Each barrage is added after its own delay in milliseconds, counted from when this call
        // posts it.
        danmakuView.postDelayed(() -> danmakuManager.addTextDanmaku(
                barrage.getMessage().getTxt(), false), delay);

    }

    @Override public void showAnimations(List<AnimationItem> animationList) {
        // Only the first animation in the list plays, and none while gameActive is set.
        if(!gameActive) {
            playLottie(animationList.get(0).getAnimationName());
        }
    }

    @Override
    public void onDanmakuSelected(String danmaku) {
        danmakuManager.addTextDanmaku(danmaku, true);
    }

    @Override
    public void onAnimationSelected(String animationName) {
        playLottie(animationName);
    }


    private synchronized void playLottie(final String name) {
        // The composition loads asynchronously from the assets. When it arrives it plays only if
        // no animation is running, so a request made during playback is dropped.
        LottieComposition.Factory.fromAssetFileName(this, name, (composition) -> {
            if (!animationView.isAnimating()) {
                animationView.setImageAssetsFolder("animation_img/");
                animationView.setComposition(composition);
                animationView.playAnimation();
            }
        });
    }

    @Override
    public void onGameSettled(boolean isTimeOut) {
        // isTimeOut is false when the start comes from a click on the game area.
        playPresenter.startGame(gameClient, isTimeOut, price);
    }

    @Override
    public void onResultShown(boolean isSuccess) {
        playPresenter.submitGameResult(isSuccess,roomId);
    }

    @Override
    public void onTimerTick(int remainTime) {
        super.onTimerTick(remainTime);
    }



    @Override
    protected void checkAllPermissions() {
        // Once permissions are checked, the countdown starts, as it does in the not-playing state.
        playPresenter.startCountdown(true);
    }
}
