/*
 * Draws an alphabet as a vertical strip and turns touches on it into letter selections.
 * dispatchTouchEvent maps the touch height to a letter index and moves mChoose only onto letters
 * the AlphaIndexer contains. It then passes the index, letter and action to the registered
 * listener. onDraw paints mChoose in red and shades the strip while a touch is down. The indexer
 * must be set first; it also replaces the default alphabet, and refreshSelection lets outside code
 * move the highlight.
 */
package com.melbetor.android.library.widget.indexablelistview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

public class IndexableSideBarView extends View {
    String alpha = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    int mChoose = -1;
    Paint mPaint = new Paint();
    boolean mIsShowBackgroud = false;
    private AlphaIndexer mAlphaIndexer;
    public IndexableSideBarView(Context context) {
        super(context);
    }

    public IndexableSideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndexableSideBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(mIsShowBackgroud){
            canvas.drawColor(Color.parseColor("#40000000"));
        }
        int height = getHeight();
        int width = getWidth();
        // Each letter gets an equal integer slot, e.g. a height of 540 with 27 letters gives 20 px
        // per letter.
        int singleHeight = height / alpha.length();
        for(int i = 0; i < alpha.length(); i++){
            mPaint.setColor(Color.BLACK);
            mPaint.setTypeface(Typeface.DEFAULT_BOLD);
            mPaint.setTextSize(dip2px(getContext(), 10));
            mPaint.setAntiAlias(true);

            if(i == mChoose){
                mPaint.setColor(Color.parseColor("#FFFF0000"));
                mPaint.setFakeBoldText(true);
            }
            float xPos = width /2 - mPaint.measureText(String.valueOf(alpha.charAt(i))) / 2;
            // Centres the text height within the slot. Subtracting ascent below turns that top
            // offset into the baseline that drawText needs.
            float yPos = (singleHeight - (mPaint.descent() - mPaint.ascent())) / 2;
            canvas.drawText(String.valueOf(alpha.charAt(i)), xPos ,
                    yPos - mPaint.ascent() + singleHeight * i , mPaint);
            // Resetting clears the red colour and fake bold of a highlighted letter, which is why
            // every style is set again at the top of the loop.
            mPaint.reset();
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        int action = event.getAction();
        float y = event.getY();
        OnTouchingLetterChangedListener listener = onTouchingLetterChangedListener;
        // Scales the touch height to a letter index, e.g. y = 100 on a 540 px bar with 27 letters
        // gives 5.
        int keyIndex = (int)((y / getHeight()) * alpha.length());
        //超出范围时，继续处理上一个字母
        if((keyIndex < 0 && mChoose >= 0) || (keyIndex >= alpha.length() && mChoose >=0) ){
            keyIndex = mChoose;
        }else if(keyIndex < 0 && mChoose < 0){
            //首字母
            keyIndex = 0;
        }else if(keyIndex >= alpha.length() && mChoose < 0){
            //尾字母
            keyIndex = alpha.length() - 1;
        }
            // Without an indexer the touch is swallowed and the shading is cleared, so no listener
            // call is made.
            if(mAlphaIndexer == null){
                Log.e(this.getClass().getSimpleName(), "IndexableLayout setAlphaIndexer()必须被调用");
                rebackInit();
                return true;
            }


            // The highlight moves only to sections the indexer contains, but the listener still
            // receives the raw index.
            if(mAlphaIndexer.containsSelection(keyIndex)){
                mChoose = keyIndex;
            }

            // Only down turns the shading on and only up turns it off. Actions other than down,
            // move and up reach no listener.
            switch (action){
                case MotionEvent.ACTION_DOWN:
                    mIsShowBackgroud = true;
                    invalidate();

                    if(listener != null){
                        listener.onTouchingLetterChanged(keyIndex, String.valueOf(alpha.charAt(keyIndex)), MotionEvent.ACTION_DOWN);
                    }

                    break;
                case MotionEvent.ACTION_MOVE:
                    invalidate();
                    if(listener != null){
                        listener.onTouchingLetterChanged(keyIndex, String.valueOf(alpha.charAt(keyIndex)), MotionEvent.ACTION_MOVE);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    mIsShowBackgroud = false;
                    invalidate();
                    if(listener != null){
                        listener.onTouchingLetterChanged(keyIndex, String.valueOf(alpha.charAt(keyIndex)), MotionEvent.ACTION_UP);
                    }
                    break;
            }
        // Returning true for every action keeps the whole gesture coming to this view.
        return true;
    }

    private void rebackInit(){
        mIsShowBackgroud = false;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {


        return super.onTouchEvent(event);
    }

    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;

    public void setOnTouchingLetterChangedListener(
            OnTouchingLetterChangedListener listener) {
        onTouchingLetterChangedListener = listener;
    }

    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel, e.g. 10 dip at density 2.75 gives 27.5 + 0.5, so
        // 28 px.
        return (int) (dipValue * scale + 0.5f);
    }


    public interface OnTouchingLetterChangedListener {

        public void onTouchingLetterChanged(int position, String s, int actionDown);

    }

    public AlphaIndexer getAlphaIndexer() {
        return mAlphaIndexer;
    }

    public void setAlphaIndexer(AlphaIndexer mAlphaIndexer) {
        this.mAlphaIndexer = mAlphaIndexer;
        // The indexer's alphabet replaces the default string, so drawing and touch mapping both
        // use it; the argument must not be null.
        this.alpha = mAlphaIndexer.getAlphabet();
        invalidate();
    }
    public void refreshSelection(int position){
        mChoose = position;
        invalidate();
    }


}
