/*
 * Collects what binding a bank card needs: the holder's real name and ID number, the chosen bank,
 * the card number, the mobile number and an SMS code. Holder data comes from the cached user info
 * or, if the real name is missing, from a background certification fetch. The bank comes from a
 * card handed in at start or from an OPENING_BANK_ACTIVITY event. Submission runs validation, then
 * a confirmation dialog, then the background bindCard call. A successful bind posts
 * BINDCARD_ACTIVITY, which closes the card list and card detail screens, and opens the result
 * screen.
 */
package com.fenralia.ananzu.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.widget.Button;
import android.widget.TextView;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.entity.AnanzuUserInfo;
import com.fenralia.ananzu.entity.BankInfoBean;
import com.fenralia.ananzu.entity.UserCenterApi;
import com.fenralia.ananzu.entity.event.EventActionBean;
import com.fenralia.ananzu.util.AccountHelper;
import com.fenralia.ananzu.util.AppIcon;
import com.melbetor.android.library.util.IconfontUtil;
import com.melbetor.android.library.widget.TimerButton;
import com.melbetor.android.library.widget.mdedittext.MdEditText;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

import de.greenrobot.event.EventBus;

@EActivity(R.layout.bind_card_sp)
public class BindCardActivity extends BaseActivity {

    @ViewById
    TextView selectBankText;

    @ViewById
    TextView helpText;

    @ViewById
    TextView holderNameText;

    @ViewById
    TextView idNumberText;

    @ViewById
    TextView selectedBankText;

    @ViewById
    TextView bankHintText;

    @ViewById
    MdEditText cardNumberEdit;

    @ViewById
    MdEditText mobileEdit;

    @ViewById
    MdEditText verifyCodeEdit;

    @ViewById
    TimerButton sendCodeButton;

    @ViewById
    Button submitButton;

    /**
     * The card being bound again, or null for a new card; when it is set, its bank and number
     * pre-fill the form in isSpecialTop.
     */
    BankInfoBean bankInfo;

    AnanzuUserInfo userInfo;

    /**
     * Checks card numbers in submitButton and requests the SMS code in sendVerifyCode.
     */
    protected AccountHelper verifier;

    boolean ready = true;

    Context context = this;

    /**
     * bankId and bankName start empty and are set from bankInfo or from the bank-selection event;
     * submitButton will not continue while bankName is empty.
     */
    int bankId;

    String bankName;

    /**
     * Its onClick sends the verification code; the other timer callbacks do nothing.
     */
    TimerButton.OnTimerListener timerListener = new VerifyCodeTimerListener(this);

    TextWatcher textWatcher = new BindCardTextWatcher(this);

    @AfterViews
    void isSpecialTop() {
        EventBus.getDefault().register(this);
        IconfontUtil
                .addIcon(this, selectBankText, "#FF6900",18,AppIcon.IC_NOT_SEND);
        IconfontUtil
                .addIcon(this, helpText, "#FF6900",18,AppIcon.IC_NOT_SEND);
        userInfo = app.getUserInfo();
        // A cached real name is shown at once; otherwise the name and ID number are fetched first
        // and shown when they arrive.
        if (!TextUtils.isEmpty(userInfo.getsRealName())) {
            showRealName();
        } else {
            loadCertificationInfo();
        }
        // Placeholder hint in the unselected colour, replaced below when a card was passed in.
        setBankHint(false,getString(R.string.format_select_bank, "请选择开户行"));
        mobileEdit.setText(userInfo.getsMobile());
        if(bankInfo != null){
            bankName = bankInfo.getsBankName();
            bankId = bankInfo.getiBankID();
            selectedBankText.setText(bankInfo.getsBankName());
            setBankHint(true,getString(R.string.format_select_bank, bankInfo.getsBankName()));
            cardNumberEdit.setText(bankInfo.getsCardNum());
            mobileEdit.setText(userInfo.getsMobile());
        }
        // The watchers are attached after the fields are pre-filled, so the setText calls above do
        // not reach the watcher.
        mobileEdit.addTextChangedListener(textWatcher);
        cardNumberEdit.addTextChangedListener(textWatcher);
        verifyCodeEdit.addTextChangedListener(textWatcher);
        sendCodeButton.setOnTimerListener(timerListener);
        selectBankText.setOnClickListener(new OpeningBankClickListener(this));
        helpText.setOnClickListener(new BindCardHelpClickListener(this));
    }

