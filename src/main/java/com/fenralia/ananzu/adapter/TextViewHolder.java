/*
 * RecyclerView holder for a row of three text views, looked up once at construction from ids
 * text1, text2 and text3; it also keeps the BalanceAdapter that owns it.
 */
package com.fenralia.ananzu.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenralia.ananzu.R;

public class TextViewHolder extends RecyclerView.ViewHolder {

    final BalanceAdapter owner;

    TextView firstText;

    TextView secondText;

    TextView thirdText;

    public TextViewHolder(BalanceAdapter adapter, View view) {
        super(view);
        owner = adapter;
        firstText = (TextView) view.findViewById(R.id.text1);
        secondText = (TextView) view.findViewById(R.id.text2);
        thirdText = (TextView) view.findViewById(R.id.text3);
    }
}
