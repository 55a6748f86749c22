package com.cytetia.ui.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.cytetia.R;
import com.cytetia.application.routing.RouterSchemes;
import com.cytetia.control.shape.CircleBorderTransformation;
import com.cytetia.control.view.XImageView;
import com.cytetia.control.view.XTextView;
import com.cytetia.provider.dal.db.model.User;
import com.cytetia.provider.dal.net.http.entity.main.AdvertisingEntity;
import com.cytetia.provider.dal.net.http.entity.main.MessageEntity;
import com.cytetia.ui.base.FocusActivity;
import com.cytetia.ui.main.adapter.BannerAdapter;
import com.cytetia.ui.main.adapter.RoomAdapter;
import com.cytetia.ui.main.advertising.AdvertisingDialog;
import com.cytetia.ui.main.item.RoomItemVM;
import com.cytetia.ui.main.sharecode.ShareCodeDialog;
import com.cytetia.ui.main.view.MarqueeView;
import com.cytetia.ui.main.view.NavigateableHorRecyclerView;
import com.cytetia.ui.main.view.NavigatiorView;
import com.cytetia.ui.main.view.XAutoCarouselViewPager;
import com.cytetia.util.StatisticsManager;
import com.wangjie.rapidrouter.a.a.c_2;
import com.wangjie.rapidrouter.core.Router;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 首页: the endless rooms strip with its page dots, the ad banner, the notice ticker, the user's
 * card (to the personal center) and the mall, ranking and invite buttons.
 */
@c_2(a = "doll://main")
public class MainActivity extends FocusActivity implements MainContract.MainView, View.OnClickListener {

    @Inject
    MainPresenter presenter;

    private NavigateableHorRecyclerView roomsView;
    private NavigatiorView navigatorView;
    private XAutoCarouselViewPager bannerView;
    private MarqueeView marqueeView;
    private XImageView avatarImage;
    private XTextView nameText;
    private XTextView coinsText;
    private BannerAdapter bannerAdapter;
    /**
     * The machine controllers' accounts, which the room screen gets as its MANAGERS extra.
     */
    private ArrayList<CharSequence> accounts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getViewerComponent().inject(this);
        presenter.bind(this);
        initViews();

