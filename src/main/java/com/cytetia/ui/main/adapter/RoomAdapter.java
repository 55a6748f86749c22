/*
 * Binds RoomItemVM entries to two card layouts in a RecyclerView that scrolls without end. Every
 * position passes through getRoom, which wraps it with getRealPosition onto the list held by
 * ListenerRecyclerAdapter, so binding, view type and getItem agree on one entry.
 * onCreateViewHolder picks the holder class from the view type, and the bind methods cast to that
 * same class, so the two must stay in step.
 */
package com.cytetia.ui.main.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.cytetia.R;
import com.cytetia.provider.dal.net.http.entity.main.RoomEntity;
import com.cytetia.ui.adapter.base.ListenerRecyclerAdapter;
import com.cytetia.ui.main.item.RoomItemVM;

import java.util.List;

/**
 * An endless room grid: getItemCount is Integer.MAX_VALUE (0 without rooms) and every position is
 * wrapped onto the data.
 */
public class RoomAdapter extends ListenerRecyclerAdapter {
    private static final String TAG = "RoomAdapter";

    public RoomAdapter(List data) {
        super(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        // Only VIEW_TYPE_ONE gets RoomLargeViewHolder; any other view type gets RoomViewHolder,
        // and the bind casts rely on that pairing.
        switch (viewType) {
            // large room card
            case RoomItemVM.VIEW_TYPE_ONE:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_main_room_large, parent, false);
                holder = new RoomLargeViewHolder(view);
                break;

            default:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_main_room, parent, false);
                holder = new RoomViewHolder(view);
                break;
        }
        // bindItemFocus and bindItemClick run once per created holder, not on each bind.
        bindItemFocus(holder);
        bindItemClick(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RoomItemVM item = getRoom(position);
        // A null entry in the backing list is skipped, so the holder keeps its previous content.
        if (item == null) {
            return;
        }

        RoomEntity entity = item.getEntity();
        switch (item.getViewType()) {
            case RoomItemVM.VIEW_TYPE_ONE:
                // Status 1 or 2 selects the idle icon and any other status the playing icon; the
                // large card also shows the background image, doll image and name.
                Glide.with(holder.itemView.getContext())
                        .load(entity.getStatus() == 1 || entity.getStatus() == 2 ?
                                R.drawable.icon_wa_wa_machine_idle :
                                R.drawable.icon_wa_wa_machine_playing)
                        .into(((RoomLargeViewHolder) holder).statusImage);
                Glide.with(holder.itemView.getContext())
                        .load(entity.getBgimg())
                        .placeholder(R.drawable.shape_common_preload)
                        .error(R.drawable.shape_common_load_err)
                        .into(((RoomLargeViewHolder) holder).recommendImage);
                Glide.with(holder.itemView.getContext())
                        .load(entity.getWwimg())
                        .into(((RoomLargeViewHolder) holder).dollImage);
                ((RoomLargeViewHolder) holder).nameText
                        .setText(entity.getName());
                ((RoomLargeViewHolder) holder).moneyText
                        .setText(holder.itemView.getContext().getResources().getString(R.string.room_money, entity.getMoney()));
                break;

            default:
                // The default card shows status, the img field and money, but no name and no doll
                // image.
                Glide.with(holder.itemView.getContext())
                        .load(entity.getStatus() == 1 || entity.getStatus() == 2 ?
                                R.drawable.icon_wa_wa_machine_idle :
                                R.drawable.icon_wa_wa_machine_playing)
                        .into(((RoomViewHolder) holder).statusImage);
                Glide.with(holder.itemView.getContext())
                        .load(entity.getImg())
                        .placeholder(R.drawable.shape_common_preload)
                        .error(R.drawable.shape_common_load_err)
                        .into(((RoomViewHolder) holder).recommendImage);
                ((RoomViewHolder) holder).moneyText
                        .setText(holder.itemView.getContext().getResources().getString(R.string.room_money, entity.getMoney()));
                break;

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // Without payloads this is a full bind through the superclass; with any payload only a
        // large card's doll image is reloaded, and default cards are left untouched.
        if (payloads == null || payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }

        RoomItemVM item = getRoom(position);
        if (item == null) return;

        RoomEntity entity = item.getEntity();
        switch (item.getViewType()) {
            case RoomItemVM.VIEW_TYPE_ONE:
                Glide.with(holder.itemView.getContext())
                        .load(entity.getWwimg())
                        .into(((RoomLargeViewHolder) holder).dollImage);
                break;

            default:
                break;
        }
    }

    // maps a position of the endless list onto the data
    public int getRealPosition(int pos) {
        // super.getItemCount is the real list size: with 5 rooms, position 12 maps to 12 % 5 = 2,
        // and a remainder of -3 becomes 2. Precondition: a non-empty list, since pos % 0 throws
        // ArithmeticException.
        int size = super.getItemCount();
        int realPos = pos % size;
        realPos = realPos < 0 ? realPos + size : realPos;
        return realPos;
    }

    @Override
    public Object getItem(int position) {
        return getRoom(position);
    }

    public RoomItemVM getRoom(int pos) {
        return (RoomItemVM) super.getItem(getRealPosition(pos));
    }

    @Override
    public int getItemViewType(int position) {
        // Must match the type onCreateViewHolder expects; both derive it from the same wrapped
        // entry.
        return getRoom(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() == 0 ? 0 : Integer.MAX_VALUE;
    }
}
