/*
 * Shows a settings screen with two operation modes and keeps the chosen one marked. onCreate
 * injects the presenter, binds this activity as its view, finds the views, and only then asks the
 * presenter to load the current mode. It must happen in that order because the presenter's answer
 * calls showType1Selected or showType2Selected and focusType1 or focusType2, which use the views
 * found in initViews. A click on either row hands the choice to the presenter and records a
 * statistics event. The presenter's reply, not the click, decides which row is drawn as selected.
 */
package com.cytetia.ui.personalcenter.setting;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.cytetia.R;
import com.cytetia.control.view.XImageView;
import com.cytetia.control.view.XRelativeLayout;
import com.cytetia.control.view.XTextView;
import com.cytetia.ui.base.FocusActivity;
import com.cytetia.util.StatisticsManager;

import javax.inject.Inject;

/**
 * 功能：选游控或兼容统一
 */
public class OperationActivity extends FocusActivity implements View.OnClickListener, OperationContract.OperationView {

    @Inject OperationPresenter presenter;

    private XRelativeLayout type1Layout, type2Layout;
    private XImageView type1Image, type2Image;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operation);
        // Injection has to come before bind, because presenter stays null until the component
        // fills it.
        getActivityComponent().inject(this);
        presenter.bind(this);
        initViews();
        presenter.loadState();
    }

    private void initViews() {
        ((XTextView) findViewById(R.id.include_module_title)).setText("操作设置");
        type1Layout = (XRelativeLayout) findViewById(R.id.activity_operation_type_1_xrl);
        type1Image = (XImageView) findViewById(R.id.activity_operation_type_1);
        type2Layout = (XRelativeLayout) findViewById(R.id.activity_operation_type_2_xrl);
        type2Image = (XImageView) findViewById(R.id.activity_operation_type_2);
        type1Layout.setOnClickListener(this);
        type2Layout.setOnClickListener(this);
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_operation_type_1_xrl:
                presenter.chooseRemoteControl();
                StatisticsManager.getInstance().trackEvent("caozuo_yaokongqi");
                break;
            case R.id.activity_operation_type_2_xrl:
                presenter.chooseCompatibility();
                StatisticsManager.getInstance().trackEvent("caozuo_jianrong");
                break;
        }
    }

    /**
     * Each call sets both images, so whichever row was marked before, exactly one row shows the
     * select icon afterwards.
     */
    @Override public void showType1Selected() {
        Glide.with(this).load(R.drawable.icon_address_select).into(type1Image);
        Glide.with(this).load(R.drawable.icon_address_unselect).into(type2Image);
    }

    @Override public void showType2Selected() {
        Glide.with(this).load(R.drawable.icon_address_select).into(type2Image);
        Glide.with(this).load(R.drawable.icon_address_unselect).into(type1Image);
    }

    @Override public void focusType1() {
        // The focus request goes onto the row's message queue and runs 50 ms later, instead of
        // running inside the presenter's callback.
        type1Layout.postDelayed(() -> type1Layout.requestFocus(), 50);
    }

    @Override public void focusType2() {
        type2Layout.postDelayed(() -> type2Layout.requestFocus(), 50);
    }
}
