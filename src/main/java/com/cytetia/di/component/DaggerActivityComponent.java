/*
 * Wires the screens' presenters to their data APIs and to the current view, then fills each
 * screen's injected members on request. The builder collects a ViewModule and an AppComponent, and
 * the constructor runs initialize once. initialize wraps each AppComponent API getter in a
 * Provider and feeds those into per-presenter MembersInjectors. It joins each of those with one
 * shared view source into a presenter Provider, and wraps that in the screen's MembersInjector.
 * Each inject method hands its target to the matching stored injector, and the API wrappers put
 * off their AppComponent getter until their get is called.
 */
package com.cytetia.di.component;

import com.haqu.cytetia.wxapi.LoginPresenterFactory;
import com.haqu.cytetia.wxapi.LoginPresenterMembersInjector;
import com.haqu.cytetia.wxapi.WXEntryActivity;
import com.haqu.cytetia.wxapi.WXEntryActivityMembersInjector;
import com.cytetia.ui.main.MainActivity;
import com.cytetia.ui.main.MainActivityMembersInjector;
import com.cytetia.ui.main.MainPresenter_Factory;
import com.cytetia.ui.main.MainPresenter_MembersInjector;
import com.cytetia.ui.main.invite.InviteDialog;
import com.cytetia.ui.main.invite.InviteDialogMembersInjector;
import com.cytetia.ui.main.invite.InvitePresenterFactory;
import com.cytetia.ui.main.invite.InvitePresenterMembersInjector;
import com.cytetia.ui.main.sharecode.ShareCodeDialog;
import com.cytetia.ui.main.sharecode.ShareCodeDialogMembersInjector;
import com.cytetia.ui.main.sharecode.ShareCodePresenterFactory;
import com.cytetia.ui.main.sharecode.ShareCodePresenterMembersInjector;
import com.cytetia.ui.mall.goodslist.GoodsListActivity;
import com.cytetia.ui.mall.goodslist.GoodsListActivity_MembersInjector;
import com.cytetia.ui.mall.goodslist.GoodsListPresenter_Factory;
import com.cytetia.ui.mall.goodslist.GoodsListPresenter_MembersInjector;
import com.cytetia.ui.mall.goodslist.bindwechat.BindDialog;
import com.cytetia.ui.mall.goodslist.bindwechat.BindDialogMembersInjector;
import com.cytetia.ui.mall.goodslist.bindwechat.BindPresenter_Factory;
import com.cytetia.ui.mall.goodslist.bindwechat.BindPresenter_MembersInjector;
import com.cytetia.ui.personalcenter.address.AddressActivity;
import com.cytetia.ui.personalcenter.address.AddressActivity_MembersInjector;
import com.cytetia.ui.personalcenter.address.AddressPresenter_Factory;
import com.cytetia.ui.personalcenter.address.AddressPresenter_MembersInjector;
import com.cytetia.ui.personalcenter.feedback.FeedbackActivity;
import com.cytetia.ui.personalcenter.feedback.FeedbackActivity_MembersInjector;
import com.cytetia.ui.personalcenter.feedback.FeedbackPresenterFactory;
import com.cytetia.ui.personalcenter.feedback.FeedbackPresenterImpl_MembersInjector;
import com.cytetia.ui.personalcenter.history.getIdol.GetIdolActivity;
import com.cytetia.ui.personalcenter.history.getIdol.GetIdolActivityMembersInjector;
import com.cytetia.ui.personalcenter.history.getIdol.GetIdolPresenter_Factory;
import com.cytetia.ui.personalcenter.history.getIdol.GetIdolPresenter_MembersInjector;
import com.cytetia.ui.personalcenter.history.recorde.view.gamerecord.GameRecordFragment;
import com.cytetia.ui.personalcenter.history.recorde.view.gamerecord.GameRecordFragment_MembersInjector;
import com.cytetia.ui.personalcenter.history.recorde.view.gamerecord.GameRecordPresenter_Factory;
import com.cytetia.ui.personalcenter.history.recorde.view.gamerecord.GameRecordPresenter_MembersInjector;
import com.cytetia.ui.personalcenter.history.recorde.view.page.idol.IdolListFragment;
import com.cytetia.ui.personalcenter.history.recorde.view.page.idol.IdolListFragment_MembersInjector;
import com.cytetia.ui.personalcenter.history.recorde.view.page.idol.IdolListPresenter_Factory;
import com.cytetia.ui.personalcenter.history.recorde.view.page.idol.IdolListPresenter_MembersInjector;
import com.cytetia.ui.personalcenter.info.PersonalInfoActivity;
import com.cytetia.ui.personalcenter.info.PersonalInfoActivity_MembersInjector;
import com.cytetia.ui.personalcenter.info.PersonalInfoPresenter_Factory;
import com.cytetia.ui.personalcenter.info.PersonalInfoPresenter_MembersInjector;
import com.cytetia.ui.personalcenter.main.PersonalCenterActivity;
import com.cytetia.ui.personalcenter.main.PersonalCenterActivity_MembersInjector;
import com.cytetia.ui.personalcenter.main.PersonalCenterPresenter_Factory;
import com.cytetia.ui.personalcenter.main.PersonalCenterPresenter_MembersInjector;
import com.cytetia.ui.personalcenter.main.logout.LogoutDialog;
import com.cytetia.ui.personalcenter.main.logout.LogoutDialogMembersInjector;
import com.cytetia.ui.personalcenter.main.logout.LogoutPresenterFactory;
import com.cytetia.ui.personalcenter.main.logout.LogoutPresenterMembersInjector;
import com.cytetia.ui.personalcenter.setting.OperationActivity;
import com.cytetia.ui.personalcenter.setting.OperationActivityMembersInjector;
import com.cytetia.ui.personalcenter.setting.OperationPresenter_Factory;
import com.cytetia.ui.personalcenter.setting.OperationPresenter_MembersInjector;
import com.cytetia.ui.play.PlayActivity;
import com.cytetia.ui.play.PlayPresenterFactory;
import com.cytetia.ui.play.PlayPresenter_MembersInjector;
import com.cytetia.ui.play.PlayActivityMembersInjector;
import com.cytetia.ui.play.interaction.InteractionDialog;
import com.cytetia.ui.play.interaction.InteractionDialog_MembersInjector;
import com.cytetia.ui.play.interaction.InteractionPresenterImpl_MembersInjector;
import com.cytetia.ui.play.interaction.PresenterFactory;
import com.cytetia.ui.rank.RankPresenterImpl_Factory;
import com.cytetia.ui.rank.RankPresenterImpl_MembersInjector;
import com.cytetia.ui.rank.fragment.RankCatchFragment;
import com.cytetia.ui.rank.fragment.RankCatchFragment_MembersInjector;
import com.cytetia.ui.rank.fragment.RankRechargeFragment;
import com.cytetia.ui.rank.fragment.RankRechargeFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ActivityComponent with one inject overload per screen type. Every field is assigned
 * only inside initialize and never reassigned, so one instance can serve repeated injections of
 * any of these screens.
 */
