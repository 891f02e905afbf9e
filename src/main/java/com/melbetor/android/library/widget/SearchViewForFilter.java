/*
 * Wraps an inflated search layout and passes each change of its EditText text to a registered
 * listener as a filter key. Focus changes, the cancel view and reset() switch between two states:
 * editing, with the hint hidden and the cancel view shown, and idle, with the hint shown, the
 * cancel view gone, the keyboard hidden and the text cleared. Clearing the text with setText("")
 * goes through the text watcher, so the listener is also called with an empty key.
 */
package com.melbetor.android.library.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melbetor.android.library.R;

public class SearchViewForFilter extends LinearLayout {

    public interface OnFileterListener{
        public void onKeyFilter(String key);
    }

	EditText 		mSearchView;
	View 			mHintLayout;
	TextView 		mCancle;
	private Context context;

	OnFileterListener 		mListner;
	private LayoutParams m_layout_params;

	public SearchViewForFilter(Context context) {
		// The view's own params and the child's params are two separate objects with the same
		// sizes.
		super(context);
		setLayoutParams(new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		m_layout_params = new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		init(context);
	}

	public SearchViewForFilter(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Each constructor fills m_layout_params before init; init passes it to addView as the params of
		// the inflated child.
		m_layout_params = generateLayoutParams(attrs);
		init(context);

	}

    /**
     * The context is kept for toggleSoftInput. Inflating with a null root drops the layout's own
     * root params, so m_layout_params supplies them.
     */
    private void init(final Context context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.lib_search_view, null);
        addView(v, m_layout_params);
        mSearchView = (EditText) v.findViewById(R.id.search_keyword);
        mHintLayout = v.findViewById(R.id.search_hint_layout);
        mCancle = (TextView) v.findViewById(R.id.cancle);

        mCancle.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The action only runs while the cancel view is shown.
                if (v.getVisibility() == View.VISIBLE) {
                    // Clearing focus first fires onFocusChange. If text is present, that listener
                    // shows the cancel view again, so the lines below must come after it to leave
                    // the idle state.
                    mSearchView.clearFocus();
                    mCancle.setVisibility(View.GONE);
                    mHintLayout.setVisibility(View.VISIBLE);
                    toggleSoftInput(v);
                    mSearchView.setText("");
                }

            }
        });

        mSearchView.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String key_word = mSearchView.getText().toString();

                // Losing focus with text still present keeps the editing state. Only an empty,
                // unfocused field falls back to idle.
                if (hasFocus || !TextUtils.isEmpty(key_word)) {
                    mHintLayout.setVisibility(View.GONE);
                    mCancle.setVisibility(View.VISIBLE);
                } else {
                    // ----清空search
                    mHintLayout.setVisibility(View.VISIBLE);
                    mCancle.setVisibility(View.GONE);
                    // Despite its name, this only hides the keyboard, using the EditText's window
                    // token.
                    toggleSoftInput(v);
                    ((EditText) v).setText("");

                }
            }
        });


        mSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // With no listener set, edits are ignored.
                if(mListner != null){
                    mListner.onKeyFilter(s.toString());
                }
            }
        });
    }

    public void setOnFilteristener(OnFileterListener listener){
        mListner = listener;
    }
    /**
     * Works like the cancel click without its visibility guard. Clearing the text before
     * clearFocus means onFocusChange sees an empty field and takes the idle branch.
     */
    public void reset() {
        mHintLayout.setVisibility(View.VISIBLE);
        mCancle.setVisibility(View.GONE);
        toggleSoftInput(mSearchView);
        mSearchView.setText("");
        mSearchView.clearFocus();
    }

    public void toggleSoftInput(View v) {
        InputMethodManager im = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // isActive() with no argument checks whether any view is currently served by the input
        // method.
        if (im != null && im.isActive()) {
            im.hideSoftInputFromWindow(v.getWindowToken(), 0); // 强制隐藏键盘
        }
    }
}
