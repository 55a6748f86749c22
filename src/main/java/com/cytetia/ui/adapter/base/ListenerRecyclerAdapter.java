/*
 * Base RecyclerView adapter holding the row list and two optional listeners. Rows get click and
 * focus callbacks only through bindItemClick and bindItemFocus. Both callbacks look up the
 * listener and the row position when the event happens, not when the row is bound.
 */
package com.cytetia.ui.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

/**
 * An adapter over a list that reports clicks and focus changes of its rows to listeners.
 * Subclasses call bindItemClick / bindItemFocus once per holder when they create it.
 */
public abstract class ListenerRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemFocusListener {
        void onItemFocusChange(View view, int position, boolean hasFocus);
    }

    /**
     * Kept as passed, not copied. A null list acts as an empty one.
     */
    private List<T> data;
    private OnItemClickListener onItemClickListener;
    private OnItemFocusListener onItemFocusListener;

    public ListenerRecyclerAdapter(List<T> data) {
        this.data = data;
    }

    public List<T> getData() {
        return data;
    }

    /**
     * The item at position, or null outside the list.
     */
    public T getItem(int position) {
        // Example: with 3 items, positions -1 and 3 both give null, and 2 gives the last item.
        return data != null && position >= 0 && position < data.size() ? data.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemFocusListener(OnItemFocusListener onItemFocusListener) {
        this.onItemFocusListener = onItemFocusListener;
    }

    public void bindItemClick(VH holder) {
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is read at click time, so moved rows report their current place. It
                // is RecyclerView.NO_POSITION (-1) when the holder has no current position, and
                // getItem maps that to null.
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    public void bindItemFocus(VH holder) {
        // Uses the same late lookup as clicks, so a listener set after binding still receives
        // focus changes.
        holder.itemView.setOnFocusChangeListener((v, hasFocus) -> {
            if (onItemFocusListener != null) {
                onItemFocusListener.onItemFocusChange(v, holder.getAdapterPosition(), hasFocus);
            }
        });
    }
}
