package com.cytetia.ui.rank;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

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
    private FragmentManager fragmentManager;
    RankCatchFragment catchFragment;
    RankRechargeFragment rechargeFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState = null);

        setContentView(R.layout.activity_rank);
        // The fragment manager is kept so both tab handlers open their transactions from the same
        // instance.
        fragmentManager = getSupportFragmentManager();
        initViews();
        // Fragments of an earlier instance are not restored (onCreate passes no saved state), so
        // both fragments are created on every start.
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
        // One transaction per switch. An added catchFragment is shown; otherwise it is added to
        // activity_rank_container. rechargeFragment is hidden only when it is added. The fade pair
        // is set before commit().
        FragmentTransaction catchTransaction = fragmentManager.beginTransaction().setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        if (catchFragment.isAdded()) {
            catchTransaction.show(catchFragment);
        } else {
            catchTransaction.add(R.id.activity_rank_container, catchFragment);
        }
        if (rechargeFragment.isAdded()) {
            catchTransaction.hide(rechargeFragment);
        }
        catchTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out).commit();
    }

    @Override
    public void onRecordTabSelected() {
        // Mirrors onIdolTabSelected with the roles swapped: rechargeFragment is brought in and
        // catchFragment is hidden.
        FragmentTransaction rechargeTransaction = fragmentManager.beginTransaction().setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        if (rechargeFragment.isAdded()) {
            rechargeTransaction.show(rechargeFragment);
        } else {
            rechargeTransaction.add(R.id.activity_rank_container, rechargeFragment);
        }
        if (catchFragment.isAdded()) {
            rechargeTransaction.hide(catchFragment);
        }
        rechargeTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out).commit();
    }
}
