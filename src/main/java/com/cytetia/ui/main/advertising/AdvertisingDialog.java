/*
 * Full-screen dialog that pages through a list of image URLs and shows one dot per page, with the
 * current page's dot enlarged. setData must be called before the dialog is shown, because onCreate
 * reads the list to build both the adapter and the dots. The start index picks the first page and
 * the first enlarged dot. currentPosition then lets each page change shrink exactly the previous
 * dot.
 */
package com.cytetia.ui.main.advertising;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.cytetia.R;
import com.cytetia.control.view.XImageView;
import com.cytetia.control.view.XLinearLayout;
import com.cytetia.control.view.XViewPager;
import com.cytetia.ui.base.BaseDialog;
import com.cytetia.ui.main.adapter.AdvertisingAdapter;

import java.util.List;

public class AdvertisingDialog extends BaseDialog {

    /**
     * Scale for the current page's dot: an 18-unit dot is drawn about 30 units wide (18 × 1.66 =
     * 29.88).
     */
    private static final float SELECTED_SCALE = 1.66f;
    private List<String> urls;
    private XViewPager viewPager;
    private XLinearLayout pointContainer;
    private int currentPosition;
    private int startPosition;

    public AdvertisingDialog(Context context) {
        super(context);
    }

    public static AdvertisingDialog create(Context context) {
        return new AdvertisingDialog(context);
    }

    public AdvertisingDialog setData(List<String> urls, int startPosition) {
        this.urls = urls;
        this.startPosition = startPosition;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen(true);
        setContentView(R.layout.dialog_advertising);
        viewPager = (XViewPager) findViewById(R.id.dialog_advertising_vp);
        pointContainer = (XLinearLayout) findViewById(R.id.dialog_advertising_point_ll);
        addPoints();
        // Set before the listener is attached, so the first page change restores the start dot
        // rather than dot 0.
        currentPosition = startPosition;

        AdvertisingAdapter adapter = new AdvertisingAdapter(urls);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(startPosition, true);
        // The start dot is enlarged by hand because the listener is attached only afterwards, so
        // the setCurrentItem call above never reaches onPageSelected.
        setPointScale(startPosition, SELECTED_SCALE);
        addPageListener();
    }

    private void addPageListener() {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // 放大当前页对应的圆点，还原上一页的圆点
                setPointScale(position, SELECTED_SCALE);
                // Example: moving from page 0 to page 2 enlarges dot 2, resets dot 0 to 1 and
                // stores 2.
                setPointScale(currentPosition, 1);
                currentPosition = position;
            }
        });
    }

    private void setPointScale(int position, float selectedScale) {
        // Relies on child index i being page i's dot, which addPoints builds in page order.
        View selected = pointContainer.getChildAt(position);
        selected.setScaleX(selectedScale);
        selected.setScaleY(selectedScale);
    }

    private void addPoints() {
        for (int i = 0; i < urls.size(); i++) {
            XImageView point = new XImageView(getContext());
            point.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            point.setGonWidth(18);
            point.setGonHeight(18);
            // Only dots after the first get a left margin, so there are gaps between dots but none
            // before the first.
            if (i != 0) {
                point.setGonMarginLeft(48);
            }
            point.setBackgroundResource(R.drawable.shape_advertising_point);
            pointContainer.addView(point);
        }
    }
}
