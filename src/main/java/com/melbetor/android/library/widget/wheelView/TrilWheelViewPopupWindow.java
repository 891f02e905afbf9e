/*
 * Builds one equally weighted wheel per inner list, then selects in each wheel the first item
 * whose key equals the id at the same position, or item 0.
 */
package com.melbetor.android.library.widget.wheelView;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;

public class TrilWheelViewPopupWindow extends WheelViewPopupWindow {



	 public TrilWheelViewPopupWindow(Context context,ArrayList<ArrayList<WheelItem>> list, ArrayList<String> currentId) {
		super(context);
		super.init(context, list, null);
		initIndex(currentId);
 }

	 /**
	  * Id i controls wheel i, so the list needs no more ids than there are wheels. A null or
	  * unmatched id leaves index at 0; for example, ids ["b"] with keys a, b select item 1.
	  */
	 public void initIndex(ArrayList<String> currentId) {

		for(int i = 0; i < currentId.size(); i++) {
			String id = currentId.get(i);
			int index = 0;
			if(TextUtils.isEmpty(id)) {
				mWheelViews[i].setCurrentItem(0);
			}
			for(int j = 0; j < mList.get(i).size(); j++) {
				if (mList.get(i).get(j).getWheelKey() != null&&mList.get(i).get(j).getWheelKey().equals(id)) {
					index = j;
					break;
				}
            }
			mWheelViews[i].setCurrentItem(index);
		}
	}



}