        presenter.loadRooms(RoomItemVM.VIEW_TYPE_TWO);
        presenter.loadAdvertisements();
        presenter.loadMessages();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Coins change in the rooms, the mall and the personal center, so they are fetched again on
        // every return; the first call also creates the guest user.
        presenter.refreshUser();
    }

    private void initViews() {
        roomsView = (NavigateableHorRecyclerView) findViewById(R.id.activity_main_rooms_rv);
        navigatorView = (NavigatiorView) findViewById(R.id.activity_main_navigator_nv);
        bannerView = (XAutoCarouselViewPager) findViewById(R.id.activity_main_banner_vp);
        marqueeView = (MarqueeView) findViewById(R.id.activity_main_marquee_mv);
        avatarImage = (XImageView) findViewById(R.id.activity_main_avatar_iv);
        nameText = (XTextView) findViewById(R.id.activity_main_name_tv);
        coinsText = (XTextView) findViewById(R.id.activity_main_coins_tv);

        findViewById(R.id.activity_main_personal_xll).setOnClickListener(this);
        findViewById(R.id.activity_main_recharge_bt).setOnClickListener(this);
        findViewById(R.id.activity_main_rank_bt).setOnClickListener(this);
        findViewById(R.id.activity_main_invite_bt).setOnClickListener(this);
        bannerView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_main_personal_xll:
                Router.with(this).uri(RouterSchemes.DollRoutes.PERSONAL_CENTER_URL).go();
                StatisticsManager.getInstance().trackEvent(StatisticsManager.CLICK_HOME_PERSONAL);
                break;
            case R.id.activity_main_recharge_bt:
                Router.with(this).uri(RouterSchemes.DollRoutes.GOODS_LIST_URL).go();
                StatisticsManager.getInstance().trackEvent(StatisticsManager.CLICK_HOME_RECHARGE);
                break;
            case R.id.activity_main_rank_bt:
                Router.with(this).uri(RouterSchemes.DollRoutes.RANK_URL).go();
                StatisticsManager.getInstance().trackEvent(StatisticsManager.CLICK_HOME_RANKING);
                break;
            case R.id.activity_main_invite_bt:
                // The invite info is keyed by the user, who is known only once refreshUser is done.
                if (presenter.isLoggedIn()) {
                    ShareCodeDialog.create(this).setListener(() -> presenter.loadLocalUser()).show();
                } else {
                    showToast(getString(R.string.main_user_loading));
                }
                StatisticsManager.getInstance().trackEvent(StatisticsManager.CLICK_HOME_INVITE);
                break;
            case R.id.activity_main_banner_vp:
                if (bannerAdapter != null && bannerAdapter.getCount() > 0) {
                    AdvertisingDialog.create(this)
                            .setData(bannerAdapter.getBigImages(), bannerAdapter.getRealPosition(bannerView.getCurrentItem()))
                            .show();
                }
                StatisticsManager.getInstance().trackEvent(StatisticsManager.CLICK_HOME_ACTIVITY);
                break;
            default:
                break;
        }
    }

    @Override
    public void showUser(User user) {
        nameText.setText(TextUtils.isEmpty(user.getName()) ? getString(R.string.main_user_guest) : user.getName());
        coinsText.setText(getString(R.string.main_user_coins, user.getMoney()));
        Glide.with(this)
                .load(user.getImg())
                .placeholder(R.drawable.icon_preload_80x80)
                .error(R.drawable.icon_preload_80x80)
                .transform(new CircleBorderTransformation(this))
                .into(avatarImage);
    }

    /**
     * The machine accounts are not shown on the home screen: they are handed to the room screen.
     */
    @Override
    public void showAccounts(List<CharSequence> accounts) {
        this.accounts = new ArrayList<>(accounts);
    }

    @Override
    public void showRooms(List<RoomItemVM> rooms) {
        // The presenter hides the loading only on errors.
        hideLoading();
        RoomAdapter adapter = new RoomAdapter(rooms);
        adapter.setOnItemClickListener((view, position) -> {
            RoomItemVM room = adapter.getRoom(position);
            Bundle extras = new Bundle();
            extras.putCharSequenceArrayList("MANAGERS", accounts);
            Router.with(this).uri(room.getLink()).extras(extras).go();
            StatisticsManager.getInstance().trackEvent(String.format(StatisticsManager.ROOM_FORMAT, room.getModel().getId()));
        });
        roomsView.setAdapter(adapter);
        roomsView.setNavigator(navigatorView);
        // The strip is endless: it starts in its middle, on the first room, so both ways can scroll.
        int start = rooms.isEmpty() ? 0 : Integer.MAX_VALUE / 2 / rooms.size() * rooms.size();
        roomsView.setSelectedPosition(start);
        // The new adapter drops the focused card: the strip takes the focus and, once laid out,
        // hands it to the first room.
        roomsView.requestFocus();
        roomsView.post(() -> roomsView.setSelectedPosition(start));
    }

    @Override
    public void showAdvertisements(List<AdvertisingEntity> advertisements) {
        bannerAdapter = new BannerAdapter(advertisements);
        bannerView.setAdapter(bannerAdapter);
        bannerView.setCurrentItem(advertisements.isEmpty() ? 0 : Integer.MAX_VALUE / 2 / advertisements.size() * advertisements.size());
        bannerView.initFocusHelper();
    }

    @Override
    public void showMessages(List<MessageEntity> messages) {
        marqueeView.startMarquee(messages);
    }

    @Override
    protected void onDestroy() {
        bannerView.stopAutoScroll();
        super.onDestroy();
    }
}
