/*
 * Builds a two-button tab bar from a layout and tells a TabSelectedListener which side was chosen.
 * A click and a gain of focus both fire the same callbacks: the left button maps to
 * onIdolTabSelected and the right to onRecordTabSelected. Each path also restyles the buttons'
 * text colour and background. The listener is kept in one field, and every callback checks it for
 * null. Because focus and click both notify, focusing a button and then clicking it reports the
 * same tab twice.
 */
package com.cytetia.ui.personalcenter.history.recorde.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

import com.dangbei.palaemon.core.PalaemonInitializer;
import com.cytetia.R;
import com.cytetia.control.shape.ButtonDrawables;
import com.cytetia.control.view.XButton;
import com.cytetia.control.view.XRelativeLayout;
import com.cytetia.ui.base.PresenterRelativeLayout;
import com.cytetia.util.ResourceUtils;

/**
 * 记录页tab
 */
public class GameRecordTabView extends PresenterRelativeLayout implements View.OnClickListener, View.OnFocusChangeListener {
    private XRelativeLayout mainLayout;
    private XButton leftButton;
    private XButton rightButton;

    public GameRecordTabView(Context context) {
        super(context);
        initView();
    }

    public GameRecordTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GameRecordTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Every constructor calls this, so the button fields are set as soon as the view exists. All
     * child lookups depend on the ids in this one layout.
     */
    private void initView() {
        View.inflate(getContext(), R.layout.zenith_view_ranking_tab, this);
        mainLayout = (XRelativeLayout) this.findViewById(R.id.zenith_view_ranking_tab_main_rl);
        ResourceUtils.setBackground(mainLayout, ButtonDrawables.createStateDrawable(PalaemonInitializer.scale(50),
                R.color.translucent_white_80, R.color.translucent_white_80, R.color.translucent_white_80));

        leftButton = (XButton) this.findViewById(R.id.view_zenith_ranking_tab_btn_left);

        // Each button's background comes from a separate call made with the same scaled value as
        // the container's background.
        ViewCompat.setBackground(leftButton, ButtonDrawables.createButtonDrawable(PalaemonInitializer.scale(50)));

        rightButton = (XButton) this.findViewById(R.id.view_zenith_ranking_tab_btn_right);

        ViewCompat.setBackground(rightButton, ButtonDrawables.createButtonDrawable(PalaemonInitializer.scale(50)));


        // One listener object serves both buttons, and onFocusChange and onClick tell them apart
        // by view id.
        leftButton.setOnFocusChangeListener(this);
        rightButton.setOnFocusChangeListener(this);

        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
    }

    /**
     * 设置左边按钮的文字
     */
    public void setLeftBtnText(@NonNull String text) {
        // The null check covers a layout without this id, where findViewById returns null.
        if (leftButton != null) {
            leftButton.setText(text);
        }
    }

    /**
     * 设置右边按钮的文字
     */
    public void setRightBtnText(String text) {
        // Unlike the left setter, nothing here marks the text parameter as non-null.
        if (rightButton != null) {
            rightButton.setText(text);
        }
    }

    /**
     * 选中Tab
     */
    public void selectLeftTab() {
        // performClick runs onClick, so this both restyles the buttons and calls
        // onIdolTabSelected, with no focus needed.
        if (leftButton != null) {
            leftButton.performClick();
        }
    }

    private boolean isAnyButtonFocused() {
        // True when either button holds focus at the moment of the callback. The styling below
        // uses it to choose between two looks for a button that is not focused.
        return leftButton.isFocused() || rightButton.isFocused();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        int id = v.getId();
        boolean isAnyButtonFocused = isAnyButtonFocused();

        if (id == R.id.view_zenith_ranking_tab_btn_left) {
            // Example: gaining focus gives the focused background. Losing focus while either
            // button still reports focus gives the empty background. Losing focus with neither
            // button focused gives the unfocused background and the #FF626262 text colour.
            leftButton.setTextColor(Color.parseColor(hasFocus ? "#ffffff" : isAnyButtonFocused ? "#FFFFFFFF" : "#FF626262"));
            leftButton.setBackgroundResource(hasFocus ? R.drawable.shape_bg_rank_tab_focused : isAnyButtonFocused ? R.drawable
                    .shape_bg_rank_tab_empty : R.drawable.shape_bg_rank_tab_unfocused);

            // Focus alone switches tabs, so moving focus onto a button selects its page without a
            // click.
            if (tabSelectedListener != null && hasFocus) {
                tabSelectedListener.onIdolTabSelected();
            }

        } else if (id == R.id.view_zenith_ranking_tab_btn_right) {
            rightButton.setTextColor(Color.parseColor(hasFocus ? "#ffffff" : isAnyButtonFocused ? "#FFFFFFFF" : "#FF626262"));
            // Makes the same three-way choice as the left button, with the ternary written in the
            // opposite order.
            rightButton.setBackgroundResource(!hasFocus ? isAnyButtonFocused ? R.drawable.shape_bg_rank_tab_empty : R.drawable
                    .shape_bg_rank_tab_unfocused : R.drawable.shape_bg_rank_tab_focused);
            /** 切换tab **/
            if (tabSelectedListener != null && hasFocus) {
                tabSelectedListener.onRecordTabSelected();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.view_zenith_ranking_tab_btn_left) {
            // A click restyles both backgrounds but sets the text colour only on the clicked
            // button, so the other button keeps its last colour.
            leftButton.setTextColor(Color.parseColor("#ffffff"));
            leftButton.setBackgroundResource(R.drawable.shape_bg_rank_tab_focused);
            rightButton.setBackgroundResource(R.drawable.shape_bg_rank_tab_empty);
            if (tabSelectedListener != null) {
                tabSelectedListener.onIdolTabSelected();
            }

        } else if (id == R.id.view_zenith_ranking_tab_btn_right) {
            rightButton.setTextColor(Color.parseColor("#ffffff"));
            leftButton.setBackgroundResource(R.drawable.shape_bg_rank_tab_empty);
            rightButton.setBackgroundResource(R.drawable.shape_bg_rank_tab_focused);

            if (tabSelectedListener != null) {
                tabSelectedListener.onRecordTabSelected();
            }

        }
    }

    /**
     * Implemented by the hosting screen, with one method per button.
     */
    public interface TabSelectedListener {
        void onIdolTabSelected();

        void onRecordTabSelected();
    }

    private TabSelectedListener tabSelectedListener;

    /**
     * Only one listener is kept. A later call replaces the earlier one, and null turns
     * notifications off.
     */
    public void setRankingTabSelectedInterface(TabSelectedListener rankingTabSelectedInterface) {
        this.tabSelectedListener = rankingTabSelectedInterface;
    }
}
