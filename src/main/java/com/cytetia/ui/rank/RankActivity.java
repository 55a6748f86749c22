package com.cytetia.ui.rank;

import android.os.Bundle;
import android.support.annotation.ae;
import android.support.v4.app.r;
import android.support.v4.app.w;

import com.wangjie.rapidrouter.a.a.c_2;
import com.cytetia.R;
import com.cytetia.control.view.XTextView;
import com.cytetia.ui.base.FocusActivity;
import com.cytetia.ui.personalcenter.history.recorde.view.GameRecordTabView;
import com.cytetia.ui.rank.fragment.RankCatchFragment;
import com.cytetia.ui.rank.fragment.RankRechargeFragment;
import com.cytetia.util.TvUtils;

@c_2(a = "doll://rank")
public class RankActivity extends FocusActivity implements GameRecordTabView.TabSelectedListener {

    private GameRecordTabView tabView;
    private r fragmentManager;
    RankCatchFragment catchFragment;
    RankRechargeFragment rechargeFragment;

    @Override
    protected void onCreate(@ae Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rank);
        // The j() result is kept so both tab handlers open their transactions from the same
        // instance.
        fragmentManager = j();
        initViews();
        // Both fragments are created only on a fresh start; when savedInstanceState is present,
        // catchFragment and rechargeFragment stay unset here.
        if (savedInstanceState == null) {
            catchFragment = new RankCatchFragment();
            rechargeFragment = new RankRechargeFragment();
        }

        tabView.setRankingTabSelectedInterface(this);


        // On large screens no tab is selected at creation; only the other path preselects the left
        // (catch) tab.
        if (!TvUtils.isLargeScreen(RankActivity.this)) {

            tabView.selectLeftTab();
        }

    }


    private void initViews() {
        XTextView mTitle = (XTextView) findViewById(R.id.include_module_title);
        tabView = (GameRecordTabView) findViewById(R.id.activity_rank_tab);

        mTitle.setText("排行榜");
        tabView.setLeftBtnText("抓取排行榜");
        tabView.setRightBtnText("充值排行榜");
    }

    @Override
    public void onIdolTabSelected() {
        // One transaction per switch. If catchFragment.A() holds, it goes through c(); otherwise
        // it is added to activity_rank_container. rechargeFragment goes through b() only when its
        // A() holds. The fade pair is set before j().
        w RankCatchTransaction = fragmentManager.a();
        if (catchFragment.A()) {
            RankCatchTransaction.c(catchFragment);
        } else {
            RankCatchTransaction.a(R.id.activity_rank_container, catchFragment);
        }
        if (rechargeFragment.A()) {
            RankCatchTransaction.b(rechargeFragment);
        }
        RankCatchTransaction.a(android.R.anim.fade_in, android.R.anim.fade_out).j();
    }

    @Override
    public void onRecordTabSelected() {
        // Mirrors onIdolTabSelected with the roles swapped: rechargeFragment is brought in and
        // catchFragment is passed to b().
        w RankRechargeTransaction = fragmentManager.a();
        if (rechargeFragment.A()) {
            RankRechargeTransaction.c(rechargeFragment);
        } else {
            RankRechargeTransaction.a(R.id.activity_rank_container, rechargeFragment);
        }
        if (catchFragment.A()) {
            RankRechargeTransaction.b(catchFragment);
        }
        RankRechargeTransaction.a(android.R.anim.fade_in, android.R.anim.fade_out).j();
    }
}
