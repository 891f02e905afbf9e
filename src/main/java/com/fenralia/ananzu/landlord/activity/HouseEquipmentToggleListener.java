/*
 * Click listener that flips one equipment item between two states and keeps four things in step:
 * the toggle view's tag, the detail view's visibility, the icon color, and the activity's shared
 * equipmentIds list. The tag holds the state as "true" or "false", and each click sets it to the
 * other value.
 */
package com.fenralia.ananzu.landlord.activity;

import com.fenralia.ananzu.R;
import android.view.View;

import com.fenralia.ananzu.landlord.entity.RentingEquipmentItem;
import com.melbetor.android.library.util.DevUtil;
import com.melbetor.android.library.widget.IconTextView;

class HouseEquipmentToggleListener implements View.OnClickListener {

    final PublishHouseActivity activity;
    final View                 toggleView;
    final View                 detailView;
    final IconTextView         iconView;
    final RentingEquipmentItem item;

    HouseEquipmentToggleListener(final PublishHouseActivity activity, final View toggleView, final View detailView,
                                 final IconTextView iconView, final RentingEquipmentItem item) {
        this.activity = activity;
        this.toggleView = toggleView;
        this.detailView = detailView;
        this.iconView = iconView;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // == compares references. The "true" literal set below is interned, so a tag set by this
        // listener matches here. Any other tag, including null, goes to the else branch.
        if (toggleView.getTag() == "true") {
            detailView.setVisibility(View.VISIBLE);
            iconView.setTextColor(activity.getResources().getColor(R.color.light_gray_text_color));
            iconView.setIconColor(activity.getResources().getColor(R.color.light_gray_text_color));
            toggleView.setTag("false");

            // IDs are stored as strings, so code ID 12 becomes "12". The contains check skips
            // removal when the ID is absent, and the matching check below keeps an ID from being
            // added twice.
            if (activity.equipmentIds.contains(String.valueOf(item.getiCodeID()))) {
                activity.equipmentIds.remove(String.valueOf(item.getiCodeID()));
                DevUtil.v("zhutianjian", "房屋配备id" + activity.equipmentIds);
            }
        } else {
            detailView.setVisibility(View.GONE);
            iconView.setTextColor(activity.getResources().getColor(R.color.black));
            iconView.setIconColor(activity.getResources().getColor(R.color.black));
            toggleView.setTag("true");

            if (!activity.equipmentIds.contains(String.valueOf(item.getiCodeID()))) {
                activity.equipmentIds.add(String.valueOf(item.getiCodeID()));
                DevUtil.v("zhutianjian", "房屋配备id" + activity.equipmentIds);
            }
        }
    }

}
