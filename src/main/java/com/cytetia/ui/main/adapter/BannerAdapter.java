/*
 * Feeds a ViewPager with advertisement images as an endless carousel: getCount reports
 * Integer.MAX_VALUE whenever the list is non-empty, and instantiateItem and getRealPosition fold
 * any page position back onto the list with a modulo. Each page is a new XImageView that Glide
 * loads from the small image, while getBigImages exposes the large image URLs.
 */
package com.cytetia.ui.main.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cytetia.R;
import com.cytetia.control.view.XImageView;
import com.cytetia.provider.dal.net.http.entity.main.AdvertisingEntity;

import java.util.ArrayList;
import java.util.List;

public class BannerAdapter extends PagerAdapter {

    private List<AdvertisingEntity> advertisements;

    public BannerAdapter(List<AdvertisingEntity> advertisements) {
        this.advertisements = advertisements;
    }

    public List<String> getBigImages() {
        // Returns null rather than an empty list when there are no advertisements, so callers must
        // check for null.
        List<String> images = getSize() == 0 ? null : new ArrayList<String>();
        if (images != null) {
            for (AdvertisingEntity advertisement : advertisements) {
                images.add(advertisement.getBigimg());
            }
        }
        return images;
    }

    // endless paging; positions are wrapped onto the data. No advertisements, no pages.
    @Override
    public int getCount() {
        return getSize() == 0 ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // With 3 advertisements, page 7 becomes 7 % 3 = 1; the negative branch below turns a
        // remainder of -1 into 2.
        position = position % advertisements.size();
        int realPos = position < 0 ? position + advertisements.size() : position;
        XImageView imageView = new XImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(container.getContext())
                .load(advertisements.get(realPos).getSmallimg())
                .placeholder(R.drawable.shape_common_preload)
                .error(R.drawable.shape_common_load_err)
                .into(imageView);

        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public int getRealPosition(int pos) {
        int size = getSize();
        // Precondition: a non-empty list, since pos % 0 throws ArithmeticException.
        int realPos = pos % size;
        realPos = realPos < 0 ? realPos + size : realPos;
        return realPos;
    }

    private int getSize() {
        return advertisements == null ? 0 : advertisements.size();
    }
}
