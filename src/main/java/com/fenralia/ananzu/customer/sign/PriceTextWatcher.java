/*
 * Ties the rent field to bit 0x01 of the sponsor-sign step flags by calling setStepFlag after
 * every edit.
 */
package com.fenralia.ananzu.customer.sign;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Keeps the price step (0x01) in step with the rent field: set while it holds text, cleared when
 * it is emptied.
 */
class PriceTextWatcher implements TextWatcher
{
	final SponsorSignBaseActivity activity;

	PriceTextWatcher(SponsorSignBaseActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{
	}

	@Override
	public void afterTextChanged(Editable s)
	{
		// TextUtils.isEmpty is true only for zero length. An emptied field clears the flag, while
		// even a single space sets it.
		activity.setStepFlag(0x01, !TextUtils.isEmpty(s));
	}
}
