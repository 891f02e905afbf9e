/*
 * Builds a two-wheel picker: the first wheel lists the parent items and the second lists the
 * children of the selected parent. The constructor finds the parent whose children contain
 * currentId, shows those children in the second wheel, and selects both positions. Whenever
 * scrolling on the first wheel finishes, the second wheel's list and adapter are replaced with the
 * new parent's children and reset to item 0. Because mList entry 1 is replaced together with the
 * adapter, the inherited OK handling still reads the item the second wheel shows.
 */
package com.melbetor.android.library.widget.wheelView;

import android.content.Context;
import android.text.TextUtils;

import com.melbetor.android.library.widget.wheelView.depend.ArrayWheelAdapter;
import com.melbetor.android.library.widget.wheelView.depend.OnWheelScrollListener;
import com.melbetor.android.library.widget.wheelView.depend.WheelView;

import java.util.ArrayList;

public class MultiWheelViewPopup extends WheelViewPopupWindow {

	 public MultiWheelViewPopup(Context context,final ArrayList<WheelItem> list,String currentId) {
		super(context);
		ArrayList<WheelItem> childList = getChildrenByChildId(list,currentId);
		ArrayList<ArrayList<WheelItem>> list_ = new ArrayList<ArrayList<WheelItem>>();
		// The caller's list itself becomes mList entry 0, so both wheels' data come from the same
		// WheelItem objects.
		list_.add(list);
		list_.add(childList);
		init(context, list_, null);
		initIndex(currentId);

		// Refill the second wheel with the children of the selected parent
		mWheelViews[0].addScrollingListener(new OnWheelScrollListener() {

			@Override
			public void onScrollingStarted(WheelView wheel) {
				
			}

			@SuppressWarnings("unchecked")
			@Override
			public void onScrollingFinished(WheelView wheel) {
				// Reads the key from the first wheel's current index, which lines up with mList
				// entry 0 because the adapter was built from that list in the same order.
				String id = mList.get(0).get(mWheelViews[0].getCurrentItem()).getWheelKey();
				ArrayList<WheelItem> childList = getChildrenByParentId(list,id);
				mList.set(1, childList);
				mWheelViews[1].setAdapter(new ArrayWheelAdapter<String>(WheelItemsToStrs(childList)));
				mWheelViews[1].setCurrentItem(0);
			}
			
		});
		
 }
	 
	 // Selects the parent and child positions of the child with the given key
	 private void initIndex(String currentId) {
		 if(!TextUtils.isEmpty(currentId)){
			 int i = -1;
			 int j = -1;
			 boolean found = false;
			 for(WheelItem item : mList.get(0)) {
				 i++;
				 j = -1;
				 for(WheelItem childItem : item.getWheelChildren()){
					 j++;
					 if(currentId.equals(childItem.getWheelKey())) {
						 found = true;
						 break;
					 }
				 }
				 if(found) {
					 break;
				 }
			 }
			 
			 if(i < 0) {
				 i = 0;
			 }
			 if(j < 0) {
				 j = 0;
			 }
			 
			 mWheelViews[0].setCurrentItem(i);
			 mWheelViews[1].setCurrentItem(j);
			 
		 } else {
			 // With no id, both wheels start at item 0, which matches the first parent's children
			 // chosen by getChildrenByChildId.
			 mWheelViews[0].setCurrentItem(0);
			 mWheelViews[1].setCurrentItem(0);
		 }
		
	}
	/**
	 * Returns the child list of the first parent that holds a child keyed currentId; an empty id
	 * gives the first parent's children, and no match gives a new empty list.
	 */
	private ArrayList<WheelItem> getChildrenByChildId(final ArrayList<WheelItem> list,String currentId) {
		ArrayList<WheelItem> childList = new ArrayList<WheelItem>();
		outer:
		for(WheelItem item : list) {
			if(TextUtils.isEmpty(currentId)) {
				childList = (ArrayList<WheelItem>) item.getWheelChildren();
				break;
			} else {
				for(WheelItem childItem : item.getWheelChildren()){
					if(currentId.equals(childItem.getWheelKey())){
						childList = (ArrayList<WheelItem>) item.getWheelChildren();
						break outer;
					}
				}
			}
		}
		return childList;
	}
	
	/**
	 * Same lookup, but it matches the parent's own key; an empty id picks the first parent, and an
	 * unknown id gives an empty list, which leaves the second wheel with no items.
	 */
	final ArrayList<WheelItem> getChildrenByParentId(final ArrayList<WheelItem> list,String currentId) {
		ArrayList<WheelItem> childList = new ArrayList<WheelItem>();
		for(WheelItem item : list) {
			if(TextUtils.isEmpty(currentId)) {
				childList = (ArrayList<WheelItem>) item.getWheelChildren();
				break;
			} else {
				if(currentId.equals(item.getWheelKey())){
					childList = (ArrayList<WheelItem>) item.getWheelChildren();
					break;
				}
			}
		}
		return childList;
	}

}
