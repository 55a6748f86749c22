/*
 * Runs the play screen of a remote game room: it creates the game controller, turns button taps,
 * touches and remote-control keys into move, stop and grab commands, and turns controller
 * callbacks into view updates. Most callbacks may arrive off the main thread, so they hop through
 * runOnUiThread before touching views. Several fields tie the paths together: gameActive is set
 * only by setPlaying, userOperated only by updateWalletBalance, and cameraIndex with seatQueue
 * decides both which video seat is shown and how directions map to moves. initView must run before
 * any callback, because it creates gameClient and seatQueue, and releaseResources tears the
 * controller down.
 */
package com.cytetia.ui.play;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.bumptech.glide.Glide;
import com.dangbei.xlog.Logger;
import com.telrerix.bean.PlayerBean;
import com.telrerix.bean.PlayerExtraInfoBean;
import com.telrerix.bean.CytetiaClientUser;
import com.telrerix.game.control.GameViewListener;
import com.telrerix.game.control.CytetiaGameController;
import com.cytetia.R;
import com.cytetia.application.CyteTiaApplication;
import com.cytetia.control.shape.CircleBorderTransformation;
import com.cytetia.control.sound.SoundManager;
import com.cytetia.control.sound.SoundType;
import com.cytetia.control.view.XFrameLayout;
import com.cytetia.control.view.XImageButton;
import com.cytetia.control.view.XImageView;
import com.cytetia.control.view.XProgressBar;
import com.cytetia.control.view.XRelativeLayout;
import com.cytetia.control.view.XTextView;
import com.cytetia.provider.dal.net.gson.GsonHolder;
import com.cytetia.ui.play.dialog.GameResultDialog;
import com.cytetia.ui.play.dialog.PlayGameDialog;
import com.cytetia.ui.play.dialog.listener.DialogCallback;
import com.cytetia.util.ResourceUtils;
import com.cytetia.util.StatisticsManager;

import io.agora.rtc.mediaio.AgoraSurfaceView;
import io.agora.rtc.mediaio.IVideoSink;
import io.agora.rtc.mediaio.MediaIO;

import java.util.LinkedList;
import java.util.List;

/**
 * Base screen for a claw machine room. It shows video, control buttons, countdown and dialogs,
 * driven by CytetiaGameController callbacks. Subclasses supply the settle, result, leave and
 * permission hooks.
 */