public final class DaggerActivityComponent implements ActivityComponent {
    /**
     * Although it is named as a repository, this holds a Provider wrapper around an AppComponent
     * getter, not the API object itself. The same holds for every other field of API type below,
     * and each get on them asks the AppComponent again.
     */
    private Provider<com.cytetia.provider.api.GameRoomApi> gameRoomRepository;

    /**
     * Fills the play presenter's members from four API wrappers: game room, user, personal info
     * and interaction. Only playPresenterProvider uses it.
     */
    private MembersInjector<com.cytetia.ui.play.PlayPresenter> playPresenterInjector;

    /**
     * The single view source handed to every presenter factory in initialize. It reads the Viewer
     * from the builder's ViewModule on each get and throws if that view is gone.
     */
    private Provider<com.dangbei.mvparchitecture.viewer.Viewer> viewSource;

    /**
     * Joins playPresenterInjector with viewSource. The activity injector receives this Provider
     * rather than a built presenter.
     */
    private Provider<com.cytetia.ui.play.PlayPresenter> playPresenterProvider;

    private MembersInjector<PlayActivity> playActivityInjector;

    /**
     * Every presenter injector created in initialize receives this same wrapper instance, so any
     * change to how the user API is obtained affects all screens at once.
     */
    private Provider<com.cytetia.provider.api.UserApi> userRepository;
    private Provider<com.cytetia.provider.api.PersonalInfoApi> personalInfoRepository;
    private Provider<com.cytetia.provider.api.InteractionApi> interactionRepository;

    /**
     * Shared by two presenter injectors, personal center and bind. It must be assigned before the
     * first of them is created.
     */
    private Provider<com.cytetia.provider.api.QrCodeApi> qrCodeRepository;

    private Provider<com.cytetia.provider.api.SignInApi> signInRepository;

    /**
     * Takes the user, QR code and sign-in API wrappers, in that order.
     */
    private MembersInjector<com.cytetia.ui.personalcenter.main.PersonalCenterPresenter> personalCenterPresenterInjector;

    private Provider<com.cytetia.ui.personalcenter.main.PersonalCenterPresenter> personalCenterPresenterProvider;

    private MembersInjector<PersonalCenterActivity> personalCenterActivityInjector;

    private Provider<com.cytetia.provider.api.FeedbackApi> feedbackRepository;

    private MembersInjector<com.cytetia.ui.personalcenter.feedback.FeedbackPresenterImpl> feedbackPresenterInjector;

    private Provider<com.cytetia.ui.personalcenter.feedback.FeedbackPresenterImpl> feedbackPresenterProvider;

    private MembersInjector<FeedbackActivity> feedbackActivityInjector;

    private Provider<com.cytetia.provider.api.HomeApi> homeRepository;

    /**
     * Takes the home, user and personal info API wrappers.
     */
    private MembersInjector<com.cytetia.ui.main.MainPresenter> mainPresenterInjector;

