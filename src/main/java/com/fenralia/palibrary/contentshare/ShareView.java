/*
 * Hosts the share panel: the constructor inflates a layout with an icon grid and a cancel button,
 * wires an IconsGridAdapter to the grid and adds the layout as its only child. Callers then supply
 * icons through setIconConfig, optional styling through setCustomizedUI, and a SharePopupWindow
 * and/or ShareManager through the setters. A grid tap goes to the popup's item listener if one is
 * set, otherwise to ShareManager.shareStart. Both a tap and the cancel button then close the popup
 * and call shareCancel.
 */
package com.fenralia.palibrary.contentshare;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.fenralia.palibrary.R;
import com.fenralia.sns.model.Platform;

public class ShareView extends FrameLayout implements View.OnClickListener {
    public static final int DEFAULT_ICON_COLUMNS = 3;
    private Context mContext;

    private CustomizedUIAdapter mCustomizedUI;

    private View mRootView;
    private GridView mIconsGridView;
    private Button mBtnCancel;

    private IconsGridAdapter mAdapter;

    private ShareManager mShareManager;

    private SharePopupWindow mPopupWindow;

    private int mIconColumns = DEFAULT_ICON_COLUMNS;

    public ShareView(Context context) {
        this(context, null);
    }

    public ShareView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShareView(Context context, AttributeSet attrs,
                     int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * A zero from any CustomizedUIAdapter getter keeps the layout default. A null adapter is
     * ignored and leaves the earlier one in place.
     */
    public void setCustomizedUI(CustomizedUIAdapter customizedUI) {
        if (customizedUI == null) {
            return;
        }
        mCustomizedUI = customizedUI;
        int resId = 0;

        // Here the int variable carries a column count, not a resource id.
        resId = mCustomizedUI.getColumns();
        if (resId != 0) {
            mIconsGridView.setNumColumns(resId);
        }

        resId = mCustomizedUI.getPopupWindowBackground();
        if (resId != 0) {
            mRootView.setBackgroundResource(resId);
        }

        resId = mCustomizedUI.getCancelBackground();
        if (resId != 0) {
            // A custom cancel background also switches the button text to white.
            mBtnCancel.setTextColor(getResources().getColor(R.color.white));
            mBtnCancel.setBackgroundResource(resId);
        }

        resId = mCustomizedUI.getIconsBackground();
        if (resId != 0) {
            mIconsGridView.setBackgroundResource(resId);
        }
    }

    public void setIconConfig(ShareViewIcons shareViewIcons) {
        // notifyDataSetChanged makes the grid ask getCount and getView again for the new list.
        mAdapter.setIcons(shareViewIcons.getShareIcons());
        mAdapter.notifyDataSetChanged();
    }

    private void initView(Context context) {
        mContext = context;
        mRootView = LayoutInflater.from(context).inflate(R.layout.pub_sns_layout_share, null);

        mBtnCancel =  (Button)mRootView.findViewById(R.id.share_cancel_btn);
        mIconsGridView = (GridView) mRootView.findViewById(R.id.share_grid_view);

        mAdapter = new IconsGridAdapter(this, mContext);
        mIconsGridView.setAdapter(mAdapter);
        mIconsGridView
            .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent,
                                        View view, int position, long id) {
                    // The clicked item view's tag is cast to Platform; IconsGridAdapter sets a
                    // Platform tag on its IconTextView.
                    Platform platform = (Platform) view
                        .getTag();
                    doClickEvent(view, platform);
                    // Dismissal runs after the click is dispatched, so the popup closes whichever
                    // branch handled it.
                    dismissPopupWindow();
                }
            });

        mBtnCancel.setOnClickListener(this);

        addView(mRootView);
    }


    final void dismissPopupWindow() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
        if (mShareManager != null) {
            mShareManager.shareCancel();
        }
    }

    final void doClickEvent(View item, Platform platform) {
        // The popup's own listener comes before ShareManager. With neither set, the tap does
        // nothing beyond dismissal.
        if (mPopupWindow != null && mPopupWindow.getmOnSnsItemClicked() != null) {
            mPopupWindow.getmOnSnsItemClicked().onItemClick(mPopupWindow, item, platform);
        } else if (mShareManager != null){
            mShareManager.shareStart(platform);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mBtnCancel) {//取消
            dismissPopupWindow();
        }
    }

    public SharePopupWindow getPopupWindow() {
        return mPopupWindow;
    }


    public void setPopupWindow(SharePopupWindow mPopupWindow) {
        this.mPopupWindow = mPopupWindow;
    }

    public ShareManager getShareManager() {
        return mShareManager;
    }

    public void setShareManager(ShareManager mShareManager) {
        this.mShareManager = mShareManager;
    }

}