public abstract class PlayBaseActivity extends PermissionActivity
        implements View.OnClickListener, View.OnLongClickListener, View.OnTouchListener, GameViewListener, PlayContract.PlayView {

    /**
     * Log tag used by updateWalletBalance, setPlaying and onBackPressed.
     */
    private static final String TAG = PlayBaseActivity.class.getSimpleName();

    private XRelativeLayout controlLayout;
    /**
     * Container whose AgoraSurfaceView child setupVideoView removes and replaces on each camera
     * switch; it has package visibility, unlike the other views.
     */
    XFrameLayout videoHolder;
    /**
     * Current video surface: first the one from the layout, then a new AgoraSurfaceView after each
     * switch. setupVideoView casts it to AgoraSurfaceView, so the layout view must be one.
     */
    private IVideoSink videoSink;

    private XImageButton leftButton;
    private XImageButton topButton;
    private XImageButton rightButton;
    private XImageButton bottomButton;
    private XImageButton grabButton;
    private XImageButton switchCameraButton;

    private XTextView priceText;
    private XTextView coinCountText;
    private XTextView countDownText;
    private XProgressBar countDownBar;

    private XImageView wifiIcon;
    private XTextView wifiText;
    private XImageView anchorPortrait;
    private XTextView anchorNameText;
    private XTextView queueText;

    private XImageView gameAnimImage;

    /**
     * True when updateWalletBalance received any mode other than 1. It gates onClick and
     * onLongClick, and while it is true dispatchKeyEvent does not map keys to controls.
     */
    private boolean userOperated;
    /**
     * Set by onLongClick so that the onClick following the release sends only ACTION_UP instead of
     * a new tap; onClick clears it again.
     */
    private boolean longPressed;
    /**
     * Chooses the direction mapping in handleButtonAction, where 1 is one mapping and any other
     * value the other. A camera switch toggles it between 0 and 1, and onRemoteVideoDecoded can
     * overwrite it with the reported value.
     */
    private int cameraIndex;
    /**
     * Seats from onRemoteUserJoined, appended in arrival order and never removed here. Only its
     * size is read, to decide whether a second seat can be shown.
     */
    private List<Integer> seatQueue;

    /**
     * Mirrors whether the control panel is showing; dispatchKeyEvent, updateCountdown and
     * onTimeout all check it.
     */
    protected boolean gameActive;
    protected boolean dialogShowing;
    /**
     * Created in onDanmakuPrepared; releaseResources and the dialogs use it without a null check.
     */
    protected CytetiaGameController gameClient;

    /**
     * Views are looked up before the controller is created and its listener is set, because
     * controller callbacks write to those views. Both result sounds are preloaded so showGameState
     * can play them at once.
     */
    @Override
    protected void initView() {
        initViews();
        onDanmakuPrepared();
        // 预先加载游戏成功和失败的声音
        SoundManager.getInstance().preload(SoundType.EM_SOUND_TYPE_GAME_RESULT_SUCCESS, R.raw.sound_game_success);
        SoundManager.getInstance().preload(SoundType.EM_SOUND_TYPE_GAME_RESULT_FAILED, R.raw.sound_game_failed);
    }

    /**
     * Builds the controller from the app id string resource and the application instance,
     * registers this activity for its callbacks, and creates the empty seat queue that
     * onRemoteUserJoined fills.
     */
    private void onDanmakuPrepared() {
        // 初始化客户端
        String appId = ResourceUtils.getString(R.string.agora_app_id);
        gameClient = new CytetiaGameController().init(appId, CyteTiaApplication.instance);
        gameClient.setGameViewListener(this);
        seatQueue = new LinkedList<>();
    }

    private void initViews() {
        controlLayout = findViewById(R.id.activity_play_control_xrl);
        // The control panel stays hidden until setPlaying(true).
        controlLayout.setVisibility(View.INVISIBLE);
        videoHolder = findViewById(R.id.activity_play_video_holder);

        videoSink = findViewById(R.id.activity_play_video_sfv);

        leftButton = findViewById(R.id.activity_play_action_left_xib);
        topButton = findViewById(R.id.activity_play_action_top_xib);
        rightButton = findViewById(R.id.activity_play_action_right_xib);
        bottomButton = findViewById(R.id.activity_play_action_bottom_xib);
        grabButton = findViewById(R.id.activity_play_grab_xib);
        switchCameraButton = findViewById(R.id.activity_play_switch_camera_xib);

        priceText = findViewById(R.id.activity_play_price_every_xtv);
        coinCountText = findViewById(R.id.activity_play_my_coin_count_xtv);

        countDownBar = findViewById(R.id.activity_play_count_down_xpb);
        countDownText = findViewById(R.id.activity_play_count_down_xtv);
        wifiIcon = findViewById(R.id.activity_play_wifi_quality_xiv);
        wifiText = findViewById(R.id.activity_play_wifi_quality_xtv);
        anchorPortrait = findViewById(R.id.activity_play_anchor_portrait_xiv);
        anchorNameText = findViewById(R.id.activity_play_anchor_name_xtv);
        queueText = findViewById(R.id.activity_play_game_queue_xtv);
        // The queue number stays hidden until onBoardStateChanged reports WaitingBoard or
        // ConfirmBoard.
        queueText.setVisibility(View.INVISIBLE);

        // Every control gets a touch listener at this point, but click and long-click listeners
        // come only from updateWalletBalance. onTouch returns false, so once those listeners are
        // attached they still receive the same gesture.
        leftButton.setOnTouchListener(this);
        topButton.setOnTouchListener(this);
        rightButton.setOnTouchListener(this);
        bottomButton.setOnTouchListener(this);
        grabButton.setOnTouchListener(this);
        switchCameraButton.setOnTouchListener(this);

        gameAnimImage = findViewById(R.id.activity_play_game_anim_iv);
        // The hint image fades from opaque to clear and back every 800 ms with no end, until the
        // first click or unmapped key hides it.
        Animation anim = new AlphaAnimation(1.0f, 0.0f);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setDuration(800);
        gameAnimImage.startAnimation(anim);
    }

    /**
     * The video sink is disposed first, then the controller is released and detached, and the
     * listener is cleared last.
     */
    @Override
    protected void releaseResources() {
        if (videoSink != null) {
            videoSink.onDispose();
        }
        gameClient.release();
        gameClient.detach();
        gameClient.setGameViewListener(null);
    }

    /**
     * If continuePlay is true the board is confirmed at once with no prompt; otherwise the player
     * confirms or declines in the start dialog.
     */
    @Override
    public void onGameReady(boolean continuePlay) {
        runOnUiThread(() -> {
            if (continuePlay) {
                gameClient.confirmBoard(true);
            } else {
                // 显示开始上机弹窗，弹窗有倒计时
                showStartTips();
            }
        });
    }


    @Override
    protected void onStart() {
        super.onStart();
        if (videoSink != null) {
            videoSink.onStart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (videoSink != null) {
            videoSink.onStop();
        }
    }

    /**
     * The first decoded remote frame is what starts the game on this screen.
     */
    @Override
    public void onFirstRemoteVideoFrame() {
        runOnUiThread(() -> {
            // 游戏开始
            onGameStart();
        });
    }

    /**
     * Runs on the calling thread without a UI hop. Duplicate seats are kept, so every join counts
     * toward the size check in setupVideoView.
     */
    @Override
    public void onRemoteUserJoined(int seat) {
        seatQueue.add(seat);
    }

    @Override
    public void onGameResult(boolean won) {
        runOnUiThread(() -> showGameState(won, -1));
    }

    /**
     * An accepted apply shows the queue position as plain text, so 3 becomes "3". A rejected apply
     * shows a toast and returns to the price panel through setPlaying(false).
     */
    @Override
    public void onApplyResult(boolean accepted, int queuePosition) {
        runOnUiThread(() -> {
            if (accepted) {
                // 更新排队序号
                queueText.setText(queuePosition + "");
            } else {
                showToast(ResourceUtils.getString(R.string.hint_game_apply_failed));
                setPlaying(false);
            }
        });
    }

    @Override
    public void onPlayerInfo(final PlayerBean bean, final int queuePosition) {
        runOnUiThread(() -> {
            try {
                if (queuePosition > 0) {
                    queueText.setText(queuePosition + "");
                }
                if (bean != null && !TextUtils.isEmpty(bean.getExtraInfo())) {
                    String extraInfo = bean.getExtraInfo();
                    PlayerExtraInfoBean gamer = GsonHolder.getGson().fromJson(extraInfo, PlayerExtraInfoBean.class);
                    Glide.with(getBaseContext())
                            .load(gamer.getIcon())
                            .error(R.drawable.icon_anchor_default)
                            .placeholder(R.drawable.icon_anchor_default)
                            .transform(new CircleBorderTransformation(getBaseContext()))
                            .into(anchorPortrait);
                    anchorNameText.setText(gamer.getName());
                } else {
                    Glide.with(getBaseContext())
                            .load(R.drawable.icon_anchor_default)
                            .transform(new CircleBorderTransformation(getBaseContext()))
                            .into(anchorPortrait);
                    anchorNameText.setText(ResourceUtils.getString(R.string.game_gamer_player));
                }
            } catch (Exception e) {
            }
        });
    }

    /**
     * Levels 1, 2 and 3 each pick their own quality text and wifi icon. Any other value, including
     * 0 or a negative number, falls to the fourth, lowest entry.
     */
    @Override
    public void onTimerTick(int level) {
        runOnUiThread(() -> {
            switch (level) {
                case 1:
                    wifiText.setText(ResourceUtils.getString(R.string.game_quality_level_1));
                    wifiIcon.setImageResource(R.drawable.icon_wifi_excellent);
                    break;
                case 2:
                    wifiText.setText(ResourceUtils.getString(R.string.game_quality_level_2));
                    wifiIcon.setImageResource(R.drawable.icon_wifi_good);
                    break;
                case 3:
                    wifiText.setText(ResourceUtils.getString(R.string.game_quality_level_3));
                    wifiIcon.setImageResource(R.drawable.icon_wifi_average);
                    break;
                default:
                    wifiText.setText(ResourceUtils.getString(R.string.game_quality_level_4));
                    wifiIcon.setImageResource(R.drawable.icon_wifi_pool);
                    break;
            }
        });
    }

    /**
     * Applying and Ended hide the queue number, while WaitingBoard and ConfirmBoard show it.
     * Boarding enables the four direction buttons and grab, and WaitingGameResult disables them
     * again. The switch-camera button is not touched here.
     */
    @Override
    public void onBoardStateChanged(final CytetiaClientUser.BoardState newState) {
        // 根据用户上机状态更新UI
        runOnUiThread(() -> {
            switch (newState) {
                case Applying:
                    queueText.setVisibility(View.INVISIBLE);
                    break;
                case WaitingBoard:
                    queueText.setVisibility(View.VISIBLE);
                    break;
                case ConfirmBoard:
                    queueText.setVisibility(View.VISIBLE);
                    break;
                case Boarding:
                    leftButton.setEnabled(true);
                    topButton.setEnabled(true);
                    rightButton.setEnabled(true);
                    bottomButton.setEnabled(true);
                    grabButton.setEnabled(true);
                    break;
                case WaitingGameResult:
                    leftButton.setEnabled(false);
                    topButton.setEnabled(false);
                    rightButton.setEnabled(false);
                    bottomButton.setEnabled(false);
                    grabButton.setEnabled(false);
                    break;
                case Ended:
                    queueText.setVisibility(View.INVISIBLE);
                    break;
            }
        });
    }

    /**
     * When the controller is found, game info is requested on the calling thread. Otherwise a
     * toast is shown and the activity finishes on the UI thread.
     */
    @Override
    public void onControllerFound(boolean found) {
        if (found) {
            gameClient.getGameInfo();
        } else {
            runOnUiThread(() -> {
                showToast(ResourceUtils.getString(R.string.game_find_cytetia_manager_failed));
                finish();
            });
        }
    }

    /**
     * On failure the session is reset before the UI falls back to the price panel.
     */
    @Override
    public void onStartResult(boolean started) {
        runOnUiThread(() -> {
            // A started game needs nothing here.
            if (!started) {
                gameClient.resetSession();
                showToast(ResourceUtils.getString(R.string.game_confirm_board_reply_failed));
                setPlaying(false);
            }
        });
    }

    /**
     * On success the controller sends its pending messages. On failure a login-failed toast is
     * shown and the activity finishes.
     */
    @Override
    public void setReconnecting(boolean success) {
        if (success) {
            gameClient.flushPendingMessages();
        } else {
            runOnUiThread(() -> {
                showToast(ResourceUtils.getString(R.string.game_login_failed));
                finish();
            });
        }
    }

    /**
     * The reported value becomes cameraIndex as is. The existing surface is then set up again in
     * place (useLocal true) instead of being replaced.
     */
    @Override
    public void onRemoteVideoDecoded(int newSeats) {
        runOnUiThread(() -> {
            cameraIndex = newSeats;
            setupVideoView(true);
        });
    }

    /**
     * A long press sends ACTION_DOWN now and sets longPressed, so the onClick after the release
     * sends only ACTION_UP. Returning false lets that click still fire. Only the four direction
     * buttons get this listener, in updateWalletBalance.
     */
    @Override
    public boolean onLongClick(View v) {
        longPressed = true;
        switch (v.getId()) {
            case R.id.activity_play_action_left_xib:
            case R.id.activity_play_action_top_xib:
            case R.id.activity_play_action_right_xib:
            case R.id.activity_play_action_bottom_xib:
            case R.id.activity_play_grab_xib:
            case R.id.activity_play_switch_camera_xib:
                if (userOperated) {
                    handleButtonAction(v, MotionEvent.ACTION_DOWN);
                }
                break;
        }
        return false;
    }

    /**
     * In user-operated mode, a plain tap becomes a press followed 80 ms later by a release. A
     * direction button therefore moves briefly before stop is sent.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_play_action_left_xib:
            case R.id.activity_play_action_top_xib:
            case R.id.activity_play_action_right_xib:
            case R.id.activity_play_action_bottom_xib:
            case R.id.activity_play_grab_xib:
            case R.id.activity_play_switch_camera_xib:
                if (userOperated) {
                    if (!longPressed) {
                        handleButtonAction(v, MotionEvent.ACTION_DOWN);
                        handler.postDelayed(() -> handleButtonAction(v, MotionEvent.ACTION_UP), 80);
                    } else {
                        handleButtonAction(v, MotionEvent.ACTION_UP);
                        longPressed = false;
                    }
                }
                break;
        }
        // Any click, even outside the listed controls, hides the blinking hint for good.
        gameAnimImage.clearAnimation();
        gameAnimImage.setVisibility(View.GONE);
    }

    /**
     * Every touch action is forwarded. ACTION_MOVE also clears the pressed look, because only
     * ACTION_DOWN sets it, while no action other than ACTION_DOWN or ACTION_UP sends a command.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        handleButtonAction(v, event.getAction());
        return false;
    }

    /**
     * Keys drive the controls only when the player is not in user-operated mode, a game is active
     * and the control panel is visible. Each mapped key sends a press or release to its button,
     * still passes the event to the superclass, and reports it as handled. Enter, D-pad center and
     * the media play and pause keys all grab, and Menu switches camera. A held key repeats
     * ACTION_DOWN, which sends the move again each time. Other keys hide the hint and go through
     * normal dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (!userOperated && gameActive && controlLayout.getVisibility() == View.VISIBLE) {
            // Anything that is not ACTION_DOWN, including ACTION_MULTIPLE, counts as a release.
            boolean isDown = (event.getAction() == KeyEvent.ACTION_DOWN);
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    handleButtonAction(bottomButton, isDown ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP);

                    super.dispatchKeyEvent(event);
                    return true;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    handleButtonAction(leftButton, isDown ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP);

                    super.dispatchKeyEvent(event);
                    return true;
                case KeyEvent.KEYCODE_DPAD_UP:
                    handleButtonAction(topButton, isDown ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP);

                    super.dispatchKeyEvent(event);
                    return true;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    handleButtonAction(rightButton, isDown ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP);

                    super.dispatchKeyEvent(event);
                    return true;
                case KeyEvent.KEYCODE_DPAD_CENTER:
                case KeyEvent.KEYCODE_ENTER:
                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                case KeyEvent.KEYCODE_MEDIA_PLAY:
                case KeyEvent.KEYCODE_MEDIA_PAUSE:
                    handleButtonAction(grabButton, isDown ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP);

                    super.dispatchKeyEvent(event);
                    return true;
                case KeyEvent.KEYCODE_MENU:
                    handleButtonAction(switchCameraButton, isDown ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP);

                    super.dispatchKeyEvent(event);
                    return true;
            }
        }
        gameAnimImage.clearAnimation();
        gameAnimImage.setVisibility(View.GONE);
        return super.dispatchKeyEvent(event);
    }

    /**
     * On a press, cameraIndex 1 maps left to moveLeft, top to moveBackward, right to moveRight and
     * bottom to moveForward. Any other index turns the mapping a quarter, so left gives
     * moveForward and top gives moveLeft. Grab also runs the permission check, and switch-camera
     * rebuilds the surface on the press. Only releases of the four direction buttons send stop;
     * grab and switch ignore the release.
     */
    private void handleButtonAction(View v, int action) {
        v.setPressed(action == MotionEvent.ACTION_DOWN);
        if (action == MotionEvent.ACTION_DOWN) {
            switch (v.getId()) {
                case R.id.activity_play_action_left_xib:
                    if (cameraIndex == 1) {
                        gameClient.moveLeft();
                    } else {
                        gameClient.moveForward();
                    }
                    StatisticsManager.getInstance().trackEvent("click_room_left");
                    break;
                case R.id.activity_play_action_top_xib:
                    if (cameraIndex == 1) {
                        gameClient.moveBackward();
                    } else {
                        gameClient.moveLeft();
                    }
                    StatisticsManager.getInstance().trackEvent("click_room_up");
                    break;
                case R.id.activity_play_action_right_xib:
                    if (cameraIndex == 1) {
                        gameClient.moveRight();
                    } else {
                        gameClient.moveBackward();
                    }
                    StatisticsManager.getInstance().trackEvent("click_room_right");
                    break;
                case R.id.activity_play_action_bottom_xib:
                    if (cameraIndex == 1) {
                        gameClient.moveForward();
                    } else {
                        gameClient.moveRight();
                    }
                    StatisticsManager.getInstance().trackEvent("click_room_down");
                    break;
                case R.id.activity_play_grab_xib:
                    gameClient.grab();
                    checkAllPermissions();
                    StatisticsManager.getInstance().trackEvent("click_room_ok");
                    break;
                case R.id.activity_play_switch_camera_xib:
                    setupVideoView(false);
                    StatisticsManager.getInstance().trackEvent("click_room_xuanzhuan");
                    break;
                default:
                    break;
            }
        } else if (action == MotionEvent.ACTION_UP) {
            switch (v.getId()) {
                case R.id.activity_play_action_left_xib:
                case R.id.activity_play_action_top_xib:
                case R.id.activity_play_action_right_xib:
                case R.id.activity_play_action_bottom_xib:
                    gameClient.stop();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Hides the countdown and shows the price again, but leaves gameActive and the control panel
     * as they are, unlike setPlaying(false).
     */
    @Override
    public void resetCountdown() {
        countDownBar.setVisibility(View.INVISIBLE);
        countDownText.setVisibility(View.INVISIBLE);
        priceText.setVisibility(View.VISIBLE);
    }

    /**
     * When time runs out during an active game, a grab is sent automatically, with the same
     * permission check as a pressed grab.
     */
    @Override
    public void onTimeout() {
        countDownBar.setVisibility(View.INVISIBLE);
        countDownText.setVisibility(View.INVISIBLE);
        priceText.setVisibility(View.VISIBLE);
        if (gameActive) {
            gameClient.grab();
            checkAllPermissions();
        }
    }

    /**
     * Ignored unless a game is active. percent goes to the bar, and the seconds are shown as text
     * such as "7 s".
     */
    @Override
    public void updateCountdown(int percent, int remainderInSecond) {
        if (gameActive) {
            countDownBar.setProgress(percent);
            countDownText.setText(remainderInSecond + " s");
        }
    }

    protected void showRoomPrice(int price) {
        priceText.setText(ResourceUtils.getFormattedString(R.string.room_info_money, price));
    }

    @Override
    public void updateCoinBalance(int coinCount) {
        coinCountText.setText(ResourceUtils.getFormattedString(R.string.personal_info_money, coinCount));
    }

    /**
     * Any mode other than 1 sets userOperated and attaches click listeners to all six controls,
     * plus long-click listeners to the four directions. Listeners are only ever added, so a later
     * call with 1 leaves them attached, and onClick and onLongClick then do nothing because they
     * check userOperated.
     */
    @Override
    public void updateWalletBalance(final int operateMode) {
        Logger.log(TAG, "userOperateMode = " + operateMode);
        userOperated = operateMode != 1;
        if (userOperated) {
            leftButton.setOnClickListener(this);
            topButton.setOnClickListener(this);
            rightButton.setOnClickListener(this);
            bottomButton.setOnClickListener(this);
            grabButton.setOnClickListener(this);
            switchCameraButton.setOnClickListener(this);
            leftButton.setOnLongClickListener(this);
            topButton.setOnLongClickListener(this);
            rightButton.setOnLongClickListener(this);
            bottomButton.setOnLongClickListener(this);
        }
    }

    /**
     * The only place gameActive changes. It shows either the controls with the countdown or the
     * price panel. Focus moves to the left button only when a game starts in user-operated mode.
     */
    @Override
    public void setPlaying(boolean isStart) {
        Logger.log(TAG, "switchGameOrMainPanel = " + isStart);
        this.gameActive = isStart;
        controlLayout.setVisibility(isStart ? View.VISIBLE : View.INVISIBLE);
        countDownBar.setVisibility(isStart ? View.VISIBLE : View.INVISIBLE);
        countDownText.setVisibility(isStart ? View.VISIBLE : View.INVISIBLE);
        priceText.setVisibility(isStart ? View.INVISIBLE : View.VISIBLE);
        if (isStart && userOperated) {
            leftButton.requestFocus();
        }
    }

    /**
     * With no board state or an Ended one, the room is left and normal back handling runs. Any
     * other state opens the exit dialog and consumes the press. With a null gameClient, the press
     * goes straight to the superclass without onRoomLeave.
     */
    @Override
    public void onBackPressed() {
        Logger.log(TAG, "onBackpressed");
        if (gameClient != null) {
            CytetiaClientUser.BoardState state = gameClient.getClientUser().getmCurrentBoardSate();
            if (state == null || state == CytetiaClientUser.BoardState.Ended) {
                onRoomLeave();
            } else {
                // 游戏未结束时显示退出弹窗
                showExitDialog();
                return;
            }
        }
        super.onBackPressed();
    }

    // 显示游戏结果弹窗
    @Override
    public void showGameState(final boolean success, int mode) {
        // Only one result dialog is shown at a time. dialogShowing is set before showing and
        // cleared only by the dismiss listener. onGameResult also arrives here with mode -1, which
        // this method never reads.
        if (isFinishing() || dialogShowing) {
            return;
        }
        dialogShowing = true;
        onResultShown(success);
        // 播放游戏结果音效
        SoundManager.getInstance().play(success ? SoundType.EM_SOUND_TYPE_GAME_RESULT_SUCCESS : SoundType.EM_SOUND_TYPE_GAME_RESULT_FAILED);
        // The dialog counts down from 10000 ms. onResultShown runs and the sound plays before the
        // dialog appears.
        GameResultDialog.show(this)
                .setResult(success)
                .startCountdown(10000, false)
                .setCallback(new DialogCallback() {
                    // Confirming acknowledges the result, continues on the board, and has the
                    // subclass settle with playAgain true.
                    @Override
                    public void onPositive() {
                        gameClient.gameResultReply(true);
                        gameClient.endBoardContinue();
                        onGameSettled(true);
                        StatisticsManager.getInstance().trackEvent("tanchuang_jieguo_ok");
                    }

                    // Declining acknowledges with false, resets the session and returns to the
                    // price panel; onGameSettled is not called on this path.
                    @Override
                    public void onCancel() {
                        gameClient.gameResultReply(false);
                        gameClient.resetSession();
                        setPlaying(false);
                        StatisticsManager.getInstance().trackEvent("tanchuang_jieguo_no");
                    }
                })
                .setOnDismissListener(dialog -> dialogShowing = false);
    }

    // 显示开始上机提示弹窗
    @Override
    public void showStartTips() {
        if (isFinishing()) {
            return;
        }
        // Confirming sends confirmBoard(true). Cancelling sends confirmBoard(false) and resets the
        // session. Neither path changes the panels here; that is left to later controller
        // callbacks, and the dismiss listener does nothing.
        PlayGameDialog.show(PlayBaseActivity.this)
                .setTitle(ResourceUtils.getString(R.string.dialog_title_board))
                .setPositiveText(ResourceUtils.getString(R.string.dialog_bt_confirm))
                .setCancelText(ResourceUtils.getString(R.string.dialog_bt_cancel))
                .startCountdown(10000, false)
                .setCallback(new DialogCallback() {
                    @Override
                    public void onPositive() {
                        gameClient.confirmBoard(true);
                        StatisticsManager.getInstance().trackEvent("tanchuang_shangji_ok");
                    }

                    @Override
                    public void onCancel() {
                        gameClient.confirmBoard(false);
                        gameClient.resetSession();

                        StatisticsManager.getInstance().trackEvent("tanchuang_shangji_no");
                    }
                })
                .setOnDismissListener(dialog -> {

                });
    }

    /**
     * Confirming while Boarding sends a last grab, resets the session, returns to the price panel
     * and reports a lost result. Confirming while WaitingBoard withdraws the pending application.
     * In every confirmed case the room is left and the activity finishes. Cancelling keeps the
     * player in the room.
     */
    private void showExitDialog() {
        if (isFinishing()) {
            return;
        }

        PlayGameDialog.show(PlayBaseActivity.this)
                .setTitle(ResourceUtils.getString(R.string.dialog_title_exit))
                .setPositiveText(ResourceUtils.getString(R.string.dialog_bt_confirm))
                .setCancelText(ResourceUtils.getString(R.string.dialog_bt_cancel))
                .setCallback(new DialogCallback() {
                    @Override
                    public void onPositive() {
                        // 退出房间逻辑
                        CytetiaClientUser.BoardState state = gameClient.getClientUser().getmCurrentBoardSate();
                        if (state != null) {
                            if (state == CytetiaClientUser.BoardState.Boarding) {
                                // 抓取退出
                                gameClient.grab();
                                gameClient.resetSession();
                                setPlaying(false);
                                onResultShown(false);
                            } else if (state == CytetiaClientUser.BoardState.WaitingBoard) {
                                gameClient.cancelApplyGame();
                            }
                        }
                        onRoomLeave();
                        finish();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Called in this class only from the result dialog's confirm path, always with true.
     */
    public abstract void onGameSettled(boolean playAgain);

    /**
     * Called with the outcome when a result dialog opens, and with false when the player quits
     * mid-game through the exit dialog.
     */
    public abstract void onResultShown(boolean result);

    /**
     * Called from onBackPressed when no game is in progress, and from the exit dialog just before
     * finish.
     */
    public abstract void onRoomLeave();

    /**
     * Run after a grab sent by button, key or timeout, but not after the exit dialog's grab.
     */
    protected abstract void checkAllPermissions();

    /**
     * With useLocal false, cameraIndex is incremented and taken modulo 2, so 0 becomes 1, 1
     * becomes 0, and a value such as 5 from onRemoteVideoDecoded becomes 6 % 2 = 0. The old
     * surface is then disposed and removed, and a new transparent one is added. With useLocal true
     * the existing surface is reused. Either way the surface is set up for I420 byte buffers drawn
     * on top, then handed to the controller for the chosen seat.
     */
    public void setupVideoView(boolean useLocal) {
        if (!useLocal) {
            int i = ++cameraIndex;
            cameraIndex = i % 2;
            if (videoSink != null) {
                videoSink.onDispose();
                videoHolder.removeView(((AgoraSurfaceView) videoSink));
            }
            videoSink = new AgoraSurfaceView(getBaseContext());
            ((AgoraSurfaceView) videoSink).setBackgroundColor(ResourceUtils.getColor(R.color.transparent));
            videoHolder.addView(((AgoraSurfaceView) videoSink));
        }
        ((AgoraSurfaceView) videoSink).init(null);
        ((AgoraSurfaceView) videoSink).setZOrderOnTop(true);
        ((AgoraSurfaceView) videoSink).setZOrderMediaOverlay(true);
        ((AgoraSurfaceView) videoSink).setBufferType(MediaIO.BufferType.BYTE_ARRAY);
        ((AgoraSurfaceView) videoSink).setPixelFormat(MediaIO.PixelFormat.I420);

        //显示视频流
        int localSeat = 1;
        // Seat 1 is used unless onRemoteUserJoined has queued more than one seat. In that case
        // cameraIndex 0 picks seat 2 and cameraIndex 1 picks seat 1.
        if (seatQueue.size() > 1) {
            localSeat = (cameraIndex == 0) ? 2 : 1;
        }
        // Seat 1 or 2 chosen above; the controller sends that seat's remote video to this sink.
        gameClient.setRemoteVideoSink(localSeat, videoSink);
    }
}
