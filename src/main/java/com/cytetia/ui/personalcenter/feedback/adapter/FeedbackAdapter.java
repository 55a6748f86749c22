/*
 * Shows a list of feedback questions in a RecyclerView. Each row inflates item_feedback and shows
 * the content text of the item at its position. The items and the click listener are handed in
 * from outside through setItems and setListener, and each row click is passed to the listener with
 * the clicked view.
 */
package com.cytetia.ui.personalcenter.feedback.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytetia.R;
import com.cytetia.control.view.XTextView;
import com.cytetia.ui.personalcenter.feedback.model.FeedbackItem;

import java.util.List;

/**
 * Desc:  问题反馈适配器
 */

public class FeedbackAdapter extends RecyclerView.Adapter {

    /**
     * Holds the list exactly as given to setItems. It must be set before the RecyclerView asks for
     * the count or binds a row.
     */
    private List<FeedbackItem> items;

    /**
     * May stay null; row clicks are then ignored.
     */
    private ItemClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((ItemViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public List<FeedbackItem> getItems() {
        return items;
    }

    public interface ItemClickListener {
        void onItemClick(View view);
    }

    public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_feedback, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(rootView);
        // The listener is read when the click happens, so a listener set after rows were created
        // still gets their clicks. It receives only the view, not the position.
        itemViewHolder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(view);
            }
        });
        return itemViewHolder;
    }

    public void bindItemViewHolder(ItemViewHolder holder, int position) {
        holder.questionView.setText(items.get(position).getData().content);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private final XTextView questionView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            questionView = (XTextView) itemView.findViewById(R.id.item_feedback_question);
        }
    }

    public void setItems(List<FeedbackItem> items) {
        this.items = items;
    }
}
