/*
 * Shows game records as rows with a circular avatar, a name and a formatted creation time.
 * setRecords supplies the list, and the adapter reads it directly at bind time, so it sees
 * whatever the caller's list holds; a null list counts as zero rows. Each row's holder looks up
 * its three child views once, so binding does no view lookups.
 */
package com.cytetia.ui.personalcenter.history.recorde.view.gamerecord.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.cytetia.R;
import com.cytetia.util.DateUtils;
import com.cytetia.control.shape.CircleBorderTransformation;
import com.cytetia.control.view.XImageView;
import com.cytetia.control.view.XTextView;
import com.cytetia.provider.dal.net.http.response.GameRecordResponse;

import java.util.List;

public class GameRecordAdapter extends RecyclerView.Adapter {


    private List<GameRecordResponse.GameRecordDetail> records;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder is the only source of holders here.
        bindViewHolder((GameRecordViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public GameRecordViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_record, parent, false);
        return new GameRecordViewHolder(view);
    }

    public void bindViewHolder(GameRecordViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        GameRecordResponse.GameRecordDetail detail = records.get(position);
        // The avatar is cropped with a circle-border transform, and the same drawable is shown
        // while loading and on failure.
        Glide.with(context).load(detail.wwimg)
                .transform(new BitmapTransformation[]{new CircleBorderTransformation(context)})
                .error(R.drawable.shape_common_load_err_70x70)
                .placeholder(R.drawable.shape_common_load_err_70x70)
                .into(holder.avatarView);
        holder.nameView.setText(detail.name);
        // ctime is turned into a string first because the formatter takes Unix seconds as text.
        holder.dateView.setText(DateUtils.formatUnixSeconds(String.valueOf(detail.ctime)));
    }

    public void setRecords(List<GameRecordResponse.GameRecordDetail> records) {
        // No change notification is sent; the fragment attaches the adapter again after setting
        // records.
        this.records = records;
    }

    @Override
    public int getItemCount() {
        // With no list set yet, the adapter reports zero rows instead of failing.
        return records != null ? records.size() : 0;
    }


    static class GameRecordViewHolder extends RecyclerView.ViewHolder {

        private final XImageView avatarView;
        private final XTextView nameView;
        private final XTextView dateView;

        public GameRecordViewHolder(View view) {
            super(view);
            avatarView = (XImageView) view.findViewById(R.id.item_game_record_avator);
            nameView = (XTextView) view.findViewById(R.id.item_game_record_name);
            dateView = (XTextView) view.findViewById(R.id.item_game_record_date);
        }
    }
}
