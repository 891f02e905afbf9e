/*
 * Forwards row clicks and long clicks to the adapter's OnItemActionListener. The row position is
 * read from the holder when the event happens, so it stays correct after items move.
 */
package com.fenralia.ananzu.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class ItemClickListener implements View.OnClickListener, View.OnLongClickListener {
    final ClickableAdapter adapter;
    RecyclerView.ViewHolder holder;
    /**
     * Holds the view type passed in at creation, despite its name.
     */
    int position;

    public ItemClickListener(ClickableAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while a layout update is
        // pending.
        adapter.bindItem(holder.getAdapterPosition(), position, holder);
        if (adapter.listener != null) {
            // All four overloads are called in turn, so a listener receives four callbacks for one
            // click.
            adapter.listener.onItemClick(holder.getAdapterPosition(), position, holder);
            adapter.listener.onItemClick(holder.getAdapterPosition(), position);
            adapter.listener.onItemClick(holder.getAdapterPosition(), position, holder, v);
            adapter.listener.onItemClick(holder.getAdapterPosition(), position, v);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (adapter.listener != null){
            adapter.listener.onItemLongClick(holder.getAdapterPosition(), position, holder);
            adapter.listener.onItemLongClick(holder.getAdapterPosition(), position);
            adapter.listener.onItemLongClick(holder.getAdapterPosition(), position, holder, v);
            adapter.listener.onItemLongClick(holder.getAdapterPosition(), position, v);
        }
        // Returning false leaves the long press unconsumed, so releasing it also fires onClick and
        // its bindItem call.
        return false;
    }
}
