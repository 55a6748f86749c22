// Stand-in for the Palaemon TV focus library (com.dangbei.palaemon; not served by a registry):
// only the members this app calls, written from its callers.
package com.dangbei.palaemon.e;

import android.view.View;

/** Key listener of a view with a focus helper. */
public interface g extends View.OnKeyListener {
}