    @Background
    void loadCertificationInfo(){
        dismissDialog(BindCardActivity.this);
        AnanzuUserInfo info = UserCenterApi.getInstance().
                getCertificationStatus(app.getUserInfo().getsToken());
        if (info != null) {
            userInfo.setsRealName(info.getsRealName());
            userInfo.setsIdNumber(info.getsIdNumber());
            showRealName();
        }else{
            showFullDialogOpt(this,"错误提示","获取实名认证信息失败，无法进行绑卡操作",
                    "关闭页面","重新加载",new BindCardCloseClickListener(this),new BindCardRetryClickListener(this),false);
        }
        hideLoading();
    }

    @UiThread
    void showRealName(){
        holderNameText.setText("持卡人：" + userInfo.getsRealName());
        idNumberText.setText("身份证号码: " + userInfo.getsIdNumber());
    }

    /**
     * Colours the text from index 4 to its end and leaves the first four characters in the default
     * colour: grey while no bank is chosen, orange once one is. The text must be at least four
     * characters long, or setSpan throws.
     */
    void setBankHint(boolean isSelected,String bankName){
        if(!isSelected){
            SpannableString span = new SpannableString(bankName);
            span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.grey_dark)), 4, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            selectedBankText.setText(span);
        }else {
            SpannableString span = new SpannableString(bankName);
            span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.orange)), 4, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            selectedBankText.setText(span);
        }
    }

    void updateSubmitState() {
        // The send-code button is enabled only when its timer allows a new start and the mobile
        // number passes isValidPhone; its text colour follows that state.
        if (sendCodeButton.isCanStart() && isValidPhone(mobileEdit.getText().toString())) {
            sendCodeButton.setEnabled(true);
            sendCodeButton.setTextColor(getResources().getColor(R.color.orange_font));
        } else {
            sendCodeButton.setEnabled(false);
            sendCodeButton.setTextColor(getResources().getColor(R.color.green_font));
        }
        onInputChanged();
    }

    void onInputChanged() {
    }

    /**
     * Sends whatever the mobile field holds at click time, together with the button itself.
     */
    void sendVerifyCode() {
        verifier.requestAuthCode(this, sendCodeButton, mobileEdit.getText().toString(), 0x7d8);
    }

    @Override
    protected String getPageTitle() {
        return "绑定银行卡";
    }

    /**
     * Writes the optional card under "cardInfo", the key BankCardDetailActivity also uses, and
     * starts for a result.
     */
    public static void startBindCard(BaseActivity activity,int requestCode,BankInfoBean bankInfoBean){
        Intent intent = new Intent(activity, BindCardActivity_.class);
        intent.putExtra("cardInfo", bankInfoBean);
        activity.startIntentForResult(activity, intent, requestCode);
    }
    @Click
    void submitButton() {
        if(TextUtils.isEmpty(bankName)){
            showColoredToast(this, "请选择开户行");
        }else if(!verifier.isValidCardNumber(cardNumberEdit.getText().toString())){
            cardNumberEdit.setError("银行卡卡号格式不正确");
        }else {
            showFullDialogOpt(context,"持卡人信息","持卡人信息，预留手机号需与银行卡完全匹配方可认证成功，确认匹配吗？",
                    "确认","取消",new BindCardConfirmClickListener(this),new BindCardCancelClickListener(this),false);
        }
    }

    @Background
    void submitBindCard() {
        dismissDialog(this);
        if (UserCenterApi.getInstance().bindCard(userInfo.getsToken(),
                userInfo.getsRealName(), userInfo.getsIdNumber(), bankId,
                cardNumberEdit.getText().toString(), mobileEdit.getText().toString(),
                verifyCodeEdit.getText().toString()) != null) {
            onBindSuccess();
        }
        hideLoading();
    }

    /**
     * The event is posted before finishing so the card list and card detail screens close as well;
     * the result screen opens with the arguments 3 and 7.
     */
    void onBindSuccess() {
        EventBus.getDefault().post(new EventActionBean("BINDCARD_ACTIVITY"));
        BindResultNavigator.start(this, 3, 7);
        finish();
    }

    public void onEvent(EventActionBean eventAction) {
        // iBankId falls back to -1 when the bundle lacks it, and the hint switches to the selected
        // colour with the new bank name.
        if ("OPENING_BANK_ACTIVITY".equals(eventAction.getAction())) {
            bankName = eventAction.bundle.getString("sBankName");
            bankId = eventAction.bundle.getInt("iBankId",-1);
            selectedBankText.setTextColor(getResources().getColor(R.color.grey_text));
            setBankHint(true,getString(R.string.format_select_bank, bankName));
        }
        // Each event is tested against both actions, and any other action is ignored.
        if ("CONFIRMPAYA_CTIVITY".equals(eventAction.getAction())) {
            finish();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @UiThread
    void openBankSelect() {
        OpeningBankListActivity.launchForResult(this, 5);
    }

}
