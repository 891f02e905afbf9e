/*
 * Base RecyclerView adapter that builds each row through two subclass hooks and attaches one
 * ItemClickListener per row for both click and long click. On a click, the listener first calls
 * bindItem and then forwards the event to the OnItemActionListener given to setListener.
 */
package com.fenralia.ananzu.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.fenralia.ananzu.listener.OnItemActionListener;

public abstract class ClickableAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    OnItemActionListener listener;

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = createItemView(viewType, parent);
        VH holder = createViewHolder(view);
        // The listener receives the view type, not a position; the row's position is read from the
        // holder at click time.
        ItemClickListener listener = new ItemClickListener(this, holder, viewType);
        view.setOnClickListener(listener);
        view.setOnLongClickListener(listener);
        return holder;
    }

    public abstract View createItemView(int itemType, ViewGroup parent);

    public abstract VH createViewHolder(View view);

    /**
     * A null argument is ignored, so a listener once set cannot be cleared through this method.
     */
    public void setListener(OnItemActionListener listener) {
        if (listener != null) {
            this.listener = listener;
        }
    }

    /**
     * Empty hook, called on every click before the listener callbacks run.
     */
    protected void bindItem(int position, int viewType, VH holder) {

    }

    /**
     * Redraws every row after the backing list has changed.
     */
    public void refresh() {
        notifyDataSetChanged();
    }
}
