/*
 * Reports the full height of all its rows instead of fitting the given height.
 */
package com.fenralia.ananzu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class EmotionsGridView extends GridView{

    public EmotionsGridView(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    // 高度不受限，以便展开全部表情
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        // The size is shifted right by two because a MeasureSpec keeps its mode in the top two
        // bits, leaving 30 bits for the size.
        super.onMeasure(widthMeasureSpec, MeasureSpec
                .makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
