// Stand-in for the Palaemon TV focus library (com.dangbei.palaemon; not served by a registry):
// only the members this app calls, written from its callers.
package com.dangbei.palaemon.b;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.dangbei.palaemon.c.a_2;
import com.dangbei.palaemon.e.e_2;
import com.dangbei.palaemon.e.g;

/**
 * Focus helper of one view. Next-focus targets are kept as the view's own nextFocus ids. While
 * the view holds focus it is scaled by the focus ratio, and the focus listener hears each change.
 */
public class f implements e_2 {

    private final View view;
    private float onFocusRatio = 1f;
    private a_2 onFocusBgRes;
    private com.dangbei.palaemon.e.a_2 onPalaemonFocusListener;

    public f(View view) {
        this.view = view;
        // A tree observer, not an OnFocusChangeListener, so the app's own listener does not replace it.
        view.getViewTreeObserver().addOnGlobalFocusChangeListener((oldFocus, newFocus) -> {
            if (oldFocus == view || newFocus == view) {
                k_();
                if (onPalaemonFocusListener != null) {
                    onPalaemonFocusListener.onFocusChange(view, newFocus == view);
                }
            }
        });
    }

    /** Reads the focus ratio from the float attribute pal_focus_ratio. */
    public void a(Context context, AttributeSet attrs) {
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("pal_focus_ratio".equals(attrs.getAttributeName(i))) {
                onFocusRatio = attrs.getAttributeFloatValue(i, onFocusRatio);
            }
        }
    }

    /**
     * Where focus leaving group in direction goes: the view whose id the group holds as its
     * nextFocus id for that direction, if it can take focus; otherwise next, the usual search
     * result. A next inside the group is kept.
     */
    public static View findNextFocus(ViewGroup group, View next, int direction) {
        int id = nextFocusId(group, direction);
        for (ViewParent parent = next == null ? null : next.getParent(); parent != null; parent = parent.getParent()) {
            if (parent == group) {
                return next;
            }
        }
        View target = id == View.NO_ID ? null : group.getRootView().findViewById(id);
        return target != null && target.isShown() && target.hasFocusable() ? target : next;
    }

    private static int nextFocusId(View view, int direction) {
        switch (direction) {
            case View.FOCUS_LEFT:
                return view.getNextFocusLeftId();
            case View.FOCUS_RIGHT:
                return view.getNextFocusRightId();
            case View.FOCUS_UP:
                return view.getNextFocusUpId();
            case View.FOCUS_DOWN:
                return view.getNextFocusDownId();
            default:
                return View.NO_ID;
        }
    }

    private boolean moveFocus(int direction) {
        int id = nextFocusId(view, direction);
        View target = id == View.NO_ID ? null : view.getRootView().findViewById(id);
        return target != null && target.requestFocus();
    }

    private static int idOf(View target) {
        if (target.getId() == View.NO_ID) {
            target.setId(View.generateViewId());
        }
        return target.getId();
    }

    @Override
    public void k_() {
        if (onFocusRatio != 1f) {
            float scale = view.isFocused() ? onFocusRatio : 1f;
            view.animate().scaleX(scale).scaleY(scale).setDuration(200).start();
        }
    }

    @Override
    public boolean l_() {
        return moveFocus(View.FOCUS_LEFT);
    }

    @Override
    public boolean m_() {
        return moveFocus(View.FOCUS_RIGHT);
    }

    @Override
    public boolean n_() {
        return moveFocus(View.FOCUS_UP);
    }

    @Override
    public boolean o_() {
        return moveFocus(View.FOCUS_DOWN);
    }

    @Override
    public void setFocusLeftId(int id) {
        view.setNextFocusLeftId(id);
    }

    @Override
    public void setFocusLeftView(View target) {
        view.setNextFocusLeftId(idOf(target));
    }

    @Override
    public void setFocusRightId(int id) {
        view.setNextFocusRightId(id);
    }

    @Override
    public void setFocusRightView(View target) {
        view.setNextFocusRightId(idOf(target));
    }

    @Override
    public void setFocusUpId(int id) {
        view.setNextFocusUpId(id);
    }

    @Override
    public void setFocusUpView(View target) {
        view.setNextFocusUpId(idOf(target));
    }

    @Override
    public void setFocusDownId(int id) {
        view.setNextFocusDownId(id);
    }

    @Override
    public void setFocusDownView(View target) {
        view.setNextFocusDownId(idOf(target));
    }

    @Override
    public void setOnPalaemonFocusListener(com.dangbei.palaemon.e.a_2 listener) {
        onPalaemonFocusListener = listener;
    }

    @Override
    public void setOnPalaemonKeyListener(g listener) {
        view.setOnKeyListener(listener);
    }

    @Override
    public void setOnFocusRatio(float ratio) {
        onFocusRatio = ratio;
    }

    @Override
    public float getOnFocusRatio() {
        return onFocusRatio;
    }

    @Override
    public a_2 getOnFocusBgRes() {
        return onFocusBgRes;
    }

    @Override
    public void setOnFocusBgRes(a_2 focusBgRes) {
        onFocusBgRes = focusBgRes;
    }
}
