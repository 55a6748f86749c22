package com.cytetia.ui.main.adapter;

import java.util.List;

/**
 * Pages the full-size advertisement images of AdvertisingDialog, one page per URL: the same pager
 * as StringBannerAdapter.
 */
public class AdvertisingAdapter extends StringBannerAdapter {

    public AdvertisingAdapter(List<String> images) {
        super(images);
    }
}
