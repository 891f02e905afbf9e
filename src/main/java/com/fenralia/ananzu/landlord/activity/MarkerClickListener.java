package com.fenralia.ananzu.landlord.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the name and ID number fields: the next button is enabled only with a name, an ID of
 * 15 or 18 characters and an ID photo.
 */
class MarkerClickListener implements TextWatcher {

    final IdCardAuthActivity activity;

    MarkerClickListener(IdCardAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.nextButton.setEnabled(!activity.idNameEdit.getText().toString().isEmpty()
                && activity.checkIdNumber(activity.idNumberEdit.getText().toString())
                && Boolean.TRUE.equals(activity.hasPhoto));
    }
}
