/*
 * View that implements an extra interface entirely by forwarding each overridden method to one
 * helper object built from this view. Values given to setters such as setFocusLeftId,
 * setOnFocusRatio or setOnFocusBgRes go to the helper, and the matching getters read them back
 * from it, so the pager keeps no copy. The attribute constructor also hands context and attributes
 * to the helper once it exists, so XML settings reach it; the context-only constructor skips that
 * step.
 */
package com.cytetia.control.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class XViewPager extends com.dangbei.palaemon.f.i implements com.dangbei.palaemon.e.e_2 {

    /** 焦点相关行为全部委托给该辅助对象 */
    com.dangbei.palaemon.b.f focusHelper;

    public XViewPager(Context context) {
        // Passes null attributes; unlike the two-argument constructor, this one never gives the
        // helper any attributes.
        super(context, null);

        initFocusHelper();
    }

    public XViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        initFocusHelper();
        // Must come after initFocusHelper, because focusHelper stays null until it runs and this
        // call would throw.
        focusHelper.a(context, attrs);
    }

    private void initFocusHelper() {
        focusHelper = new com.dangbei.palaemon.b.f(this);
    }

    @Override
    public void k_() {
        focusHelper.k_();
    }

    /**
     * Each boolean query returns the helper's answer unchanged; the pager adds no logic around it.
     */
    @Override
    public boolean l_() {
        return focusHelper.l_();
    }

    @Override
    public boolean m_() {
        return focusHelper.m_();
    }

    @Override
    public boolean n_() {
        return focusHelper.n_();
    }

    @Override
    public boolean o_() {
        return focusHelper.o_();
    }

    @Override
    public void setFocusLeftId(int id) {
        focusHelper.setFocusLeftId(id);
    }

    @Override
    public void setFocusLeftView(View view) {
        focusHelper.setFocusLeftView(view);
    }

    @Override
    public void setFocusRightId(int id) {
        focusHelper.setFocusRightId(id);
    }

    @Override
    public void setFocusRightView(View view) {
        focusHelper.setFocusRightView(view);
    }

    @Override
    public void setFocusUpId(int id) {
        focusHelper.setFocusUpId(id);
    }

    @Override
    public void setFocusUpView(View view) {
        focusHelper.setFocusUpView(view);
    }

    @Override
    public void setFocusDownId(int id) {
        focusHelper.setFocusDownId(id);
    }

    @Override
    public void setFocusDownView(View view) {
        focusHelper.setFocusDownView(view);
    }

    @Override
    public void setOnPalaemonFocusListener(com.dangbei.palaemon.e.a_2 onPalaemonFocusListener) {
        focusHelper.setOnPalaemonFocusListener(onPalaemonFocusListener);
    }

    @Override
    public void setOnPalaemonKeyListener(com.dangbei.palaemon.e.g onPalaemonKeyListener) {
        focusHelper.setOnPalaemonKeyListener(onPalaemonKeyListener);
    }

    @Override
    public void setOnFocusRatio(float onFocusRatio) {
        focusHelper.setOnFocusRatio(onFocusRatio);
    }

    @Override
    public float getOnFocusRatio() {
        return focusHelper.getOnFocusRatio();
    }

    @Override
    public com.dangbei.palaemon.c.a_2 getOnFocusBgRes() {
        return focusHelper.getOnFocusBgRes();
    }

    @Override
    public void setOnFocusBgRes(com.dangbei.palaemon.c.a_2 focusBgRes) {
        focusHelper.setOnFocusBgRes(focusBgRes);
    }
}
