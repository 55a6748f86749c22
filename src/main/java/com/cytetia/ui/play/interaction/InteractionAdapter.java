/*
 * Shows a list of InteractionEntity rows in a RecyclerView, using an image row or a title row
 * depending on each entity's type. The list and the click listener are set from outside. The
 * adapter reads the list on every count, type and bind call. Each row's clicks go to the adapter's
 * own onClick, which passes the row view on to the registered listener.
 */
package com.cytetia.ui.play.interaction;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.cytetia.R;
import com.cytetia.control.view.XImageView;
import com.cytetia.control.view.XTextView;
import com.cytetia.provider.dal.net.http.entity.main.InteractionEntity;

import java.util.List;

/**
 * Adapter for the interaction list. Each item's type picks one of two row layouts, and every row
 * reports clicks through one shared listener.
 */
public class InteractionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * These values double as the entity type codes; for any other code onCreateViewHolder builds
     * no holder and returns null.
     */
    private static final int TYPE_ANIMATION = 1;
    private static final int TYPE_TEXT = 2;

    /**
     * May be null, in which case onClick ignores clicks.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private List<InteractionEntity> items;

    /**
     * Keeps the reference it is given, so the rows reflect whatever that list holds when the
     * RecyclerView next asks for counts, types or bindings.
     */
    public void setItems(List<InteractionEntity> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with attachToRoot false because RecyclerView adds the row views to the
        // parent itself.
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case TYPE_ANIMATION:
                viewHolder = new AnimationViewHolder(mInflater.inflate(R.layout.item_dialog_animation, parent, false));
                break;
            case TYPE_TEXT:
                viewHolder = new TextViewHolder(mInflater.inflate(R.layout.item_dialog_text, parent, false));
                break;
            default:
                break;
        }
        if (viewHolder != null) {
            // The adapter itself is the click target, so the listener receives the row view, not a
            // position.
            viewHolder.itemView.setOnClickListener(this);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        // items is non-null here because getItemCount returns 0 when it is null, so no rows are
        // bound.
        InteractionEntity item = items.get(position);
        // For animation rows the entity is not read; the image comes from the adapter position
        // alone.
        if (holder instanceof AnimationViewHolder) {
            AnimationViewHolder animationViewHolder = (AnimationViewHolder) holder;
            // 动画图片按位置固定对应
            if (position == 0) {
                // Placeholder and error both use the same preload icon, so a failed load looks
                // like one still loading.
                Glide.with(context).load(R.drawable.interaction_flower).placeholder(R.drawable.icon_preload_80x80).error(R.drawable.icon_preload_80x80).into(animationViewHolder.imageView);
            } else if (position == 1) {
                Glide.with(context).load(R.drawable.interaction_egg).placeholder(R.drawable.icon_preload_80x80).error(R.drawable.icon_preload_80x80).into(animationViewHolder.imageView);
            } else if (position == 2) {
                Glide.with(context).load(R.drawable.interaction_cheer).placeholder(R.drawable.icon_preload_80x80).error(R.drawable.icon_preload_80x80).into(animationViewHolder.imageView);
            } else if (position == 3) {
                // For positions above 3 no load is started, so the image view is left as it
                // already was.
                Glide.with(context).load(R.drawable.interaction_slipper).placeholder(R.drawable.icon_preload_80x80).error(R.drawable.icon_preload_80x80).into(animationViewHolder.imageView);
            }
        } else if (holder instanceof TextViewHolder) {
            TextViewHolder textViewHolder = (TextViewHolder) holder;
            // Text rows use only the entity's title.
            textViewHolder.textView.setText(item.getTitle());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The entity's type is used directly as the view type, so it must equal TYPE_ANIMATION (1)
        // or TYPE_TEXT (2).
        return items != null ? items.get(position).getType() : super.getItemViewType(position);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onItemClick(v);
        }
    }

    /**
     * Looks up the image view once per inflated row, so binding skips findViewById; the cast needs
     * the layout's view to be an XImageView.
     */
    static class AnimationViewHolder extends RecyclerView.ViewHolder {

        private final XImageView imageView;

        public AnimationViewHolder(View itemView) {
            super(itemView);

            imageView = (XImageView) itemView.findViewById(R.id.item_dialog_animation_xiv);
        }
    }

    static class TextViewHolder extends RecyclerView.ViewHolder {

        private final XTextView textView;

        public TextViewHolder(View itemView) {
            super(itemView);

            // The cast needs the view with this id in item_dialog_text to be an XTextView.
            textView = (XTextView) itemView.findViewById(R.id.item_dialog_text_xtv);
        }
    }

    /**
     * Receives the clicked row view rather than a position or an entity, so the receiver must work
     * out which item it belongs to.
     */
    public interface OnItemClickListener {
        void onItemClick(View v);
    }
}
