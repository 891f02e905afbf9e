/*
 * A bottom-anchored popup that puts one weighted wheel per inner list of WheelItem into its
 * layout. init must run before show, because show anchors on mWheelLayout, which init sets.
 * Subclasses call init and then select positions. OK gives the listener one selected item per
 * wheel and closes; cancel only closes. mList and mWheelViews stay index-aligned, so a subclass
 * that changes a wheel's adapter must replace the matching mList entry as well.
 */
package com.melbetor.android.library.widget.wheelView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melbetor.android.library.R;
import com.melbetor.android.library.widget.LayerMaskPopupWindow;
import com.melbetor.android.library.widget.wheelView.depend.ArrayWheelAdapter;
import com.melbetor.android.library.widget.wheelView.depend.WheelView;

import java.util.ArrayList;

public class WheelViewPopupWindow extends LayerMaskPopupWindow implements View.OnClickListener{
	public interface OnWheelSelectedListener {
		public void onSelect(WheelItem[] items);
	}
	public ArrayList<ArrayList<WheelItem>> mList;
	public WheelView[] mWheelViews;
	public int[] mWeight;
	public LinearLayout mWheelLayout;
	public Context mActivity;
	public TextView mWheelCenterView;
	public OnWheelSelectedListener mOnWheelSelectedListener;
	

	
	public WheelViewPopupWindow(Context context){
		super(context);
	}
	
	/**
	 * A supplied weight array needs at least one entry per inner list, since initViews reads
	 * mWeight[i] for every wheel.
	 */
	public void init(Context context, ArrayList<ArrayList<WheelItem>> list,int[] weight) {
		mActivity = context;
		mList = list;
		mWeight = weight;
		// Without weights every wheel gets an equal share
		if(mWeight == null && list!=null) {
			mWeight = new int[list.size()];
			for(int i = 0;i < list.size();i++){
				 mWeight[i] = 1;
			}
		}
		
		View view = LayoutInflater.from(mActivity).inflate(R.layout.lib_widget_wheelview, null);
		setContentView(view);
		initPupupStyle();
		
		mWheelLayout = (LinearLayout) view.findViewById(R.id.wheelview_layout);
		View cancelView = view.findViewById(R.id.cancel);
		View okView = view.findViewById(R.id.ok);
		mWheelCenterView = (TextView)view.findViewById(R.id.wheelview_center_text);
		
		cancelView.setOnClickListener(this);
		okView.setOnClickListener(this);
		
		initViews();
	}
	
	@SuppressWarnings("deprecation")
	private void initPupupStyle(){
		setWidth(LinearLayout.LayoutParams.FILL_PARENT);
		setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
		setAnimationStyle(android.R.style.Animation_InputMethod);
		setFocusable(true);
		ColorDrawable cd = new ColorDrawable(Color.WHITE);
		setBackgroundDrawable(cd);
		// Focusable but not touchable outside, so only the cancel and OK buttons close the popup.
		this.setOutsideTouchable(false);

	}
	
	private void initViews(){
		// A null or empty list builds no wheels and leaves mWheelViews null.
		if(mList == null || mList.size() == 0){
			return;
		}
		mWheelViews = new WheelView[mList.size()];
        for (int i = 0; i < mList.size(); i++) {
			mWheelViews[i] = new WheelView2(mActivity);
			// Every wheel claims a FILL_PARENT share scaled by its weight; weights 1, 1, 2 split
			// the layout 1:1:2.
			mWheelLayout.addView(mWheelViews[i], new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.FILL_PARENT, mWeight[i]));
			mWheelViews[i].setAdapter(new ArrayWheelAdapter<String>(WheelItemsToStrs(mList.get(i))));
		}
		
	}
	
	public void show() {
		this.showAtLocation(mWheelLayout, Gravity.BOTTOM, 0, 0);
	}
	
	public void setmOnWheelSelectedListener(
			OnWheelSelectedListener mOnWheelSelectedListener) {
		this.mOnWheelSelectedListener = mOnWheelSelectedListener;
	}
	
	/**
	 * Keeps list order, so adapter index i shows wheelItems entry i, which the index lookup in
	 * onClickOK depends on.
	 */
	public String[] WheelItemsToStrs(ArrayList<WheelItem> wheelItems){
		String[] strs = new String[wheelItems.size()];
		for(int i = 0;i < wheelItems.size();i++){
			strs[i] = wheelItems.get(i).getWheelValue();
		}
		return strs;
	}

	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.cancel){
			dismiss();
		}else if(v.getId() == R.id.ok){
			onClickOK();
		}
		
	}
	public void onClickOK() {
		// Without a listener, OK still closes the popup.
		if(mOnWheelSelectedListener != null) {
			WheelItem[] items = new WheelItem[mList.size()];
			for(int i = 0;i <  mList.size();i++){
				// Depends on wheel i showing mList entry i, so the current index points straight
				// into that list.
				// A wheel with no entries has no selection and hands over null.
				items[i] = mList.get(i).isEmpty() ? null : mList.get(i).get(mWheelViews[i].getCurrentItem());
			}
			mOnWheelSelectedListener.onSelect(items);
		}
		 
		 dismiss();
		
	}


}
