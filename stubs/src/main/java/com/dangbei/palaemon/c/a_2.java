// Stand-in for the Palaemon TV focus library (com.dangbei.palaemon; not served by a registry):
// only the members this app calls, written from its callers.
package com.dangbei.palaemon.c;

/**
 * A focus background setting. The app only passes it through the focus helper's getter and
 * setter, so it carries nothing here.
 */
public class a_2 {
}
