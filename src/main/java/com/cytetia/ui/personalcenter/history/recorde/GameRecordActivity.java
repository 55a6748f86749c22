/*
 * Hosts a screen whose two-button tab bar swaps between an idol list fragment and a game record
 * fragment inside one container. The activity registers itself as the tab bar's listener. Each
 * callback builds one fragment transaction: it adds the chosen fragment the first time and only
 * shows it afterwards, and it hides the other fragment if that one was added. On screens that
 * TvUtils does not report as large, the left tab is selected at startup, so the idol list appears
 * without any user input.
 */
package com.cytetia.ui.personalcenter.history.recorde;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.cytetia.R;
import com.cytetia.control.view.XTextView;
import com.cytetia.ui.base.FocusActivity;
import com.cytetia.ui.personalcenter.history.recorde.view.GameRecordTabView;
import com.cytetia.ui.personalcenter.history.recorde.view.gamerecord.GameRecordFragment;
import com.cytetia.ui.personalcenter.history.recorde.view.page.idol.IdolListFragment;
import com.cytetia.util.TvUtils;

public class GameRecordActivity extends FocusActivity implements GameRecordTabView.TabSelectedListener {
    /**
     * UI
     */
    private GameRecordTabView tabView;

    /**
     * Both fragments are created in onCreate and reused after that. The tab callbacks dereference
     * them, so they must exist before any tab is clicked or focused.
     */
    private FragmentManager fragmentManager;
    IdolListFragment idolListFragment;
    GameRecordFragment recordFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState = null);
        setContentView(R.layout.activity_catch_idol);
        // initViews must run before the tab selection below, because selectLeftTab needs the tab
        // view found and its listener set.
        initViews();
        fragmentManager = getSupportFragmentManager();
        if (savedInstanceState == null) {
            idolListFragment = IdolListFragment.newInstance();
            recordFragment = GameRecordFragment.newInstance();
        }

        // selectLeftTab performs a click on the left button, which calls back into
        // onIdolTabSelected, so the fragments must already be created above.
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
        tabView.setRankingTabSelectedInterface(this);
    }

    @Override
    public void onIdolTabSelected() {
        // Example: on the first call idolListFragment is not added yet, so it is added to the
        // container, and recordFragment is hidden only if it was added earlier. Later calls just
        // show and hide, so each fragment keeps its state.
        FragmentTransaction transaction = fragmentManager.beginTransaction().setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        // 判断 added 是否 已经添加过
        if (idolListFragment.isAdded()) {
            transaction.show(idolListFragment);
        } else {
            transaction.add(R.id.fragment_container, idolListFragment);
        }

        if (recordFragment.isAdded()) {
            transaction.hide(recordFragment);
        }

        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                .commit();
    }

    @Override
    public void onRecordTabSelected() {
        // Mirrors onIdolTabSelected with the two fragments swapped. Adding the record fragment
        // lazily means it is created in the container only when its tab is first chosen.
        FragmentTransaction transaction = fragmentManager.beginTransaction().setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        // 判断 added 是否 已经添加过
        if (recordFragment.isAdded()) {
            transaction.show(recordFragment);
        } else {
            transaction.add(R.id.fragment_container, recordFragment);
        }

        if (idolListFragment.isAdded()) {
            transaction.hide(idolListFragment);
        }
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                .commit();
    }
}
