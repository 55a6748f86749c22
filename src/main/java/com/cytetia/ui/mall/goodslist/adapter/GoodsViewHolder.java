/*
 * Holds direct references to the goods row's icon and its three texts. They are looked up once,
 * when a row view is created, so each bind only has to set values.
 */
package com.cytetia.ui.mall.goodslist.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cytetia.R;
import com.cytetia.control.view.XImageView;
import com.cytetia.control.view.XTextView;

public class GoodsViewHolder extends RecyclerView.ViewHolder {

    public XImageView goodsIcon;
    public XTextView coinText;
    public XTextView extraText;
    public XTextView priceText;

    public GoodsViewHolder(View view) {
        super(view);
        goodsIcon = (XImageView) view.findViewById(R.id.item_goodslist_icon_xiv);
        coinText = (XTextView) view.findViewById(R.id.item_goodslist_coin_xtv);
        extraText = (XTextView) view.findViewById(R.id.item_goodslist_extra_xtv);
        // If the layout's views have other types than these, the casts throw ClassCastException.
        priceText = (XTextView) view.findViewById(R.id.item_goodslist_rmb_xtv);
    }

}
