// Stand-in for the Gonzalez screen-adaptation library (com.dangbei.gonzalez; not served by a registry):
// only the members this app calls, written from its callers.
package com.dangbei.gonzalez;

/**
 * A view whose size, padding and margins are given in design units (see {@link b_2}).
 */
public interface d_2 {

    /** Sets width and height. */
    void c_(int width, int height);

    void setGonPadding(int padding);

    /** Sets the four paddings. */
    void a(int left, int top, int right, int bottom);

    void setGonMargin(int margin);

    /** Sets the four margins. */
    void b(int left, int top, int right, int bottom);

    int getGonWidth();

    void setGonWidth(int width);

    int getGonHeight();

    void setGonHeight(int height);

    int getGonPaddingLeft();

    void setGonPaddingLeft(int padding);

    int getGonPaddingTop();

    void setGonPaddingTop(int padding);

    int getGonPaddingRight();

    void setGonPaddingRight(int padding);

    int getGonPaddingBottom();

    void setGonPaddingBottom(int padding);

    int getGonMarginLeft();

    void setGonMarginLeft(int margin);

    int getGonMarginTop();

    void setGonMarginTop(int margin);

    int getGonMarginRight();

    void setGonMarginRight(int margin);

    int getGonMarginBottom();

    void setGonMarginBottom(int margin);
}
