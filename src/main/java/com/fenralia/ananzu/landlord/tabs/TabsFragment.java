/*
 * Hosts a two-page ViewPager, with the published list on page 0 and drafts on page 1, under a tab
 * bar whose indicator slides between the two buttons. A subclass binds the view fields and then
 * calls setupPager, which sizes the indicator, builds the pager adapter when a token exists and
 * animates the indicator on page changes. A count receiver is registered on the activity in
 * onCreate and unregistered in onDestroy. onResume shows or hides the tab bar by login state,
 * builds the pager on the first logged-in pass and refreshes both pages on later resumes.
 */
package com.fenralia.ananzu.landlord.tabs;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.activity.LoginActivity;
import com.fenralia.ananzu.base.BaseFragment;
import com.fenralia.ananzu.landlord.houselist.LandlordPagerAdapter;
import com.fenralia.ananzu.landlord.published.DraftBoxFragmentInjected;
import com.fenralia.ananzu.landlord.published.PublishedHouseListFragment;
import com.fenralia.ananzu.util.animation.TabIndicatorAnimator;

public class TabsFragment extends BaseFragment {
    /**
     * These package-private view fields are assigned by the subclass and are null until that
     * binding runs.
     */
    View indicator;
    ViewPager pager;
    Button draftButton;
    Button publishedButton;
    RelativeLayout tabBar;
    Button helpButton;
    /**
     * Window x positions of the two buttons, re-measured on every page selection and used as the
     * indicator's animation endpoints.
     */
    int publishedTabX;
    int draftTabX;
    private LandlordPagerAdapter pagerAdapter;
    /**
     * Set to false after the first logged-in resume, so only later resumes refresh the pages.
     */
    private boolean firstResume = true;
    /**
     * Created with the fragment and kept as one instance, so the object unregistered in onDestroy
     * is the one that was registered.
     */
    private BroadcastReceiver countReceiver = new TabCountReceiver(this);

    void setupPager() {
        setIndicatorWidth();
        // The adapter is built only when the user has a token. Otherwise the pager stays without
        // one until onResume builds it, yet the page listener below is still added.
        if (!TextUtils.isEmpty(helper.getUserInfo().getsToken())) {
            pagerAdapter = new LandlordPagerAdapter(getChildFragmentManager());
            pager.setAdapter(pagerAdapter);
            pager.setCurrentItem(0);
        }
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                if (arg0 == 1) {
                    // Positions are measured at selection time, after the buttons have been laid
                    // out, rather than once at setup.
                    measureTabPositions();
                    publishedButton.setTextColor(Color.BLACK);
                    draftButton.setTextColor(getResources().getColor(R.color.color_black3));
                    // On page 1 the indicator moves from the published x to the draft x. Page 0
                    // below runs the reverse, and both pass 300 to the animator.
                    TabIndicatorAnimator.translateX(indicator, publishedTabX, draftTabX, 300, null);
                } else if (arg0 == 0) {
                    measureTabPositions();
                    publishedButton.setTextColor(getResources().getColor(R.color.color_black3));
                    draftButton.setTextColor(Color.BLACK);
                    TabIndicatorAnimator.translateX(indicator, draftTabX, publishedTabX, 300, null);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerCountReceiver();
    }

    void openHelp() {
        LoginActivity.startLoginActivity(activity);
    }

    @Override
    public void onResume() {
        super.onResume();
        // logged out: show the tab bar; logged in: build the pager once, then refresh its pages
        if (TextUtils.isEmpty(helper.getUserInfo().getsToken())) {
            tabBar.setVisibility(View.VISIBLE);
        } else {
            // A visible tab bar means the logged-in pager has not been built on resume yet. Hiding
            // the bar marks that it now has been, so later resumes take the refresh branch.
            if (tabBar.getVisibility() != View.GONE) {
                tabBar.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(helper.getUserInfo().getsToken())) {
                    pagerAdapter = new LandlordPagerAdapter(getChildFragmentManager());
                    pager.setAdapter(pagerAdapter);
                    pager.setCurrentItem(0);
                    firstResume = false;
                }
            } else if (!firstResume) {
                // Pages 0 and 1 must be these fragment types, or the casts fail. getItem returns
                // the fragments the adapter built; each page is refreshed only if it exists.
                PublishedHouseListFragment pubFragment = (PublishedHouseListFragment) pagerAdapter
                        .getItem(0);
                DraftBoxFragmentInjected draftFragment = (DraftBoxFragmentInjected) pagerAdapter
                        .getItem(1);
                if (pubFragment != null) {
                    pubFragment.refresh();
                }
                if (draftFragment != null) {
                    draftFragment.refresh();
                }
            } else {
                // On the first resume with the bar already gone, only the flag is cleared and
                // nothing is refreshed.
                firstResume = false;
            }

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterCountReceiver();
    }

    final void measureTabPositions() {
        // Index 0 of the location array is the x coordinate, and a fresh array is used for each
        // button.
        int[] outLocation = new int[2];
        publishedButton.getLocationInWindow(outLocation);
        publishedTabX = outLocation[0];
        outLocation = new int[2];
        draftButton.getLocationInWindow(outLocation);
        draftTabX = outLocation[0];
    }

    private void setIndicatorWidth() {
        // The indicator spans half the display width at height 4: a 1080-wide display gives 540 ×
        // 4. The params type expects the indicator's parent to be a LinearLayout.
        int width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        LinearLayout.LayoutParams layoutParam =
                new LinearLayout.LayoutParams(width / 2, 4);
        indicator.setLayoutParams(layoutParam);
    }

    void showPublished() {
        // The page is changed only when it differs from the current one, and that change fires
        // onPageSelected, which recolors the buttons and moves the indicator.
        if (pager.getCurrentItem() != 0) {
            pager.setCurrentItem(0);
        }
    }

    void showDraft() {
        if (pager.getCurrentItem() != 1) {
            pager.setCurrentItem(1);
        }
    }

    private void registerCountReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("UPDATENUM_PUBLISHED");
        filter.addAction("UPDATENUM_DRAFTBOX");
        // The receiver is registered on the activity, so getActivity must be non-null by onCreate.
        // The count broadcasts from the list pages update the button labels through it.
        getActivity().registerReceiver(countReceiver, filter);
    }

    private void unregisterCountReceiver() {
        Activity activity = getActivity();
        // Unregisters the same receiver instance on the activity it was registered with in
        // onCreate.
        activity.unregisterReceiver(countReceiver);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivity();
    }
}
