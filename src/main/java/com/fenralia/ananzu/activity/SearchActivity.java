/*
 * Lets the user pick a LoupanBean entry for the current city from a searchable list and returns it
 * to the caller as an activity result. isSpecialTop wires the search bar and list, then loads hot
 * words, which fill the list while the input is empty. SearchTextWatcher calls search on each
 * edit, and showResults swaps the current list into both displayedList and the adapter.
 * SearchItemClickListener reads the tapped entry from displayedList, so that field and the
 * adapter's list must stay the same object.
 */
package com.fenralia.ananzu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.TextView;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.entity.AnanzuApi;
import com.fenralia.ananzu.entity.ConditionFilterBean;
import com.fenralia.ananzu.entity.LoupanBean;
import com.fenralia.ananzu.util.AppIcon;
import com.fenralia.api.entity.ListBaseBean;
import com.melbetor.android.library.util.IconfontUtil;
import com.melbetor.android.library.util.UIUtil;
import com.melbetor.android.library.util.icon.Icon;
import com.melbetor.android.library.widget.IconEditText;

import org.androidannotations.api.BackgroundExecutor;

import java.util.ArrayList;

/**
 * @description: 楼盘搜索
 */
public class SearchActivity extends BaseActivity {
    /**
     * Starts the search screen for a result, and the intent carries only an empty bundle. The
     * picked entry comes back with RESULT_OK under the extra key_loupan_info.
     */
    public static void launchSearch(BaseActivity context, int resultCode) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        intent.setClass(context, SearchActivity_.class);
        context.startIntentForResult(context, intent, resultCode);
    }

    IconEditText searchInput;
    TextView cancelView;
    ListView resultList;
    TextView emptyView;

    ArrayList<LoupanBean> hotWords = new ArrayList<LoupanBean>();

    /**
     * The adapter must exist before loadHotWords runs, because showResults writes into it. The
     * soft input flags open the keyboard on entry and pan the window over the list.
     */
    void isSpecialTop() {
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        int screenHeight = UIUtil.getWindowHeight(this);
        setupSearchBar();
        adapter = new SearchResultAdapter(this, hotWords);
        resultList.setAdapter(adapter);
        resultList.setOnItemClickListener(new SearchItemClickListener(this));
        loadHotWords();
    }

    private SearchResultAdapter adapter;
    private boolean hintEnabled = false;

    private void setupSearchBar() {
        //搜索图标
        IconfontUtil.setIcon(this, searchInput.getLeftIcon(), new Icon[]{AppIcon.ICON_SEARCH});
        IconfontUtil.setIcon(this, searchInput.getRightIcon(), new Icon[]{AppIcon.ICON_CLEAR});
        // With hintEnabled false the keyboard's action key becomes Search; otherwise only the hint
        // text is set.
        if (!hintEnabled) {
            searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        } else {
            searchInput.setHint(getString(R.string.chat_search_for_listings));
        }
        searchInput.setTextWatcher(new SearchTextWatcher(this));
        searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
    }

    /**
     * Fetches synchronously. A null response or null list leaves hotWords as the empty list the
     * adapter started with, and a good response replaces it so an emptied input can show it again.
     */
    void loadHotWords() {
        ListBaseBean<LoupanBean> searchData = AnanzuApi.getInstance()
                .getHotWordData(app.getCityInfo().getiCityId(), null);
        if (searchData != null && searchData.getaList() != null) {
            hotWords = searchData.getaList();
            showResults(searchData.getaList());
        }
    }

    void closeSearch() {
        finish();
    }

    void search() {
        String keyword = "" + searchInput.getText().toString();
        if (keyword.isEmpty()) {
            showResults(hotWords);
        } else {
            // A null response or null list keeps the previous results on screen.
            ListBaseBean<LoupanBean> searchData = AnanzuApi.getInstance()
                    .getKwSearchData(app.getCityInfo().getiCityId(), keyword,
                            new ConditionFilterBean(), null);
            if (searchData != null && searchData.getaList() != null) {
                showResults(searchData.getaList());
            }
        }
    }

    ArrayList<LoupanBean> displayedList;

    void showResults(ArrayList<LoupanBean> list) {
        displayedList = list;
        adapter.setLoupans(displayedList);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onPause() {
        // If no view has focus, getCurrentFocus returns null and the exception is swallowed, so
        // super.onPause still runs.
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(
                    getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {

        }
        super.onPause();
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    @Override
    protected void onDestroy() {
        // Cancels any pending or running background tasks with these ids, interrupting them,
        // before the activity is torn down.
        BackgroundExecutor.cancelAll("loadSearchByKeyword", true);
        BackgroundExecutor.cancelAll("loadHotwordData", true);
        BackgroundExecutor.cancelAll("loadNearVillageData", true);
        super.onDestroy();
    }
}
