/*
 * Success screen after a withdrawal: it draws the PAY_SUCCESS icon into statusIcon, and finishAll
 * closes it along with the bank-card withdraw screen.
 */
package com.fenralia.ananzu.activity;

import android.widget.TextView;

import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.util.AppIcon;
import com.melbetor.android.library.util.IconfontUtil;
import com.melbetor.android.library.util.icon.Icon;

public class WithdrawSuccessActivity extends BaseActivity {
    TextView statusIcon;

    @Override
    protected String getPageTitle() {
        return "提现成功";
    }

    void isSpecialTop() {
        IconfontUtil.setIcon(this, statusIcon, new Icon[]{AppIcon.PAY_SUCCESS});
    }

    void finishAll(){
        finish();
        // Relies on WithdrawBankCardActivity.instance, set when that screen ran isSpecialTop.
        WithdrawBankCardActivity.instance.finish();
    }

    public static void startSuccessActivity(BaseActivity act) {
        act.startActivityByClass(act,
                WidthDrawSuccessActivity_.class);
    }
}
