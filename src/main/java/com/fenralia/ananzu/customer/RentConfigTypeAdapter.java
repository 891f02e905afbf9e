/*
 * Adapter that turns a list of rent configuration types into item_rent_config_type rows. Each row
 * shows the type's name next to an icon-font glyph obtained from the page. The colors are normal
 * when the type's status is 1; otherwise the row is greyed and its line view is shown.
 */
package com.fenralia.ananzu.customer;

import com.fenralia.ananzu.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fenralia.ananzu.entity.RentConfigTypeBean;
import com.melbetor.android.library.widget.IconTextView;

import java.util.ArrayList;

public class RentConfigTypeAdapter extends BaseAdapter
{
  final CustomerHouseDetailPage page;
  private Context context = null;
  private ArrayList<RentConfigTypeBean> configTypes;

  public RentConfigTypeAdapter(CustomerHouseDetailPage page, Context context, ArrayList configTypes)
  {
    this.page = page;
    this.context = context;
    this.configTypes = configTypes;
  }

  @Override
  public int getCount() {
    // A null list gives zero rows instead of failing.
    return this.configTypes == null ? 0 : this.configTypes.size();
  }

  @Override
  public Object getItem(int position)
  {
    // Always null, so callers must take items from the list they passed in.
    return null;
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    if (convertView == null) {
      // Only a new row is inflated; recycled views are reused and fully reset below.
      convertView = LayoutInflater.from(this.context).inflate(R.layout.item_rent_config_type, null);
    }
    View maskView = convertView.findViewById(R.id.line);
    IconTextView iconTextView = (IconTextView)convertView.findViewById(R.id.facility_item);
    iconTextView.setText(((RentConfigTypeBean)this.configTypes.get(position)).getsName());
    // the image url field holds the icon's code point in hex
    String iconCode = ((RentConfigTypeBean)this.configTypes.get(position)).getsImgUrl();
    // Parsed as base 16, so "e60a" gives 58890; a null, empty or non-hex value throws
    // NumberFormatException for this row.
    int iconValue = Integer.valueOf(iconCode, 16).intValue();
    iconTextView.setIcons(page.getIcon(iconValue));
    // Only status 1 gets the normal text and icon colors with the mask hidden; any other value, 0
    // included, gets grey and a visible mask.
    if (((RentConfigTypeBean)this.configTypes.get(position)).getiStatus() == 1) {
      iconTextView.setTextColor(page.getResources().getColor(R.color.default_text_color));
      iconTextView.setIconColor(page.getResources().getColor(R.color.house_detail_facility_icon));
      maskView.setVisibility(View.GONE);
    } else {
      iconTextView.setTextColor(page.getResources().getColor(R.color.house_detail_facility_grey));
      iconTextView.setIconColor(page.getResources().getColor(R.color.house_detail_facility_grey));
      maskView.setVisibility(View.VISIBLE);
    }
    return convertView;
  }
}
