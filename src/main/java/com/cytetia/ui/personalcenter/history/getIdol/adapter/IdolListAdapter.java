/*
 * Feeds a RecyclerView with IdolEntity rows. Each row shows the entity's image loaded by Glide,
 * its creation time formatted from Unix seconds, and a status icon chosen from the status code.
 * The list comes in through setIdols and is read by position on every bind, so the list and the
 * item count must stay in step. setIdols does not notify the adapter, so the caller must refresh
 * the view after replacing the list.
 */
package com.cytetia.ui.personalcenter.history.getIdol.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.cytetia.R;
import com.cytetia.control.view.XImageView;
import com.cytetia.control.view.XTextView;
import com.cytetia.provider.dal.net.http.entity.doll.IdolEntity;
import com.cytetia.util.DateUtils;

import java.util.List;

/**
 * 人偶列表适配器
 */
public class IdolListAdapter extends RecyclerView.Adapter<IdolListAdapter.IdolViewHolder> {
    /**
     * Holds the caller's list by reference. It is null until setIdols runs, and getItemCount
     * counts that as zero rows.
     */
    private List<IdolEntity> idols;

    @Override
    public IdolViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself, while
        // passing the parent still applies its layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_idol_list, viewGroup, false);
        IdolViewHolder holder = new IdolViewHolder(view);

        view.setOnFocusChangeListener((v, hasFocus) -> {
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(IdolViewHolder holder, int position) {
        // Glide is bound to the row's context. The placeholder shows while a load runs and the
        // error drawable replaces a failed load, so a recycled row does not keep showing the
        // previous entity's image.
        Context context = holder.itemView.getContext();
        // 设置人偶Icon
        Glide.with(context).load(idols.get(position).getImg()).error(R.drawable.shape_common_load_err).placeholder(R.drawable.shape_common_preload).into(holder
                .pictureView);
        // 设置人偶获取日期
        holder.dateView.setText(DateUtils.formatUnixSeconds(idols.get(position).getCtime()));
        // 设置领取状态
        setStatusIcon(context, position, holder);
    }

    /**
     * 设置状态图标
     */
    private void setStatusIcon(Context context, int position, IdolViewHolder holder) {
        // A status other than 1, 2 or 3 leaves the status view untouched, so a recycled row keeps
        // whatever icon it last showed.
        switch (idols.get(position).getStatus()) {
            case 1:
                // 1 = 未领取，2 = 处理中，3 = 已领取
                Glide.with(context).load(R.drawable.status_not_get_idol).into(holder.statusView);
                break;
            case 2:
                Glide.with(context).load(R.drawable.status_handling_get_idol).into(holder.statusView);
                break;
            case 3:
                Glide.with(context).load(R.drawable.status_has_get_idol).into(holder.statusView);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data arrives.
        return idols == null ? 0 : idols.size();
    }

    /**
     * Replaces the backing list by reference. The caller must trigger a redraw itself, for example
     * by setting the adapter again or calling a notify method.
     */
    public void setIdols(List<IdolEntity> idols) {
        this.idols = idols;
    }

    /**
     * Looks up the three child views once per inflated row, so binding a row does no view lookups.
     */
    static class IdolViewHolder extends RecyclerView.ViewHolder {
        private final XImageView pictureView;
        private final XImageView statusView;
        private final XTextView dateView;

        public IdolViewHolder(View view) {
            super(view);
            pictureView = (XImageView) view.findViewById(R.id.item_idol_list_picture);
            statusView = (XImageView) view.findViewById(R.id.item_idol_list_status);
            dateView = (XTextView) view.findViewById(R.id.item_idol_list_date);
        }
    }
}