    private Provider<com.cytetia.ui.main.MainPresenter> mainPresenterProvider;

    private MembersInjector<MainActivity> mainActivityInjector;

    private Provider<com.cytetia.provider.api.ShopApi> shopRepository;

    /**
     * Takes the shop, user and personal info API wrappers.
     */
    private MembersInjector<com.cytetia.ui.mall.goodslist.GoodsListPresenter> goodsListPresenterInjector;

    private Provider<com.cytetia.ui.mall.goodslist.GoodsListPresenter> goodsListPresenterProvider;

    private MembersInjector<GoodsListActivity> goodsListActivityInjector;

    /**
     * Created in the address block and reused later by the get-idol presenter injector.
     */
    private Provider<com.cytetia.provider.api.AddressApi> addressRepository;

    private MembersInjector<com.cytetia.ui.personalcenter.address.AddressPresenter> addressPresenterInjector;

    private Provider<com.cytetia.ui.personalcenter.address.AddressPresenter> addressPresenterProvider;

    private MembersInjector<AddressActivity> addressActivityInjector;

    /**
     * The bind presenter has no API wrapper of its own. It takes the user and QR code wrappers.
     */
    private MembersInjector<com.cytetia.ui.mall.goodslist.bindwechat.BindPresenter> bindPresenterInjector;

    private Provider<com.cytetia.ui.mall.goodslist.bindwechat.BindPresenter> bindPresenterProvider;

    /**
     * Injects a dialog rather than an activity, using the same provider chain as the activity
     * screens.
     */
    private MembersInjector<com.cytetia.ui.mall.goodslist.bindwechat.BindDialog> bindDialogInjector;

    private MembersInjector<com.cytetia.ui.personalcenter.info.PersonalInfoPresenter> personalInfoPresenterInjector;

    private Provider<com.cytetia.ui.personalcenter.info.PersonalInfoPresenter> personalInfoPresenterProvider;

    private MembersInjector<PersonalInfoActivity> personalInfoActivityInjector;

    /**
     * The logout presenter's injector takes only the user API wrapper.
     */
    private MembersInjector<com.cytetia.ui.personalcenter.main.logout.LogoutPresenter> logoutPresenterInjector;

    private Provider<com.cytetia.ui.personalcenter.main.logout.LogoutPresenter> logoutPresenterProvider;

    private MembersInjector<com.cytetia.ui.personalcenter.main.logout.LogoutDialog> logoutDialogInjector;

    private Provider<com.cytetia.provider.api.IdolApi> idolRepository;

    private MembersInjector<com.cytetia.ui.personalcenter.history.recorde.view.page.idol.IdolListPresenter> idolListPresenterInjector;

    private Provider<com.cytetia.ui.personalcenter.history.recorde.view.page.idol.IdolListPresenter> idolListPresenterProvider;

    /**
     * Fragments are injected through the same chain, with IdolListPresenter supplied by its own
     * Provider.
     */
    private MembersInjector<com.cytetia.ui.personalcenter.history.recorde.view.page.idol.IdolListFragment> idolListFragmentInjector;

    /**
     * Unlike the other API wrappers, its name ends in ApiProvider, but it is built the same way
     * from the AppComponent.
     */
    private Provider<com.cytetia.provider.api.GameRecordApi> gameRecordApiProvider;

    private MembersInjector<com.cytetia.ui.personalcenter.history.recorde.view.gamerecord.GameRecordPresenter> gameRecordPresenterInjector;

    private Provider<com.cytetia.ui.personalcenter.history.recorde.view.gamerecord.GameRecordPresenter> gameRecordPresenterProvider;

    private MembersInjector<com.cytetia.ui.personalcenter.history.recorde.view.gamerecord.GameRecordFragment> gameRecordFragmentInjector;

    private Provider<com.cytetia.provider.api.ItemApi> itemRepository;

    /**
     * Combines three API wrappers: user, address and item.
     */
    private MembersInjector<com.cytetia.ui.personalcenter.history.getIdol.GetIdolPresenter> getIdolPresenterInjector;

    private Provider<com.cytetia.ui.personalcenter.history.getIdol.GetIdolPresenter> getIdolPresenterProvider;

    private MembersInjector<GetIdolActivity> getIdolActivityInjector;

    private Provider<com.cytetia.provider.api.RankApi> rankRepository;

    private MembersInjector<com.cytetia.ui.rank.RankPresenterImpl> rankPresenterInjector;

    /**
     * One presenter Provider feeds two fragment injectors, catch and recharge.
     */
    private Provider<com.cytetia.ui.rank.RankPresenterImpl> rankPresenterProvider;

    private MembersInjector<com.cytetia.ui.rank.fragment.RankCatchFragment> rankCatchFragmentInjector;

    private MembersInjector<com.cytetia.ui.rank.fragment.RankRechargeFragment> rankRechargeFragmentInjector;

    private MembersInjector<com.cytetia.ui.personalcenter.setting.OperationPresenter> operationPresenterInjector;

