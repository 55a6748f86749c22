/*
 * Adds the d_2 interface to a DanmakuView by forwarding every method of it to a b_2 delegate, and
 * holds no such state itself. Each constructor builds the delegate first. The two constructors
 * that receive attributes then hand the context and AttributeSet to delegate.a. setLayoutParams
 * gives the params to the delegate before the base view applies them. Getters return what the
 * delegate holds, so values given to the setters are read back from it.
 */
package com.cytetia.ui.play.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.dangbei.gonzalez.a.b_2;
import com.dangbei.gonzalez.d_2;

import master.flame.danmaku.ui.widget.DanmakuView;

public class XDanmakuView extends DanmakuView implements d_2 {

    /**
     * Created in every constructor before any other use; each overridden method below dereferences
     * it.
     */
    private b_2 delegate;

    public XDanmakuView(Context context) {
        super(context);

        // There is no AttributeSet here, so the delegate gets no attributes to read.
        initDelegate();
    }

    public XDanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initDelegate();

        // Must follow initDelegate, since delegate is null until then.
        delegate.a(context, attrs);
    }

    public XDanmakuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initDelegate();

        delegate.a(context, attrs);
    }

    private void initDelegate() {
        delegate = new b_2(this);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // The delegate sees the params first; the base view's setLayoutParams then runs with the
        // same object.
        delegate.a(params);
        super.setLayoutParams(params);
    }

    /**
     * Forwards width and height together, in that order.
     */
    @Override
    public void c_(int widthGon, int heightGon) {
        delegate.c_(widthGon, heightGon);
    }


    @Override
    public void setGonPadding(int gonPadding) {
        delegate.setGonPadding(gonPadding);
    }

    /**
     * Forwards the four paddings in left, top, right, bottom order.
     */
    @Override
    public void a(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        delegate.a(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    @Override
    public void setGonMargin(int gonMargin) {
        delegate.setGonMargin(gonMargin);
    }

    /**
     * Getters from here on return the delegate's values; the view keeps no copy.
     */
    @Override
    public int getGonPaddingTop() {
        return delegate.getGonPaddingTop();
    }

    @Override
    public void setGonPaddingTop(int gonPaddingTop) {
        delegate.setGonPaddingTop(gonPaddingTop);
    }

    @Override
    public int getGonMarginBottom() {
        return delegate.getGonMarginBottom();
    }

    @Override
    public void setGonMarginBottom(int gonMarginBottom) {
        delegate.setGonMarginBottom(gonMarginBottom);
    }

    @Override
    public int getGonWidth() {
        return delegate.getGonWidth();
    }

    @Override
    public void setGonWidth(int viewWidthGon) {
        delegate.setGonWidth(viewWidthGon);
    }

    @Override
    public int getGonHeight() {
        return delegate.getGonHeight();
    }

    @Override
    public void setGonHeight(int viewHeightGon) {
        delegate.setGonHeight(viewHeightGon);
    }

    @Override
    public int getGonPaddingLeft() {
        return delegate.getGonPaddingLeft();
    }

    @Override
    public void setGonPaddingLeft(int gonPaddingLeft) {
        delegate.setGonPaddingLeft(gonPaddingLeft);
    }

    @Override
    public int getGonPaddingRight() {
        return delegate.getGonPaddingRight();
    }

    @Override
    public void setGonPaddingRight(int gonPaddingRight) {
        delegate.setGonPaddingRight(gonPaddingRight);
    }

    @Override
    public int getGonPaddingBottom() {
        return delegate.getGonPaddingBottom();
    }

    @Override
    public void setGonPaddingBottom(int gonPaddingBottom) {
        delegate.setGonPaddingBottom(gonPaddingBottom);
    }

    @Override
    public int getGonMarginLeft() {
        return delegate.getGonMarginLeft();
    }

    @Override
    public void setGonMarginLeft(int gonMarginLeft) {
        delegate.setGonMarginLeft(gonMarginLeft);
    }

    @Override
    public int getGonMarginTop() {
        return delegate.getGonMarginTop();
    }

    @Override
    public void setGonMarginTop(int gonMarginTop) {
        delegate.setGonMarginTop(gonMarginTop);
    }

    @Override
    public int getGonMarginRight() {
        return delegate.getGonMarginRight();
    }

    @Override
    public void setGonMarginRight(int gonMarginRight) {
        delegate.setGonMarginRight(gonMarginRight);
    }

    /**
     * Forwards the four margins in left, top, right, bottom order, the same order a uses for
     * paddings.
     */
    @Override
    public void b(int marginLeft, int marginTop, int marginRight, int marginBottom) {
        delegate.b(marginLeft, marginTop, marginRight, marginBottom);
    }
}
