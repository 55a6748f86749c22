/*
 * View class that implements a focus interface by forwarding every interface method to the helper
 * held in focusHelper. Each constructor creates the helper through initHelper before using it. The
 * two that receive attributes then pass context and attrs to focusHelper.a, while the
 * single-argument one passes null attrs to the superclass and skips that call.
 */
package com.cytetia.ui.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dangbei.palaemon.b.f;
import com.dangbei.palaemon.e.e_2;
import com.dangbei.palaemon.e.g;

//输入框，焦点相关逻辑交给focusHelper处理
public class XGonEditText extends com.dangbei.gonzalez.c.c_2 implements e_2 {


    /**
     * Assigned in each constructor, so the forwarding methods below assume it is set.
     */
    f focusHelper;

    public XGonEditText(Context context) {
        super(context, null);
        initHelper();
    }

    public XGonEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelper();
        // Must follow initHelper, since the helper does not exist until then.
        focusHelper.a(context, attrs);
    }

    public XGonEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHelper();
        focusHelper.a(context, attrs);
    }

    private void initHelper() {
        // The helper receives this view when it is created.
        focusHelper = new f(this);
    }


    /**
     * Each override below applies or returns exactly what focusHelper gives, adding no logic of
     * its own.
     */
    @Override
    public void k_() {
        focusHelper.k_();
    }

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

    /**
     * Direction setters, by id and by view, go straight to the helper, and this view keeps no
     * copy.
     */
    @Override
    public void setFocusLeftId(int focusLeftId) {
        focusHelper.setFocusLeftId(focusLeftId);
    }

    @Override
    public void setFocusLeftView(View leftView) {
        focusHelper.setFocusLeftView(leftView);
    }

    @Override
    public void setFocusRightId(int focusRightId) {
        focusHelper.setFocusRightId(focusRightId);
    }

    @Override
    public void setFocusRightView(View rightView) {
        focusHelper.setFocusRightView(rightView);
    }

    @Override
    public void setFocusUpId(int focusUpId) {
        focusHelper.setFocusUpId(focusUpId);
    }

    @Override
    public void setFocusUpView(View upView) {
        focusHelper.setFocusUpView(upView);
    }

    @Override
    public void setFocusDownId(int focusDownId) {
        focusHelper.setFocusDownId(focusDownId);
    }

    @Override
    public void setFocusDownView(View downView) {
        focusHelper.setFocusDownView(downView);
    }

    @Override
    public void setOnPalaemonFocusListener(com.dangbei.palaemon.e.a_2 onPalaemonFocusListener) {
        focusHelper.setOnPalaemonFocusListener(onPalaemonFocusListener);
    }

    @Override
    public void setOnPalaemonKeyListener(g onPalaemonKeyListener) {
        focusHelper.setOnPalaemonKeyListener(onPalaemonKeyListener);
    }

    /**
     * The getter and setter for the focus ratio both go through the helper, so a value set here is
     * read back from it.
     */
    @Override
    public void setOnFocusRatio(float onFocusRatio) {
        focusHelper.setOnFocusRatio(onFocusRatio);
    }

    @Override
    public float getOnFocusRatio() {
        return focusHelper.getOnFocusRatio();
    }

    /**
     * The background resource getter and setter are likewise forwarded as a pair.
     */
    @Override
    public com.dangbei.palaemon.c.a_2 getOnFocusBgRes() {
        return focusHelper.getOnFocusBgRes();
    }

    @Override
    public void setOnFocusBgRes(com.dangbei.palaemon.c.a_2 onFocusBgRes) {
        focusHelper.setOnFocusBgRes(onFocusBgRes);
    }




}
