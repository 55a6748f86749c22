/*
 * Shows idol entries as rows with a picture, a creation date and a status badge. setIdols supplies
 * the list, and the adapter reads it directly at bind time; a null list yields no rows. Binding
 * loads the picture with a preload drawable and an error drawable, formats the creation time, and
 * then picks the badge from the entry's status code.
 */
package com.cytetia.ui.personalcenter.history.recorde.view.idol.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.cytetia.R;
import com.cytetia.util.DateUtils;
import com.cytetia.control.view.XImageView;
import com.cytetia.control.view.XTextView;
import com.cytetia.provider.dal.net.http.entity.doll.IdolEntity;

import java.util.List;

public class IdolAdapter extends RecyclerView.Adapter {

    private List<IdolEntity> idols;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((IdolViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public IdolViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_idol_list, parent, false);
        IdolViewHolder holder = new IdolViewHolder(view);
        view.setOnFocusChangeListener((view1, b) -> {

        });
        return holder;
    }

    public void bindViewHolder(IdolViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        // The preload image and the error image are different drawables here, unlike the avatar in
        // the game-record list.
        Glide.with(context).load(idols.get(position).getImg())
                .error(R.drawable.shape_common_load_err)
                .placeholder(R.drawable.shape_common_preload)
                .into(holder.pictureView);
        // getCtime is passed as it is to the formatter, which takes Unix seconds as a string.
        holder.dateView.setText(DateUtils.formatUnixSeconds(idols.get(position).getCtime()));
        // The status badge is set last, through its own lookup of the same position.
        showStatus(context, position, holder);
    }

    private void showStatus(Context context, int position, IdolViewHolder holder) {
        // Status codes 1, 2 and 3 each load their own badge drawable into the status view; any
        // other value loads nothing.
        switch (idols.get(position).getStatus()) {
            case 1://还未领取
                Glide.with(context).load(R.drawable.status_not_get_idol).into(holder.statusView);
                break;
            case 2://领取处理中
                Glide.with(context).load(R.drawable.status_handling_get_idol).into(holder.statusView);
                break;
            case 3://已领取
                Glide.with(context).load(R.drawable.status_has_get_idol).into(holder.statusView);
                break;
            default:
                break;

        }

    }

    @Override
    public int getItemCount() {
        // A list that has not been set yet reports zero rows.
        return idols == null ? 0 : idols.size();
    }

    public void setIdols(List<IdolEntity> idols) {
        // The list is stored as given, with no change notification, so the caller must attach the
        // adapter or refresh the list afterwards.
        this.idols = idols;
    }


    /**
     * Looks up the picture, status and date views once per row, so binding reuses them.
     */
    static class IdolViewHolder extends RecyclerView.ViewHolder {

        private final XImageView pictureView;
        private final XTextView dateView;
        private final XImageView statusView;

        public IdolViewHolder(View view) {
            super(view);
            pictureView = (XImageView) view.findViewById(R.id.item_idol_list_picture);
            statusView = (XImageView) view.findViewById(R.id.item_idol_list_status);
            dateView = (XTextView) view.findViewById(R.id.item_idol_list_date);
        }
    }
}
