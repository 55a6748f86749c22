/*
 * Shows audience portraits in a fixed row of five slots. setData swaps in the list and redraws
 * every slot. Each slot that has a matching user loads that user's icon through Glide, cropped by
 * CircleBorderTransformation, with a preload drawable shown while loading and on error. Slots with
 * no matching user are cleared, so a recycled view keeps no old portrait.
 */
package com.cytetia.ui.play.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.cytetia.R;
import com.cytetia.control.shape.CircleBorderTransformation;
import com.cytetia.control.view.XImageView;
import com.cytetia.provider.dal.net.http.entity.game.OnLookerItem;

import java.util.List;

/**
 * @desc: 观看者列表适配器
 */
public class AudienceAdapter extends RecyclerView.Adapter<AudienceAdapter.AudienceViewHolder> {

    /**
     * Held as given, not copied, and null until setData is first called. While it is null the row
     * count stays at zero.
     */
    private List<OnLookerItem> items;
    private static final String TAG = "UserAdapter";


    public void setData(List<OnLookerItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public AudienceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activity_play_user, parent, false);
        return new AudienceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AudienceViewHolder holder, int position) {
        // Slots past the end of the list get no image load and are emptied. With two items,
        // slots 2 to 4 show nothing.
        if (position < items.size()) {

            Log.d(TAG, "onBindViewHolder: imgurl= " + items.get(position).getUserId() + " === " + items.get(position).getUserIcon());

            OnLookerItem item = items.get(position);
            final Context context = holder.portraitView.getContext();
            Glide.with(context)
                    .load(item.getUserIcon())
                    .placeholder(R.drawable.icon_preload_80x80)
                    .error(R.drawable.icon_preload_80x80)
                    .transform(new BitmapTransformation[]{new CircleBorderTransformation(context)}).into(holder.portraitView);

        } else {
            // Glide.clear cancels any load still pending for this recycled view, so a late image
            // cannot land in an empty slot. The drawable is then removed.
            Glide.clear(holder.portraitView);
            holder.portraitView.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        // Five rows whenever a list is set, whatever its size. With eight users only the first
        // five show, and with an empty list five empty slots show.
        return this.items == null ? 0 : 5;
    }

    class AudienceViewHolder extends RecyclerView.ViewHolder {
        XImageView portraitView;

        public AudienceViewHolder(View view) {
            super(view);
            portraitView = (XImageView) view.findViewById(R.id.item_play_audience_portrait_iv);

        }
    }

}