    private Provider<com.cytetia.ui.personalcenter.setting.OperationPresenter> operationPresenterProvider;

    private MembersInjector<OperationActivity> operationActivityInjector;

    /**
     * Shared by the share-code and invite presenter injectors.
     */
    private Provider<com.cytetia.provider.api.InviteApi> inviteRepository;

    private MembersInjector<com.cytetia.ui.main.sharecode.ShareCodePresenterImpl> shareCodePresenterInjector;

    private Provider<com.cytetia.ui.main.sharecode.ShareCodePresenterImpl> shareCodePresenterProvider;

    private MembersInjector<com.cytetia.ui.main.sharecode.ShareCodeDialog> shareCodeDialogInjector;

    private MembersInjector<com.cytetia.ui.main.invite.InvitePresenterImpl> invitePresenterInjector;

    private Provider<com.cytetia.ui.main.invite.InvitePresenterImpl> invitePresenterProvider;

    private MembersInjector<com.cytetia.ui.main.invite.InviteDialog> inviteDialogInjector;

    /**
     * Takes the interaction wrapper created in the first block together with the user wrapper.
     */
    private MembersInjector<com.cytetia.ui.play.interaction.InteractionPresenterImpl> interactionPresenterInjector;

    private Provider<com.cytetia.ui.play.interaction.InteractionPresenterImpl> interactionPresenterProvider;

    private MembersInjector<com.cytetia.ui.play.interaction.InteractionDialog> interactionDialogInjector;

    /**
     * Used only by the login presenter injector behind WXEntryActivity.
     */
    private Provider<com.cytetia.provider.api.WxApi> wxRepository;

    private MembersInjector<com.haqu.cytetia.wxapi.LoginPresenter> loginPresenterInjector;

    private Provider<com.haqu.cytetia.wxapi.LoginPresenter> loginPresenterProvider;

    private MembersInjector<WXEntryActivity> wxEntryActivityInjector;

