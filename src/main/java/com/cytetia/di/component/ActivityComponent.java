/*
 * Declares one inject overload per screen type. Its implementation comes from a builder that needs
 * both a ViewModule and an AppComponent, and each call fills the screen from presenter chains that
 * are set up once when the component is built.
 */
package com.cytetia.di.component;

import com.haqu.cytetia.wxapi.WXEntryActivity;
import com.cytetia.di.scope.ApplicationScope;
import com.cytetia.ui.main.MainActivity;
import com.cytetia.ui.main.invite.InviteDialog;
import com.cytetia.ui.main.sharecode.ShareCodeDialog;
import com.cytetia.ui.mall.goodslist.GoodsListActivity;
import com.cytetia.ui.mall.goodslist.bindwechat.BindDialog;
import com.cytetia.ui.personalcenter.address.AddressActivity;
import com.cytetia.ui.personalcenter.feedback.FeedbackActivity;
import com.cytetia.ui.personalcenter.history.getIdol.GetIdolActivity;
import com.cytetia.ui.personalcenter.history.recorde.view.gamerecord.GameRecordFragment;
import com.cytetia.ui.personalcenter.history.recorde.view.page.idol.IdolListFragment;
import com.cytetia.ui.personalcenter.info.PersonalInfoActivity;
import com.cytetia.ui.personalcenter.main.PersonalCenterActivity;
import com.cytetia.ui.personalcenter.main.logout.LogoutDialog;
import com.cytetia.ui.personalcenter.setting.OperationActivity;
import com.cytetia.ui.play.PlayActivity;
import com.cytetia.ui.play.interaction.InteractionDialog;
import com.cytetia.ui.rank.fragment.RankCatchFragment;
import com.cytetia.ui.rank.fragment.RankRechargeFragment;

import dagger.Component;

/**
 * Lists the screens whose presenters get their APIs from AppComponent and their view from
 * ViewModule. The overload is picked by the static type at the call site, so a subclass instance
 * is injected as the declared parameter type.
 */
@ApplicationScope
@Component(dependencies = {AppComponent.class},
    modules = {ViewModule.class})
public interface ActivityComponent {
    // PlayActivity's presenter draws on four API providers: GameRoomApi, UserApi, PersonalInfoApi
    // and InteractionApi.
    void inject(PlayActivity playActivity);

    void inject(PersonalCenterActivity personalCenterActivity);

    void inject(FeedbackActivity feedbackActivity);

    void inject(MainActivity mainActivity);

    void inject(GoodsListActivity goodsListActivity);

    void inject(AddressActivity addressActivity);

    void inject(BindDialog bindDialog);

    void inject(PersonalInfoActivity personalInfoActivity);

    void inject(LogoutDialog logoutDialog);

    void inject(IdolListFragment idolListFragment);

    void inject(GameRecordFragment gameRecordFragment);

    void inject(GetIdolActivity getIdolActivity);

    // The catch and recharge fragments take their presenter from one shared provider, so a change
    // to that provider affects both screens.
    void inject(RankCatchFragment rankItemFragment);

    void inject(RankRechargeFragment rankListFragment);

    void inject(OperationActivity operationActivity);

    void inject(ShareCodeDialog shareDialog);

    void inject(InviteDialog inviteDialog);

    // This dialog gets InteractionPresenterImpl, which shares the InteractionApi provider with
    // PlayActivity's presenter but is built by its own factory.
    void inject(InteractionDialog interactionDialog);

    // The login presenter for this activity is the only reader of the WxApi provider, and it also
    // takes the UserApi provider.
    void inject(WXEntryActivity wxEntryActivity);
}
