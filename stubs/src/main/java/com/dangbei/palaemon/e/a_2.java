// Stand-in for the Palaemon TV focus library (com.dangbei.palaemon; not served by a registry):
// only the members this app calls, written from its callers.
package com.dangbei.palaemon.e;

import android.view.View;

/** Told when a view with a focus helper gains or loses focus. */
public interface a_2 extends View.OnFocusChangeListener {
}