    /**
     * Reached only from ActivityComponentBuilder.build, which has already rejected a missing
     * ViewModule or AppComponent. The assert itself runs only when the JVM has assertions enabled.
     */
    private DaggerActivityComponent(ActivityComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Callers set both the ViewModule and the AppComponent on the returned builder, then call
     * build. If either is left unset, build throws IllegalStateException.
     */
    public static ActivityComponentBuilder builder() {
        return new ActivityComponentBuilder();
    }

    /**
     * Order matters here because each create call receives the field values as they stand at that
     * moment. For example, userRepository is set at the top, before the play injector that first
     * takes it. addressRepository is set in the address block, before the get-idol block reuses
     * it. Moving a block above an assignment it reads would pass null instead of a wrapper.
     */
    private void initialize(final ActivityComponentBuilder builder) {
        // The wrapper only stores builder.appComponent, and no AppComponent getter is called while
        // this method runs.
        this.gameRoomRepository = new GameRoomApiProvider(builder.appComponent);
        this.userRepository = new UserApiProvider(builder.appComponent);
        this.personalInfoRepository = new PersonalInfoApiProvider(builder.appComponent);
        this.interactionRepository = new InteractionApiProvider(builder.appComponent);
        // The argument order follows the play presenter injector's create signature: game room,
        // user, personal info, interaction.
        this.playPresenterInjector =
                PlayPresenter_MembersInjector.create( this.gameRoomRepository,this.userRepository, this.personalInfoRepository,this.interactionRepository);
        // Created once and passed to every presenter factory below, so all presenters from this
        // component look up the same ViewModule's view.
        this.viewSource = ViewProvider.create(builder.viewModule);
        this.playPresenterProvider =
                PlayPresenterFactory.create(this.playPresenterInjector, this.viewSource);
        // The activity injector is built from the presenter Provider, not from a presenter
        // instance.
        this.playActivityInjector =
                PlayActivityMembersInjector.create(this.playPresenterProvider);
        // Both are first needed by the personal center presenter, and qrCodeRepository is reused
        // by the bind presenter further down.
        this.qrCodeRepository = new QrCodeApiProvider(builder.appComponent);
        this.signInRepository = new SignInApiProvider(builder.appComponent);
        this.personalCenterPresenterInjector =
                PersonalCenterPresenter_MembersInjector.create(this.userRepository,this.qrCodeRepository, this.signInRepository);
        // Like every other presenter factory here, this pairs the presenter's members injector
        // with the shared viewSource.
        this.personalCenterPresenterProvider =
                PersonalCenterPresenter_Factory.create(
                        this.personalCenterPresenterInjector, this.viewSource);
        this.personalCenterActivityInjector =
                PersonalCenterActivity_MembersInjector.create(this.personalCenterPresenterProvider);
        // Feedback needs its own API plus the user API already created above.
        this.feedbackRepository = new FeedbackApiProvider(builder.appComponent);
        this.feedbackPresenterInjector =
                FeedbackPresenterImpl_MembersInjector.create(this.feedbackRepository,this.userRepository);
        this.feedbackPresenterProvider =
                FeedbackPresenterFactory.create(this.feedbackPresenterInjector, this.viewSource);
        this.feedbackActivityInjector =
                FeedbackActivity_MembersInjector.create(this.feedbackPresenterProvider);
        // The home API is used only by the main presenter.
        this.homeRepository = new HomeApiProvider(builder.appComponent);
        this.mainPresenterInjector =
                MainPresenter_MembersInjector.create(this.homeRepository,this.userRepository, this.personalInfoRepository);
        this.mainPresenterProvider =
                MainPresenter_Factory.create(this.mainPresenterInjector, this.viewSource);
        this.mainActivityInjector =
                MainActivityMembersInjector.create(this.mainPresenterProvider);
        // The shop API is used only by the goods list presenter, which also reuses the user and
        // personal info wrappers.
        this.shopRepository = new ShopApiProvider(builder.appComponent);
        this.goodsListPresenterInjector =
                GoodsListPresenter_MembersInjector.create(this.shopRepository,this.userRepository, this.personalInfoRepository);
        this.goodsListPresenterProvider =
                GoodsListPresenter_Factory.create(
                        this.goodsListPresenterInjector, this.viewSource);
        this.goodsListActivityInjector =
                GoodsListActivity_MembersInjector.create(this.goodsListPresenterProvider);
        // addressRepository must stay before the get-idol block, which reads it.
        this.addressRepository = new AddressApiProvider(builder.appComponent);
        this.addressPresenterInjector =
                AddressPresenter_MembersInjector.create(this.addressRepository,this.userRepository);
        this.addressPresenterProvider =
                AddressPresenter_Factory.create(this.addressPresenterInjector, this.viewSource);
        this.addressActivityInjector =
                AddressActivity_MembersInjector.create(this.addressPresenterProvider);
        // No new API wrapper is created for bind. It reuses userRepository and qrCodeRepository
        // from above.
        this.bindPresenterInjector =
                BindPresenter_MembersInjector.create(this.userRepository,this.qrCodeRepository);
        this.bindPresenterProvider =
                BindPresenter_Factory.create(this.bindPresenterInjector, this.viewSource);
        // The bind dialog's injector receives only the presenter Provider.
        this.bindDialogInjector =
                BindDialogMembersInjector.create(this.bindPresenterProvider);
        // Reuses personalInfoRepository from the first block, passed ahead of userRepository to
        // match this injector's create order.
        this.personalInfoPresenterInjector =
                PersonalInfoPresenter_MembersInjector.create(this.personalInfoRepository,this.userRepository);
        this.personalInfoPresenterProvider =
                PersonalInfoPresenter_Factory.create(
                        this.personalInfoPresenterInjector, this.viewSource);
        this.personalInfoActivityInjector =
                PersonalInfoActivity_MembersInjector.create(this.personalInfoPresenterProvider);
        // Logout depends only on the user API.
        this.logoutPresenterInjector =
                LogoutPresenterMembersInjector.create(this.userRepository);
        this.logoutPresenterProvider =
                LogoutPresenterFactory.create(
                        this.logoutPresenterInjector, this.viewSource);
        this.logoutDialogInjector =
                LogoutDialogMembersInjector.create(this.logoutPresenterProvider);
        // The idol API serves only the idol list presenter.
        this.idolRepository = new IdolApiProvider(builder.appComponent);
        this.idolListPresenterInjector =
                IdolListPresenter_MembersInjector.create(this.userRepository,this.idolRepository);
        this.idolListPresenterProvider =
                IdolListPresenter_Factory.create(this.idolListPresenterInjector, this.viewSource);
        this.idolListFragmentInjector =
                IdolListFragment_MembersInjector.create(this.idolListPresenterProvider);
        // The record API wrapper goes into gameRecordApiProvider and is used only by the game
        // record presenter injector.
        this.gameRecordApiProvider = new GameRecordApiProvider(builder.appComponent);
        this.gameRecordPresenterInjector =
                GameRecordPresenter_MembersInjector.create(this.userRepository,this.gameRecordApiProvider);
        this.gameRecordPresenterProvider =
                GameRecordPresenter_Factory.create(
                        this.gameRecordPresenterInjector, this.viewSource);
        this.gameRecordFragmentInjector =
                GameRecordFragment_MembersInjector.create(this.gameRecordPresenterProvider);
        // The item API is created here because get-idol is its only user. That injector also reads
        // addressRepository, which must already hold the address wrapper.
        this.itemRepository = new ItemApiProvider(builder.appComponent);
        this.getIdolPresenterInjector =
                GetIdolPresenter_MembersInjector.create(this.userRepository,this.addressRepository, this.itemRepository);
        this.getIdolPresenterProvider =
                GetIdolPresenter_Factory.create(this.getIdolPresenterInjector, this.viewSource);
        this.getIdolActivityInjector =
                GetIdolActivityMembersInjector.create(this.getIdolPresenterProvider);
        // The rank API wrapper feeds one presenter injector, and both rank fragments share that
        // presenter.
        this.rankRepository = new RankApiProvider(builder.appComponent);
        this.rankPresenterInjector =
                RankPresenterImpl_MembersInjector.create(this.rankRepository,this.userRepository);
        this.rankPresenterProvider =
                RankPresenterImpl_Factory.create(this.rankPresenterInjector, this.viewSource);
        // Both fragment injectors receive the same rankPresenterProvider object but are separate
        // injectors, one per fragment type.
        this.rankCatchFragmentInjector =
                RankCatchFragment_MembersInjector.create(this.rankPresenterProvider);
        this.rankRechargeFragmentInjector =
                RankRechargeFragment_MembersInjector.create(this.rankPresenterProvider);
        // The operation presenter takes only the user API.
        this.operationPresenterInjector =
                OperationPresenter_MembersInjector.create(this.userRepository);
        this.operationPresenterProvider =
                OperationPresenter_Factory.create(this.operationPresenterInjector, this.viewSource);
        this.operationActivityInjector =
                OperationActivityMembersInjector.create(this.operationPresenterProvider);
        // One invite wrapper serves both the share-code and the invite presenters below.
        this.inviteRepository = new InviteApiProvider(builder.appComponent);
        this.shareCodePresenterInjector =
                ShareCodePresenterMembersInjector.create(this.userRepository,this.inviteRepository);
        this.shareCodePresenterProvider =
                ShareCodePresenterFactory.create(this.shareCodePresenterInjector, this.viewSource);
        this.shareCodeDialogInjector =
                ShareCodeDialogMembersInjector.create( this.shareCodePresenterProvider);
        this.invitePresenterInjector =
                InvitePresenterMembersInjector.create(this.userRepository,this.inviteRepository);
        this.invitePresenterProvider =
                InvitePresenterFactory.create(this.invitePresenterInjector, this.viewSource);
        this.inviteDialogInjector =
                InviteDialogMembersInjector.create(this.invitePresenterProvider);
        // Reuses interactionRepository, assigned in the first block for the play presenter.
        this.interactionPresenterInjector =
                InteractionPresenterImpl_MembersInjector.create(this.interactionRepository,this.userRepository);
        // The interaction presenter Provider comes from PresenterFactory but takes the same
        // injector-plus-viewSource pair as the others.
        this.interactionPresenterProvider =
                PresenterFactory.create(this.interactionPresenterInjector, this.viewSource);
        this.interactionDialogInjector =
                InteractionDialog_MembersInjector.create( this.interactionPresenterProvider);
        // The WX API wrapper is created last and used only by the login chain.
        this.wxRepository = new WxApiProvider(builder.appComponent);
        this.loginPresenterInjector =
                LoginPresenterMembersInjector.create(this.wxRepository,this.userRepository);
        this.loginPresenterProvider =
                LoginPresenterFactory.create(this.loginPresenterInjector, this.viewSource);
        this.wxEntryActivityInjector =
                WXEntryActivityMembersInjector.create(this.loginPresenterProvider);
    }

    /**
     * Each inject overload forwards its target to the injector stored by initialize. Java picks
     * the overload at compile time from the argument's static type.
     */
    @Override
    public void inject(PlayActivity playActivity) {
        playActivityInjector.injectMembers(playActivity);
    }

    /**
     * Same forwarding as the play overload, here using the personal center chain.
     */
    @Override
    public void inject(PersonalCenterActivity activity) {
        this.personalCenterActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(FeedbackActivity activity) {
        this.feedbackActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(MainActivity activity) {
        this.mainActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(GoodsListActivity activity) {
        this.goodsListActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(AddressActivity activity) {
        this.addressActivityInjector.injectMembers(activity);
    }

    /**
     * Dialogs go through the same forwarding as activities.
     */
    @Override
    public void inject(BindDialog dialog) {
        this.bindDialogInjector.injectMembers(dialog);
    }

    @Override
    public void inject(PersonalInfoActivity activity) {
        this.personalInfoActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(LogoutDialog dialog) {
        this.logoutDialogInjector.injectMembers(dialog);
    }

    /**
     * Fragments also use this pattern.
     */
    @Override
    public void inject(IdolListFragment fragment) {
        this.idolListFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(GameRecordFragment fragment) {
        this.gameRecordFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(GetIdolActivity activity) {
        this.getIdolActivityInjector.injectMembers(activity);
    }

    /**
     * Uses the catch fragment's own injector, built on the shared rankPresenterProvider.
     */
    @Override
    public void inject(RankCatchFragment fragment) {
        this.rankCatchFragmentInjector.injectMembers(fragment);
    }

    /**
     * Uses a separate injector from the catch fragment, but over the same rankPresenterProvider.
     */
    @Override
    public void inject(RankRechargeFragment fragment) {
        this.rankRechargeFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(OperationActivity activity) {
        this.operationActivityInjector.injectMembers(activity);
    }

    /**
     * Uses the share-code injector, whose presenter takes the user and invite wrappers.
     */
    @Override
    public void inject(ShareCodeDialog dialog) {
        this.shareCodeDialogInjector.injectMembers(dialog);
    }

    @Override
    public void inject(InviteDialog dialog) {
        this.inviteDialogInjector.injectMembers(dialog);
    }

    /**
     * Uses the interaction injector, whose presenter Provider comes from PresenterFactory.
     */
    @Override
    public void inject(InteractionDialog dialog) {
        this.interactionDialogInjector.injectMembers(dialog);
    }

    /**
     * WXEntryActivity receives the login presenter Provider, which is built from wxRepository and
     * userRepository.
     */
    @Override
    public void inject(WXEntryActivity activity) {
        this.wxEntryActivityInjector.injectMembers(activity);
    }

    /**
     * Every *ApiProvider class below follows the same shape: store the AppComponent, have get
     * delegate to provide, and reject a null result. This one covers getGameRoomApi.
     */
    private static class GameRoomApiProvider implements Provider<com.cytetia.provider.api.GameRoomApi> {
        private final com.cytetia.di.component.AppComponent appComponent;

        GameRoomApiProvider(com.cytetia.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.cytetia.provider.api.GameRoomApi get() {
            return provide();
        }

        /**
         * Calls the AppComponent on every request, so each call returns whatever that getter
         * returns at that moment. A null result raises NullPointerException with the message below
         * instead of passing null into a presenter.
         */
        public com.cytetia.provider.api.GameRoomApi provide() {
            return Preconditions.checkNotNull(
                    appComponent.getGameRoomApi(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same wrapper shape, for getUserApi. This instance is the one every presenter injector
     * receives.
     */
    private static class UserApiProvider implements Provider<com.cytetia.provider.api.UserApi> {
        private final com.cytetia.di.component.AppComponent appComponent;

        UserApiProvider(com.cytetia.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        @Override
        public com.cytetia.provider.api.UserApi get() {
            return provide();
        }

        public com.cytetia.provider.api.UserApi provide() {
            return Preconditions.checkNotNull(
                    appComponent.getUserApi(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same shape, for getPersonalInfoApi, which the play, main, goods list and personal info
     * presenters use.
     */
    private static class PersonalInfoApiProvider
            implements Provider<com.cytetia.provider.api.PersonalInfoApi> {
        private final com.cytetia.di.component.AppComponent appComponent;

        PersonalInfoApiProvider(com.cytetia.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.cytetia.provider.api.PersonalInfoApi get() {
            return provide();
        }

        public com.cytetia.provider.api.PersonalInfoApi provide() {
            return Preconditions.checkNotNull(
                    appComponent.getPersonalInfoApi(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same shape, for getInteractionApi.
     */
    private static class InteractionApiProvider
            implements Provider<com.cytetia.provider.api.InteractionApi> {
        private final com.cytetia.di.component.AppComponent appComponent;

        InteractionApiProvider(com.cytetia.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.cytetia.provider.api.InteractionApi get() {
            return provide();
        }

        public com.cytetia.provider.api.InteractionApi provide() {
            return Preconditions.checkNotNull(
                    appComponent.getInteractionApi(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same shape, for getQrCodeApi.
     */
    private static class QrCodeApiProvider implements Provider<com.cytetia.provider.api.QrCodeApi> {
        private final com.cytetia.di.component.AppComponent appComponent;

        QrCodeApiProvider(com.cytetia.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.cytetia.provider.api.QrCodeApi get() {
            return provide();
        }

        public com.cytetia.provider.api.QrCodeApi provide() {
            return Preconditions.checkNotNull(
                    appComponent.getQrCodeApi(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same shape, for getSignInApi.
     */
    private static class SignInApiProvider implements Provider<com.cytetia.provider.api.SignInApi> {
        private final com.cytetia.di.component.AppComponent appComponent;

        SignInApiProvider(com.cytetia.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.cytetia.provider.api.SignInApi get() {
            return provide();
        }

        public com.cytetia.provider.api.SignInApi provide() {
            return Preconditions.checkNotNull(
                    appComponent.getSignInApi(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same shape, for getFeedbackApi.
     */
    private static class FeedbackApiProvider implements Provider<com.cytetia.provider.api.FeedbackApi> {
        private final com.cytetia.di.component.AppComponent appComponent;

        FeedbackApiProvider(com.cytetia.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.cytetia.provider.api.FeedbackApi get() {
            return provide();
        }

        public com.cytetia.provider.api.FeedbackApi provide() {
            return Preconditions.checkNotNull(
                    appComponent.getFeedbackApi(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same shape, for getHomeApi.
     */
    private static class HomeApiProvider implements Provider<com.cytetia.provider.api.HomeApi> {
        private final com.cytetia.di.component.AppComponent appComponent;

        HomeApiProvider(com.cytetia.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.cytetia.provider.api.HomeApi get() {
            return provide();
        }

        public com.cytetia.provider.api.HomeApi provide() {
            return Preconditions.checkNotNull(
                    appComponent.getHomeApi(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same shape, for getShopApi.
     */
    private static class ShopApiProvider implements Provider<com.cytetia.provider.api.ShopApi> {
        private final com.cytetia.di.component.AppComponent appComponent;

        ShopApiProvider(com.cytetia.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.cytetia.provider.api.ShopApi get() {
            return provide();
        }

        public com.cytetia.provider.api.ShopApi provide() {
            return Preconditions.checkNotNull(
                    appComponent.getShopApi(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same shape, for getAddressApi.
     */
    private static class AddressApiProvider implements Provider<com.cytetia.provider.api.AddressApi> {
        private final com.cytetia.di.component.AppComponent appComponent;

        AddressApiProvider(com.cytetia.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        @Override
        public com.cytetia.provider.api.AddressApi get() {
            return provide();
        }

        public com.cytetia.provider.api.AddressApi provide() {
            return Preconditions.checkNotNull(
                    appComponent.getAddressApi(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same shape, for getItemApi.
     */
    private static class ItemApiProvider implements Provider<com.cytetia.provider.api.ItemApi> {
        private final com.cytetia.di.component.AppComponent appComponent;

        ItemApiProvider(com.cytetia.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        @Override
        public com.cytetia.provider.api.ItemApi get() {
            return provide();
        }

        public com.cytetia.provider.api.ItemApi provide() {
            return Preconditions.checkNotNull(
                    appComponent.getItemApi(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same shape, for getGameRecordApi.
     */
    private static class GameRecordApiProvider
            implements Provider<com.cytetia.provider.api.GameRecordApi> {
        private final com.cytetia.di.component.AppComponent appComponent;

        GameRecordApiProvider(com.cytetia.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        @Override
        public com.cytetia.provider.api.GameRecordApi get() {
            return provide();
        }

        public com.cytetia.provider.api.GameRecordApi provide() {
            return Preconditions.checkNotNull(
                    appComponent.getGameRecordApi(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same shape, for getIdolApi.
     */
    private static class IdolApiProvider implements Provider<com.cytetia.provider.api.IdolApi> {
        private final com.cytetia.di.component.AppComponent appComponent;

        IdolApiProvider(com.cytetia.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        @Override
        public com.cytetia.provider.api.IdolApi get() {
            return provide();
        }

        public com.cytetia.provider.api.IdolApi provide() {
            return Preconditions.checkNotNull(
                    appComponent.getIdolApi(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same shape, for getRankApi.
     */
    private static class RankApiProvider implements Provider<com.cytetia.provider.api.RankApi> {
        private final com.cytetia.di.component.AppComponent appComponent;

        RankApiProvider(com.cytetia.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        @Override
        public com.cytetia.provider.api.RankApi get() {
            return provide();
        }

        public com.cytetia.provider.api.RankApi provide() {
            return Preconditions.checkNotNull(
                    appComponent.getRankApi(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same shape, for getInviteApi.
     */
    private static class InviteApiProvider implements Provider<com.cytetia.provider.api.InviteApi> {
        private final com.cytetia.di.component.AppComponent appComponent;

        InviteApiProvider(com.cytetia.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        @Override
        public com.cytetia.provider.api.InviteApi get() {
            return provide();
        }

        public com.cytetia.provider.api.InviteApi provide() {
            return Preconditions.checkNotNull(
                    appComponent.getInviteApi(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same shape, for getWxApi.
     */
    private static class WxApiProvider implements Provider<com.cytetia.provider.api.WxApi> {
        private final com.cytetia.di.component.AppComponent appComponent;

        WxApiProvider(com.cytetia.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        @Override
        public com.cytetia.provider.api.WxApi get() {
            return provide();
        }

        public com.cytetia.provider.api.WxApi provide() {
            return Preconditions.checkNotNull(
                    appComponent.getWxApi(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Collects the two required inputs. Each setter returns the builder for chaining and may be
     * called again to replace the value before build.
     */
    public static final class ActivityComponentBuilder {
        private ViewModule viewModule;

        private com.cytetia.di.component.AppComponent appComponent;

        private ActivityComponentBuilder() {}

        /**
         * viewModule is checked first, so if both inputs are unset the message names ViewModule.
         * Each call creates a new component with its own set of providers and injectors.
         */
        public ActivityComponent build() {
            if (viewModule == null) {
                throw new IllegalStateException(
                        ViewModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        com.cytetia.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerActivityComponent(this);
        }

        /**
         * A null argument throws NullPointerException here, so the null check in build only
         * catches a setter that was never called.
         */
        public ActivityComponentBuilder setViewModule(ViewModule viewModule) {
            this.viewModule = Preconditions.checkNotNull(viewModule);
            return this;
        }

        /**
         * Rejects null the same way. The stored component becomes the source for every API
         * wrapper.
         */
        public ActivityComponentBuilder setAppComponent(com.cytetia.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
