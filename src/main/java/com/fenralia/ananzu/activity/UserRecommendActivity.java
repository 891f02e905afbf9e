/*
 * Form where the recommender number is typed twice. isSpecialTop attaches watchers that enable
 * submit only when both fields are 10 or 11 characters. onSubmitClick validates and sends the
 * number with the user's token, and RecommendSubmitCallback handles the result. start opens it
 * with request code 9, which UserInfoActivity answers.
 */
package com.fenralia.ananzu.activity;

import android.content.Intent;
import android.text.TextWatcher;
import android.widget.Button;

import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.entity.UserCenterApi;
import com.melbetor.android.library.util.ValidateUtil;
import com.melbetor.android.library.widget.mdedittext.MdEditText;

/**
 * 修改推荐人手机号码
 * 
 * 
 */
public class UserRecommendActivity extends BaseActivity {
	MdEditText newMobileInput;
	MdEditText confirmMobileInput;
	Button submitButton;

    /**
     * The watcher fields are set in field initialisers during construction, so they already exist
     * when this runs.
     */
    void isSpecialTop() {
        confirmMobileInput.addTextChangedListener(confirmWatcher);
        newMobileInput.addTextChangedListener(newMobileWatcher);
    }

    TextWatcher confirmWatcher = new ConfirmMobileWatcher(this);
    TextWatcher newMobileWatcher = new NewMobileWatcher(this);

    void onSubmitClick() {
        if (validateInputs()) {
            submitRecommendMobile();
        }
    }

    /**
     * dismissDialog is called before the request and hideLoading after; success or failure is
     * handled in RecommendSubmitCallback.
     */
    void submitRecommendMobile() {
        dismissDialog(this);
        UserCenterApi.getInstance().setRecommendMobile(app.getUserInfo().getsToken(), newMobileInput.getText().toString(),
				new RecommendSubmitCallback(this));
        hideLoading();
    }

    /**
     * Both entries must be equal. An 11-character entry must also pass isChinesePhoneNumber, while
     * any other length is accepted with no more checks. So "1234567890" typed twice passes, but an
     * 11-character entry that is not a phone number fails with a toast.
     */
    private boolean validateInputs() {
        boolean isValidate = false;
        if (!newMobileInput.getText().toString().equals(confirmMobileInput.getText().toString())) {
            showColoredToast(this, "两次输入的内容不一致，请重新输入！");
        } else if(newMobileInput.getText().toString().length()==11){
        	if (!ValidateUtil.isChinesePhoneNumber(newMobileInput.getText().toString())) {
                showColoredToast(this, "请输入正确的手机号码");
            } else {
                isValidate = true;
            }
        }else{
        	isValidate=true;
        }
        
        
        return isValidate;
    }

    /**
     * Request code 9 is the one UserInfoActivity.onActivityResult answers by calling
     * updateRecommendView.
     */
    public static void start(BaseActivity activity) {
        activity.startIntentForResult(activity,
                new Intent(activity,UserRecommendActivity_.class), 9);
    }
    
    @Override
	protected String getPageTitle() {
		return "我的推荐人";
	}
}
