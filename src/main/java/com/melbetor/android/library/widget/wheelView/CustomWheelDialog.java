/*
 * Shows a dialog with one cyclic wheel per WheelAdapter, placed side by side, plus a title and OK
 * and cancel buttons. The title, the widths, the start positions and the OK listener are only
 * stored in fields until onCreate reads them, so set them before the dialog is first shown. On OK,
 * the text and index of each wheel's current item are collected in adapter order and handed to the
 * listener, and then the dialog closes. Cancel, or a touch outside the dialog, closes it without a
 * callback.
 */
package com.melbetor.android.library.widget.wheelView;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melbetor.android.library.R;
import com.melbetor.android.library.widget.wheelView.depend.WheelAdapter;
import com.melbetor.android.library.widget.wheelView.depend.WheelView;

import java.util.ArrayList;
import java.util.List;

public class CustomWheelDialog extends Dialog {
	/**
	 * Filled in onCreate in adapter order, so entry i is the wheel built from mWheeladapterList
	 * entry i; the OK handler relies on this pairing.
	 */
	List<WheelView> mWheelViewList=new ArrayList<WheelView>();
	private LinearLayout mWheelviewLayout;
    private String mTitle;
    private TextView mTitleTextView;
    private String[] mLabels;
    public CustomWheelDialog(Context context) {
        super(context, R.style.WheelViewDialog);
        setCanceledOnTouchOutside(true);
    }
    /**
     * Width in pixels, passed straight to LayoutParams, for any wheel that has no width from
     * setWheelViewWidth.
     */
    private final int DEFAULT_WHEELVIEW_WIDTH = 120; 
    int[] mWheelViewWidthArray;
    int[] mWheelViewPosition;
    List<WheelAdapter> mWheeladapterList = new ArrayList<WheelAdapter>();
    public CustomWheelDialog(Context context, List<WheelAdapter> wheeladapterList) {
    	this(context);
    	// Rejecting a null or empty list means onCreate always builds at least one wheel.
    	if(wheeladapterList==null || wheeladapterList.size() == 0)
    	{
    		throw new RuntimeException("wheeladapter 不允许为空");
    	}
    	mWheeladapterList=wheeladapterList;
    } 
    public CustomWheelDialog(Context context, List<WheelAdapter> wheeladapterList,String... wheelviewLabel) {
    	this(context);
    	// Labels match wheels by position; passing no labels at all throws, but fewer labels than
    	// adapters is allowed.
    	if(wheeladapterList==null || wheeladapterList.size() == 0||wheelviewLabel.length == 0)
    	{
    		throw new RuntimeException("wheeladapter 或 wheelviewLabel不允许为空");
    	}
    	mWheeladapterList=wheeladapterList;
    	mLabels=wheelviewLabel;
    } 
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_widget_wheeldialog);
        mWheelviewLayout =  (LinearLayout) findViewById(R.id.wheelview_layout);
        
        // One wheel per adapter; missing widths, labels and positions fall back to defaults
        for(int i=0;i<mWheeladapterList.size(); i++)
        {
        	WheelView wheelview;
        	wheelview=new WheelView(getContext()); 
        	// With setWheelViewWidth(200) and three adapters, wheel 0 gets 200 and wheels 1 and 2
        	// get 120.
        	int itemWidth=DEFAULT_WHEELVIEW_WIDTH;
        	if(mWheelViewWidthArray!=null && i<mWheelViewWidthArray.length)
        		itemWidth=mWheelViewWidthArray[i];
        	wheelview.setAdapter(mWheeladapterList.get(i));
        	wheelview.setCyclic(true);
        	// A missing label becomes an empty string, so the wheels stay in step even when there
        	// are fewer labels than adapters.
        	wheelview.setLabel(mLabels!=null&&mLabels.length>i?mLabels[i]:"");
        	// Start positions follow the same rule as widths: an index past the array's end, or no
        	// array at all, starts at item 0.
        	if(mWheelViewPosition!=null && i<mWheelViewPosition.length)
        		wheelview.setCurrentItem(mWheelViewPosition[i]);
        	else 
        	    wheelview.setCurrentItem(0);
        	wheelview.TEXT_SIZE=30;
        	mWheelViewList.add(wheelview);
        	mWheelviewLayout.addView(wheelview, new LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        mTitleTextView=((TextView) findViewById(R.id.title_text));
        mTitleTextView.setText(mTitle==null?"":mTitle);
        Button buttonsure = (Button) findViewById(R.id.buttonsure);
		Button buttoncancle = (Button) findViewById(R.id.buttoncancle);
        buttonsure.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				List<String> backValArray=new ArrayList<String>();
				ArrayList<Integer> backIndexArray=new ArrayList<Integer>();
				for(int i=0;i<mWheeladapterList.size();i++)
		        {
		        	WheelAdapter adapter = mWheeladapterList.get(i);
		        	WheelView whview=mWheelViewList.get(i); 
		        	// The wheel's current index gives both the adapter text and the recorded
		        	// index, so both result lists have one entry per adapter and share the same
		        	// order.
		        	backValArray.add(adapter.getItem(whview.getCurrentItem()));
		        	backIndexArray.add(whview.getCurrentItem());
		        }
				// The listener runs before dismiss, while the wheels still hold the chosen
				// positions.
				mOkBtnLintener.onBack(backValArray,backIndexArray);
				CustomWheelDialog.this.dismiss();
			}
		});
		buttoncancle.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				CustomWheelDialog.this.dismiss();
			}
		});
    }
    
    public onOkBtnLintener mOkBtnLintener;
    public interface onOkBtnLintener{
    	 void onBack(List<String> allWheelViewBackText,ArrayList<Integer> allWheelViewBackIndex);
    }
    public void setOkBtnLintener(onOkBtnLintener l) {
		this.mOkBtnLintener = l;
	}
    /**
     * A null title is ignored and keeps any earlier one; the text is only applied in onCreate.
     */
    public void setTitleTextView(String title){
    	if(title != null){
    		this.mTitle=title;
    	}
    }

    /**
     * Entries beyond the adapter count are ignored, and missing entries fall back to
     * DEFAULT_WHEELVIEW_WIDTH when onCreate runs.
     */
    public void setWheelViewWidth(int... widthArray) {
    	mWheelViewWidthArray=widthArray;
    }
    
    /**
     * Read only in onCreate; after the dialog has been created, move the wheels directly instead.
     */
    public void setCurrentItem(int... position) {
    	mWheelViewPosition=position;
    }
    
}
