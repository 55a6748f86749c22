package com.cytetia.ui.personalcenter.history.recorde;

import android.os.Bundle;
import android.support.v4.app.r;
import android.support.v4.app.w;

import com.cytetia.R;
import com.cytetia.control.view.XTextView;
import com.cytetia.ui.base.FocusActivity;
import com.cytetia.ui.personalcenter.history.recorde.view.GameRecordTabView;
import com.cytetia.ui.personalcenter.history.recorde.view.gamerecord.GameRecordFragment;
import com.cytetia.ui.personalcenter.history.recorde.view.page.idol.IdolListFragment;
import com.cytetia.util.TvUtils;

/**
 * Hosts the idol list and game record fragments in fragment_container and switches them from the
 * tab view callbacks.
 */
public class GameRecordActivity extends FocusActivity implements GameRecordTabView.TabSelectedListener {
    /**
     * UI
     */
    private GameRecordTabView tabView;

    private r fragmentManager;
    IdolListFragment idolListFragment;
    GameRecordFragment recordFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catch_idol);
        initViews();
        fragmentManager = j();
        if (savedInstanceState == null) {
            idolListFragment = IdolListFragment.newInstance();
            recordFragment = GameRecordFragment.newInstance();
        }

        // Where isLargeScreen is false, the left tab is clicked at start, which reaches
        // onIdolTabSelected. This runs after initViews registered the listener, so keep this
        // order.
        if (!TvUtils.isLargeScreen(this)) {
            tabView.selectLeftTab();
        }
    }

    private void initViews() {
        /** 设置标题 **/
        XTextView titleView = (XTextView) findViewById(R.id.include_module_title);
        titleView.setText("抓娃娃记录");
        /** 初始化tab **/
        tabView = (GameRecordTabView) findViewById(R.id.activity_catch_idol_tab);
        // Must be registered before selectLeftTab in onCreate, or the first selection reaches no
        // one.
        tabView.setRankingTabSelectedInterface(this);
    }

    /**
     * Called by GameRecordTabView both when the left button is clicked and when it gains focus, so
     * one selection can run this more than once.
     */
    @Override
    public void onIdolTabSelected() {
        w transaction = fragmentManager.a();
        // 判断 added 是否 已经添加过
        if (idolListFragment.A()) {
            transaction.c(idolListFragment);
        } else {
            // idolListFragment goes into fragment_container only on the branch where the added
            // check is false.
            transaction.a(R.id.fragment_container, idolListFragment);
        }

        if (recordFragment.A()) {
            transaction.b(recordFragment);
        }

        transaction.a(android.R.anim.fade_in, android.R.anim.fade_out)
                .j();
    }

    /**
     * Same steps as onIdolTabSelected, with the two fragments swapped.
     */
    @Override
    public void onRecordTabSelected() {
        w transaction = fragmentManager.a();
        // 判断 added 是否 已经添加过
        if (recordFragment.A()) {
            transaction.c(recordFragment);
        } else {
            transaction.a(R.id.fragment_container, recordFragment);
        }

        if (idolListFragment.A()) {
            transaction.b(idolListFragment);
        }
        transaction.a(android.R.anim.fade_in, android.R.anim.fade_out)
                .j();
    }
}
