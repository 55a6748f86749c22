package com.cytetia.ui.main.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cytetia.R;
import com.cytetia.control.view.XImageView;

import java.util.List;

/**
 * Pages the full-size advertisement images of AdvertisingDialog, one page per URL.
 */
public class AdvertisingAdapter extends PagerAdapter {

    private List<String> images;

    public AdvertisingAdapter(List<String> images) {
        this.images = images;
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        XImageView imageView = new XImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(container.getContext())
                .load(images.get(position))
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
}
