/*
 * Binds a list of GoodsPayItem entries to the rows of a RecyclerView. onCreateViewHolder inflates
 * the item layout into a GoodsViewHolder and wires click handling for that holder.
 * onBindViewHolder then fills the holder's price, description and coin texts and loads the goods
 * picture for the item at that position. Both framework callbacks only delegate to the public
 * helpers below.
 */
package com.cytetia.ui.mall.goodslist.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.cytetia.R;
import com.cytetia.control.shape.RoundedCornersTransformation;
import com.cytetia.ui.adapter.base.ListenerRecyclerAdapter;
import com.cytetia.ui.mall.goodslist.item.GoodsPayItem;

import java.util.List;

public class GoodsListAdapter extends ListenerRecyclerAdapter<GoodsPayItem, GoodsViewHolder> {

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createGoodsViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(GoodsViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public GoodsListAdapter(List<GoodsPayItem> data) {
        super(data);
    }

    public void bindItem(GoodsViewHolder holder, int position) {
        // The base adapter's binding runs before the fields are filled. A null item from getItem
        // leaves the row showing whatever the recycled holder displayed last.
        super.onBindViewHolder( holder, position);
        GoodsPayItem item = getItem(position);
        if (item != null) {
            // Concatenating with an empty string turns the amount into text. The coin count two
            // lines down gets a fixed suffix instead.
            holder.priceText.setText(item.getModel().getMoney()+"");
            holder.extraText.setText(item.getModel().getDescribe());
            holder.coinText.setText(item.getModel().getGold()+"金币");
            // 商品图
            Glide.with(holder.goodsIcon.getContext())
                    .load(item.getModel().getImg())
                    .placeholder(R.drawable.shape_common_preload_70x70)
                    .error(R.drawable.shape_common_load_err_70x70)
                    .transform(new BitmapTransformation[]{new RoundedCornersTransformation(holder.itemView.getContext(), 14)})
                    .into(holder.goodsIcon);
        }
    }

    public GoodsViewHolder createGoodsViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goodslist, parent, false);
        GoodsViewHolder holder = new GoodsViewHolder(view);
        // Click handling is attached once, when the holder is created, rather than on every bind.
        bindItemClick(holder);
        return holder;
    }
}
