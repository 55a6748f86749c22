// Stand-in for the Palaemon TV focus library (com.dangbei.palaemon; not served by a registry):
// only the members this app calls, written from its callers.
package com.dangbei.palaemon.e;

import android.view.View;

import com.dangbei.palaemon.c.a_2;

/**
 * A focusable TV view: where focus goes next in each direction, the scale it takes while focused,
 * and its focus and key listeners. Implemented by the focus helper b.f, to which views forward.
 */
public interface e_2 {

    /** Applies the focus look (the scale) for the view's current focus state. */
    void k_();

    /** Moves focus to the left target; true if it took focus. */
    boolean l_();

    /** Moves focus to the right target; true if it took focus. */
    boolean m_();

    /** Moves focus to the upper target; true if it took focus. */
    boolean n_();

    /** Moves focus to the lower target; true if it took focus. */
    boolean o_();

    void setFocusLeftId(int id);

    void setFocusLeftView(View view);

    void setFocusRightId(int id);

    void setFocusRightView(View view);

    void setFocusUpId(int id);

    void setFocusUpView(View view);

    void setFocusDownId(int id);

    void setFocusDownView(View view);

    void setOnPalaemonFocusListener(com.dangbei.palaemon.e.a_2 listener);

    void setOnPalaemonKeyListener(g listener);

    /** Scale while focused; 1 (the default) leaves the view unscaled. */
    void setOnFocusRatio(float ratio);

    float getOnFocusRatio();

    a_2 getOnFocusBgRes();

    void setOnFocusBgRes(a_2 focusBgRes);
}
