/*
 * Binds a ranking list to rows that show a background, a round portrait, a user name and a count
 * prefixed with X. setData replaces the list and refreshes all rows. The Context captured when a
 * holder is created is reused for Glide and for resource lookups while binding. Binding therefore
 * relies on a holder having been created first, which RecyclerView does before any bind.
 */
package com.cytetia.ui.play.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.cytetia.R;
import com.cytetia.control.shape.CircleBorderTransformation;
import com.cytetia.control.view.XImageView;
import com.cytetia.control.view.XTextView;
import com.cytetia.ui.play.model.RankItem;

import java.util.List;

public class UserTopAdapter extends RecyclerView.Adapter<UserTopAdapter.TopViewHolder> {

    private List<RankItem> items;
    /**
     * Set in onCreateViewHolder and null until then.
     */
    private Context context;

    public void setData(List<RankItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public TopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        final View view = LayoutInflater.from(context).inflate(R.layout.item_activity_play_user_top, parent, false);
        return new TopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TopViewHolder holder, int position) {
        // position is always below items.size(), since getItemCount reports that size. The item's
        // score is used as a drawable resource id for the background, and its rank as a color
        // resource id for the count text.
        RankItem item = this.items.get(position);

        //等级背景
        holder.itemView.setBackgroundResource(item.score);
        //图像
        Glide.with(context)
                .load(item.getUser().getUserIcon())
                .placeholder(R.drawable.icon_preload_80x80)
                .error(R.drawable.icon_preload_80x80)
                .transform(new BitmapTransformation[]{new CircleBorderTransformation(context)}).into(holder.portraitView);
        //名字
        holder.nameView.setText(item.getUser().getUserName());
        //抓取数量
        holder.grabCountView.setTextColor(context.getResources().getColor(item.rank));
        // The toy count shows as, for example, X3 for three toys.
        holder.grabCountView.setText("X" + item.getUser().getToys());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder never reads a null list.
        return this.items == null ? 0 : this.items.size();
    }

    class TopViewHolder extends RecyclerView.ViewHolder {
        XImageView portraitView;
        XTextView nameView;
        XTextView grabCountView;

        TopViewHolder(View view) {
            super(view);
            portraitView = (XImageView) view.findViewById(R.id.item_play_top_portrait_xiv);
            nameView = (XTextView) view.findViewById(R.id.item_play_top_name_xtv);
            grabCountView = (XTextView) view.findViewById(R.id.item_play_top_grab_count_xtv);
        }
    }

}
