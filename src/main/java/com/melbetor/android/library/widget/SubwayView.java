/*
 * Draws a station name centred inside a stroked rectangle of the given colour. The size comes from
 * the text bounds plus padding scaled by mScreenWidth relative to 720. mBound is filled by the
 * text constructor and by onMeasure, and onDraw reuses it for centring. The XML constructor leaves
 * text empty and size and mScreenWidth at 0.
 */
package com.melbetor.android.library.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

@SuppressLint("MissingSuperCall")
public class SubwayView extends View {

	private String text;// 站名
	private String color;// 框体描边颜色
	private int size;// 文字大小
	private int mScreenWidth;// 宽长
	private Paint mPaint;//画笔
	private Rect mBound;//定位边框

	public SubwayView(Context context,String text,String color,int size,int mScreenWidth) {
		super(context);
		this.text = text;
		// A null or empty colour falls back to the default. Any value must be accepted by
		// Color.parseColor, which onDraw calls on every draw.
		if (color != null && !color.equals("")) {
			this.color = color;
		} else {
			this.color = "#fff000";
		}
		this.size = size;
		this.mScreenWidth = mScreenWidth;

		mPaint =  new Paint(Paint.ANTI_ALIAS_FLAG);
		mPaint.setTextSize(size);
		mBound = new Rect(); 
		// text must not be null, since its length is read here.
		mPaint.getTextBounds(text, 0, text.length(), mBound);
	}

	public SubwayView(Context context, AttributeSet attrs) {
		super(context, attrs);
		 mPaint =  new Paint(Paint.ANTI_ALIAS_FLAG);
		this.text = "";
		this.color = "#fff000";
		mBound = new Rect();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthMode =  MeasureSpec.getMode(widthMeasureSpec);   
	    int widthSize =  MeasureSpec.getSize(widthMeasureSpec);   
	    int heightMode =  MeasureSpec.getMode(heightMeasureSpec);   
	    int heightSize =  MeasureSpec.getSize(heightMeasureSpec);   
	       
	    int width = widthSize;   
	    int height = heightSize;   
	       
	    // Both AT_MOST and UNSPECIFIED use the content size and ignore widthSize.
	    if  (widthMode != MeasureSpec.EXACTLY){
	    	mPaint.setTextSize(size);
			mPaint.getTextBounds(text, 0, text.length(), mBound);
	        // Multiplying before dividing keeps the integer ratio from truncating to 0. For
	        // example, mScreenWidth 1080 adds 1080*40/720 = 60 px of width, and the height rule
	        // below adds 27 px.
	        width = (int)(mBound.width()+mScreenWidth * 40/720);   
	        }   
	    if  (heightMode != MeasureSpec.EXACTLY){
	    	mPaint.setTextSize(size);
			mPaint.getTextBounds(text, 0, text.length(), mBound);
	        height = (int)(mBound.height()+mScreenWidth * 18/720);   
	        }   
	    setMeasuredDimension(width, height); 
	}

	@Override
	protected void onDraw(Canvas canvas) {
		mPaint.setColor(Color.parseColor(color));
		mPaint.setStyle(Paint.Style.STROKE);  //描边
        mPaint.setStrokeWidth(5);//描边宽度
		// The 5 px stroke is centred on the view edges, so part of it is clipped.
		canvas.drawRect(0,0,getWidth(),getHeight(),mPaint);

		mPaint.setTextSize(size);
		mPaint.setStyle(Paint.Style.FILL);  //填充
        mPaint.setStrokeWidth(5);//描边宽度
		// Centres the text using mBound: x is half the width minus half the text width, and the
		// baseline is half the height plus half the text height, each shifted by 3 px.
		canvas.drawText(text, getWidth()/2-mBound.width()/2-3,getHeight()/2+mBound.height()/2-3, mPaint);
	}
}
