/*
 * Caches the default room card's views, found once by id in item_main_room, for RoomAdapter's
 * default binding; the casts fail if the layout uses other view classes.
 */
package com.cytetia.ui.main.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cytetia.R;
import com.cytetia.control.view.XImageView;
import com.cytetia.control.view.XLinearLayout;
import com.cytetia.control.view.XTextView;

/**
 * 默认{@link android.support.v7.widget.RecyclerView.ViewHolder RecyclerView.ViewHolder}
 */
public class RoomViewHolder extends RecyclerView.ViewHolder{
    /**
     * Unlike the large card it has no name or doll view, so RoomAdapter's payload bind leaves
     * these cards unchanged.
     */
    public XImageView statusImage;
    public XTextView moneyText;
    public XImageView recommendImage;
    public XLinearLayout bottomLayout;

    public RoomViewHolder(View itemView) {
        super(itemView);
        bottomLayout = (XLinearLayout) itemView.findViewById(R.id.item_main_room_bottomer_xll);
        moneyText = (XTextView) itemView.findViewById(R.id.item_main_room_money_tv);
        recommendImage = (XImageView) itemView.findViewById(R.id.item_main_room_recommand_iv);
        statusImage = (XImageView) itemView.findViewById(R.id.item_main_room_status_iv);
    }
}
