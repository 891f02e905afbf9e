package com.fenralia.ananzu.widget;

import android.content.Context;

import com.melbetor.android.library.widget.paypasswordview.GridPasswordView;

class PasswordChangeListener implements GridPasswordView.OnPasswordChangedListener {
    final BaseDialog dialog;

    PasswordChangeListener(BaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onChanged(String s) {}

    /**
     * When the grid reaches its maximum length, the loading indicator is shown before the
     * password is handed on.
     */
    @Override
    public void onMaxLength(String s) {
        dialog.uiHelper.showProgress((Context) dialog);
        dialog.onPasswordComplete(s);
    }
}
