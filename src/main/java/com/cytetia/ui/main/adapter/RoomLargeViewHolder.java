/*
 * Holds the views of the large room card, looked up once by id in item_main_room_large so
 * RoomAdapter can bind them without repeated searches. Each cast requires the layout to use the
 * matching X view classes.
 */
package com.cytetia.ui.main.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cytetia.R;
import com.cytetia.control.view.XImageView;
import com.cytetia.control.view.XLinearLayout;
import com.cytetia.control.view.XTextView;

/**
 * 主页大房间{@link android.support.v7.widget.RecyclerView.ViewHolder RecyclerView.ViewHolder}
 */
public class RoomLargeViewHolder extends RecyclerView.ViewHolder{
    public XImageView dollImage;
    public XImageView statusImage;
    public XTextView moneyText;
    public XTextView nameText;
    public XImageView recommendImage;
    public XLinearLayout bottomLayout;

    public RoomLargeViewHolder(View itemView) {
        super(itemView);
        // The doll image is the one view a payload bind in RoomAdapter reloads, leaving the others
        // as they were.
        dollImage = (XImageView) itemView.findViewById(R.id.item_main_room_large_doll_iv);
        bottomLayout = (XLinearLayout) itemView.findViewById(R.id.item_main_room_large_bottomer_xll);
        moneyText = (XTextView) itemView.findViewById(R.id.item_main_room_large_money_tv);
        recommendImage = (XImageView) itemView.findViewById(R.id.item_main_room_large_recommand_iv);
        statusImage = (XImageView) itemView.findViewById(R.id.item_main_room_large_status_iv);
        nameText = (XTextView) itemView.findViewById(R.id.item_main_room_large_name_tv);
    }
}
