/*
 * Gives the horizontal list the shape of an adapter view. Subclasses keep the adapter through
 * getAdapter and setAdapter, and call performItemClick when an item is tapped. That call forwards
 * to the one listener set with setOnItemClickListener.
 */
package com.melbetor.android.library.widget.horizonlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.FrameLayout;

/**
 * Base of the horizontal list: a view whose children come from an adapter and whose item taps go
 * to an OnItemClickListener.
 */
public abstract class AdapterView<T extends Adapter> extends FrameLayout {

    /** Told about a tap on an item: the list, the item's view, its position and its id. */
    public interface OnItemClickListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    /**
     * Holds a single listener: setting a new one replaces the old, and null turns reporting off.
     */
    private OnItemClickListener onItemClickListener;

    public AdapterView(Context context) {
        super(context);
    }

    public AdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdapterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public abstract T getAdapter();

    public abstract void setAdapter(T adapter);

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** Tells the listener, if any, and returns whether there was one. */
    public boolean performItemClick(View view, int position, long id) {
        // With no listener, nothing is told and false comes back, so callers can tell whether the
        // tap was handled.
        if (onItemClickListener == null) return false;
        onItemClickListener.onItemClick(this, view, position, id);
        return true;
    }
}
