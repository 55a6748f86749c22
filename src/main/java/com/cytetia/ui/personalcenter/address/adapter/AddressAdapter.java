/*
 * Binds a list of AddressItem to RecyclerView rows showing the mobile, contact and address text,
 * plus a default marker. The marker's look depends on whether the model's status equals
 * AddressItem.DEFAULT_STATUS. The list comes from setAddresses and must be set before the
 * RecyclerView asks for the count or binds a row, since getItemCount and onBindViewHolder read it
 * directly. Row clicks go to one shared ItemClickListener with the row's View, so the receiver has
 * to map the View back to a position itself. Focus changes on a row start or stop the address
 * marquee and, for non-default rows, show or hide a prompt badge.
 */
package com.cytetia.ui.personalcenter.address.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.cytetia.R;
import com.cytetia.control.view.XImageView;
import com.cytetia.control.view.XTextView;
import com.cytetia.ui.personalcenter.address.model.AddressItem;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {

    /**
     * Holds the list the caller passed in. Replacing it here or through setAddresses does not
     * notify the RecyclerView, so the caller must do that.
     */
    public List<AddressItem> addresses;

    public ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public List<AddressItem> getAddresses() {
        return addresses;
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address, parent, false);
        AddressViewHolder holder = new AddressViewHolder(itemView);
        // The listener is attached once per holder and reads the field at click time, so a
        // listener set later still receives clicks. It passes only the View, not a position.
        holder.itemView.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, final int position) {
        final AddressItem item = addresses.get(position);
        // String.valueOf turns whatever getMobile returns into text before setText.
        holder.phoneNumber.setText(String.valueOf(item.getModel().getMobile()));
        holder.name.setText(item.getModel().getContact());
        holder.detail.setText(item.getModel().getAddress());
        // Default rows show the badge with the default background and the selected icon, while
        // other rows hide it and show the unselected icon. Both branches set visibility because
        // holders are reused across positions.
        if (AddressItem.DEFAULT_STATUS == item.getModel().getAstatus()) {
            holder.defaultText.setVisibility(View.VISIBLE);
            holder.defaultText.setText("默认地址");
            holder.defaultText.setBackgroundDrawable(holder.itemView.getResources().getDrawable(R.drawable.shape_address_default_bg));
            Glide.with(holder.itemView.getContext()).load(R.drawable.icon_address_select).into(holder.defaultImage);
        } else {
            holder.defaultText.setVisibility(View.GONE);
            Glide.with(holder.itemView.getContext()).load(R.drawable.icon_address_unselect).into(holder.defaultImage);
        }

        // A focused non-default address offers the option to make it the default one
        holder.itemView.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                holder.detail.startMarquee();
                if (AddressItem.DEFAULT_STATUS != item.getModel().getAstatus()) {
                    holder.defaultText.setVisibility(View.VISIBLE);
                    holder.defaultText.setText("设为默认收货地址");
                    holder.defaultText.setBackgroundDrawable(holder.itemView.getResources().getDrawable(R.drawable.shape_set_address_default_bg));
                }
            } else {
                // Non-default rows hide the prompt again when focus leaves. Default rows keep
                // their badge, which the focus-gain branch never changes.
                holder.detail.stopMarquee();
                if (AddressItem.DEFAULT_STATUS != item.getModel().getAstatus()) {
                    holder.defaultText.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    public void setAddresses(List<AddressItem> addresses) {
        this.addresses = addresses;
    }

    /**
     * Looks up the five child views once so binding does not repeat findViewById. The casts
     * require the item_address layout to use XTextView and XImageView for these ids.
     */
    class AddressViewHolder extends RecyclerView.ViewHolder {
        private final XTextView detail;
        private final XTextView name;
        private final XTextView phoneNumber;
        private final XImageView defaultImage;
        private final XTextView defaultText;

        public AddressViewHolder(View itemView) {
            super(itemView);
            detail = (XTextView) itemView.findViewById(R.id.item_address_detail);
            name = (XTextView) itemView.findViewById(R.id.item_address_name);
            phoneNumber = (XTextView) itemView.findViewById(R.id.item_address_phonenumber);
            defaultImage = (XImageView) itemView.findViewById(R.id.item_address_default_xiv);
            defaultText = (XTextView) itemView.findViewById(R.id.item_address_default);
        }
    }

    public interface ItemClickListener {
        void onItemClick(View view);
    }
}
