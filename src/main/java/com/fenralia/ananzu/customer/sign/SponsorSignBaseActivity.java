/*
 * Screen where a user starts a rental contract for one house. It loads the house's signing data,
 * lets the user set rent, pay type, start date and duration, previews the contract and submits it.
 * Four bits in stepFlags (0x01 rent, 0x02 pay type, 0x04 start date, 0x08 duration) record which
 * inputs are filled; the submit button is enabled and the preview is opened only when all four are
 * set. Submitting goes through validateRentAmount, then confirmAgreement, then a confirm dialog
 * whose button calls confirmSign2. SponsorSignActivity_ binds the view fields before any of these
 * methods use them.
 */
package com.fenralia.ananzu.customer.sign;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import cn.aigestudio.datepicker.cons.DPMode;
import cn.aigestudio.datepicker.views.DatePicker;

import com.alibaba.fastjson.JSONObject;
import com.fenralia.ananzu.R;
import com.fenralia.ananzu.activity.BindResultNavigator;
import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.customer.entity.sign.PayTypeItem;
import com.fenralia.ananzu.customer.entity.sign.RentTypeItem;
import com.fenralia.ananzu.customer.entity.sign.SponsorSignBean;
import com.fenralia.ananzu.entity.AnanzuApi;
import com.fenralia.ananzu.pub.BaseBrowserActivity;
import com.melbetor.android.library.util.DateUtil;
import com.melbetor.android.library.util.DevUtil;
import com.melbetor.android.library.widget.wheelView.SingleWheelViewPopup;
import com.melbetor.android.library.widget.wheelView.WheelItem;

import java.util.ArrayList;
import java.util.Calendar;

public class SponsorSignBaseActivity extends BaseActivity {
    TextView ownerNameText;
    TextView agentNameText;
    TextView loupanNameText;
    TextView loupanAddressText;
    TextView houseNumText;
    EditText priceEdit;
    TextView payTypeText;
    TextView durationText;
    TextView startDateText;
    TextView agreementText;
    CheckBox agreeCheckBox;
    Button submitButton;
    /**
     * Read from the "iHouseId" extra that start puts in the intent, and sent with both the load
     * request and the confirm request.
     */
    int houseId;
    /**
     * Stays null until loadSponsorSign gets a non-null result. Until then the pickers show an
     * error dialog instead of opening.
     */
    SponsorSignBean sponsorSign;
    private int stepFlags;
    String contractUrl = "http://app.example/housing/contract/0?contractData={{contractData}}&a=1";
    @Override
    protected String getPageTitle() {
        // Sets the agreement text as a side effect of the title lookup, so agreementText must
        // already be bound when the title is requested.
        setAgreementText();
        return getResources().getString(R.string.activity_sponsor_sign_title);
    }

    /**
     * class关联进入
     *
     * @param context
     * @param iHouseId
     */
    public static void start(BaseActivity context, int iHouseId) {
        Intent intent = new Intent(context, SponsorSignActivity_.class);
        intent.putExtra("iHouseId", iHouseId);
        // The intent targets SponsorSignActivity_, the subclass that binds the views and reads
        // "iHouseId".
        context.startIntent(context, intent);
    }

    void isSpecialTop() {
        validateRentAmount();
    }

    /**
     * 确认发起前操作，判断租金是否合法，协议是否勾选
     *
     * @return
     */
    private boolean validateRentAmount() {
        boolean isOk = false;
        // Only a whole number of rent above 0 that fits an int goes on to the agreement check;
        // "0", "00", an empty field or other text is rejected here.
        if (priceEdit.getText().toString().matches("0*[1-9][0-9]{0,8}")) {
            confirmAgreement();
            isOk = true;
        } else {
            showDialog(SponsorSignBaseActivity.this, "\u79df\u91d1\u4e0d\u80fd\u4e3a0\uff01");
        }
        return isOk;

    }

    /**
     * 确认签约
     *
     * @return
     */
    private boolean confirmAgreement() {
        boolean isOk = true;
        if (agreeCheckBox.isChecked()) {
            agreeCheckBox.setChecked(true);
            // Confirming only opens a dialog. The contract is sent when the dialog's positive
            // button calls confirmSign2 through ConfirmSignClickListener; no listener is passed
            // for the other button.
            showFullDialog(this, "\u63d0\u793a", "\u60a8\u6b63\u5728\u53d1\u8d77\u7b7e\u7ea6\uff0c\u786e\u8ba4\u540e\u8be5\u79df\u8d41\u5408\u540c\u5c06\u53d1\u7ed9\u623f\u4e1c\uff0c\u623f\u4e1c\u786e\u8ba4\u5408\u540c\u540e\u5373\u6b63\u5f0f\u751f\u6548\uff0c\u5408\u540c\u6548\u529b\u7b49\u540c\u4e8e\u7eb8\u8d28\u5408\u540c\uff0c\u786e\u8ba4\u7b7e\u7ea6\u5417?", "\u786e\u8ba4", "\u53d6\u6d88",
                    new ConfirmSignClickListener(this),
                    null);
        } else {
            isOk = false;
            showDialog(this, "\u8bf7\u8ba4\u771f\u9605\u8bfb\u5e76\u52fe\u9009\u623f\u5c4b\u79df\u8d41\u5408\u540c\uff01");
        }
        return isOk;
    }

    /**
     * 打开预览合同
     */
    void previewContract() {
        // 0x0F means all four step bits are set. If any input is missing, a message dialog is
        // shown instead of the contract.
        if (stepFlags == 0x0F) {
            openContract();
        } else {
            showDialog(this, "\u8bf7\u5b8c\u5584\u79df\u91d1\u65b9\u6848\u518d\u9884\u89c8\u5408\u540c\uff01");
        }
    }

    /**
     * 设置协议文本样式
     */
    public void setAgreementText(){
        String orgString = "\u6211\u5df2\u8ba4\u771f\u9605\u8bfb\u5e76\u786e\u8ba4\u300a<font color=#0000FF><b>\u623f\u5c4b\u79df\u8d41\u5408\u540c</b></font>\u300b";
        // Html.fromHtml turns the font and b tags into styled spans, so the contract title part of
        // the text shows bold in blue (#0000FF).
        Spanned spanned = Html.fromHtml(orgString);
        agreementText.setText(spanned);
    }

    /**
     * 展示时间控件
     */
    void showDatePicker() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        // show() runs before the window content is replaced, because AlertDialog installs its own
        // layout when it is first shown, and that layout would otherwise cover the date picker.
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        DatePicker datePicker = new DatePicker(this);
        Calendar calendar = DateUtil.getDate2Calendar(System.currentTimeMillis());
        // Calendar.MONTH counts from 0, so one is added: March gives 3 rather than 2.
        datePicker.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
        datePicker.setMode(DPMode.SINGLE);
        datePicker.setOnDatePickedListener(new SignDatePickedListener(this,dialog));
        ViewGroup.LayoutParams datePickerParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, ViewGroup
                .LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setContentView(datePicker, datePickerParams);
        dialog.getWindow().setGravity(Gravity.CENTER);
    }

    /**
     * 展示支付方式
     */
    void showPayTypePicker() {
        if (sponsorSign != null) {
            ArrayList<WheelItem> wheelItems = buildPayTypeItems();
            SingleWheelViewPopup viewPopup = new SingleWheelViewPopup(this, wheelItems, String
                    .valueOf(sponsorSign
                            .getiPayType()));
            viewPopup.setmOnWheelSelectedListener(new PayTypeWheelListener(this));
            viewPopup.show();
        } else {
            showDialog(this, "\u83b7\u53d6\u79df\u8d41\u914d\u7f6e\u5931\u8d25");
        }
    }

    /**
     * 通过支付方式更新支付周期
     */
    final void refreshDuration() {
        if (sponsorSign != null) {
            // Every pay type with the chosen id is visited, so with duplicate ids the last match
            // decides. The first entry of its duration list becomes the default; for example,
            // durations with intervals 3 and 6 give the first name and interval 3. An empty
            // duration list makes get(0) throw.
            for (PayTypeItem item : sponsorSign.getaPayType()) {
                if (item.getiPayType() == sponsorSign.getiPayType()) {
                    durationText.setText(item.getaDuration().get(0).getsName());
                    sponsorSign.setiMonthInterval(item.getaDuration().get(0).getiMonthInterval());
                    setStepFlag(0x08, !TextUtils.isEmpty(durationText.getText()));
                }
            }
        }
    }

    /**
     * 支付方式Items类型转换
     *
     * @return
     */
    private ArrayList<WheelItem> buildPayTypeItems() {
        ArrayList<WheelItem> wheelItems = new ArrayList<>();
        for (PayTypeItem item : sponsorSign.getaPayType()) {
            wheelItems.add(new PayTypeWheelItem(this, item));
        }
        return wheelItems;
    }

    /**
     * 展示支付周期
     */
    void showDurationPicker() {
        if (sponsorSign != null) {
            ArrayList<WheelItem> wheelItems = buildDurationItems();
            SingleWheelViewPopup viewPopup = new SingleWheelViewPopup(this, wheelItems, null);
            viewPopup.setmOnWheelSelectedListener(new DurationSelectListener(this));
            viewPopup.show();
        } else {
            showDialog(this, "\u83b7\u53d6\u79df\u8d41\u914d\u7f6e\u5931\u8d25");
        }
    }

    /**
     * 支付周期Items类型转换
     *
     * @return
     */
    private ArrayList<WheelItem> buildDurationItems() {
        ArrayList<WheelItem> wheelItems = new ArrayList<>();
        PayTypeItem payTypeItem, temp = new PayTypeItem();
        for (PayTypeItem item : sponsorSign.getaPayType()) {
            // The loop stops at the first pay type whose id matches the chosen one, and only that
            // type's durations are offered.
            if (item.getiPayType() == sponsorSign.getiPayType()) {
                temp = item;
                break;
            }
        }
        payTypeItem = temp;
        for (RentTypeItem item : payTypeItem.getaDuration()) {
            wheelItems.add(new RentTypeWheelItem(this,item));
        }
        return wheelItems;
    }

    /**
     * 视图就绪后监听租金输入并加载签约信息
     */
    @Override
    public void refreshToolbar() {
        super.refreshToolbar();
        // The watcher is attached before loadSponsorSign, so the price that fillViews writes into
        // priceEdit passes through it.
        priceEdit.addTextChangedListener(new PriceTextWatcher(this));
        loadSponsorSign();
    }

    /**
     * 加载签约信息
     */
    public void loadSponsorSign() {
        // Any open dialog is closed before the request. getSponsorSign returns its result
        // directly, so this call blocks until the API answers.
        dismissDialog(this);
        SponsorSignBean bean = AnanzuApi.getInstance().getSponsorSign(app.getUserInfo().getsToken(), houseId);
        // On a null result, sponsorSign and the views stay unchanged and hideLoading is not
        // called.
        if (bean != null) {
            sponsorSign = bean;
            hideLoading();
            fillViews();
        }

    }

    /**
     * 确认签约
     */
    public void confirmSign2() {
        dismissDialog(this);
        // The rent text is parsed again here; it is the text that validateRentAmount's pattern
        // accepted. The start date is sent as the field shows it: the yyyy-MM-dd form that
        // fillViews writes, or whatever the date picker wrote.
        if (AnanzuApi.getInstance().confirmSign(app.getUserInfo().getsToken(), houseId, Integer
                        .parseInt(priceEdit.getText().toString()),
                sponsorSign.getiPayType(), startDateText.getText().toString(),
                sponsorSign.getiMonthInterval(), 0, new SignResultCallback(this)) != null) {
            BindResultNavigator.start(SponsorSignBaseActivity.this, 2);
            hideLoading();
            finish();
        } else {
            hideLoading();
        }
    }

    /**
     * 需要先实名认证
     */
    void showRealNameDialog() {
        showFullDialog(this, "\u63d0\u793a", "\u8bf7\u5148\u5b9e\u540d\u8ba4\u8bc1", "\u786e\u8ba4", "\u53d6\u6d88",
                new RealNameAuthClickListener(this),
                null);
    }

    /**
     * 展示加载数据
     */
    void fillViews() {
        ownerNameText.setText(sponsorSign.getsOwnerName());
        agentNameText.setText(sponsorSign.getsCtrName());
        loupanNameText.setText(sponsorSign.getsLoupanName());
        loupanAddressText.setText(sponsorSign.getsLoupanAddress());
        houseNumText.setText(sponsorSign.getsHouseNum());
        priceEdit.setText(String.valueOf(sponsorSign.getiPrice()));
        // Only the rent, pay type and start date bits are set here. The duration bit 0x08 waits
        // for refreshDuration or a duration pick, so the submit button stays disabled until then.
        setStepFlag(0x01, !TextUtils.isEmpty(priceEdit.getText()));
        for (PayTypeItem item : sponsorSign.getaPayType()) {
            if (sponsorSign.getiPayType() == item.getiPayType()) {
                payTypeText.setText(item.getsName());
                setStepFlag(0x02, !TextUtils.isEmpty(payTypeText.getText()));
            }
        }
        // Multiplying by 1000L does the seconds-to-milliseconds step in long arithmetic, which
        // avoids the int overflow that multiplying by 1000 would cause for current times.
        startDateText.setText(DateUtil.getDateString(sponsorSign.getiCurrentTime() * 1000L, "yyyy-MM-dd"));
        setStepFlag(0x04, !TextUtils.isEmpty(startDateText.getText()));
    }

    /**
     * 预览合同
     */
    private void openContract() {
        JSONObject jsonObject = new JSONObject();
        // Every value goes in as a string, and the pay type goes in twice, as its shown name and
        // as its id. Uri.encode then escapes the whole object, e.g. {"iPrice":"2500"} becomes
        // %7B%22iPrice%22%3A%222500%22%7D, and that text replaces {{contractData}} in the bean's
        // link.
        jsonObject.put("iHouseID", String.valueOf(houseId));
        jsonObject.put("iPrice", priceEdit.getText().toString());
        jsonObject.put("sHousePayType", payTypeText.getText().toString());
        jsonObject.put("iPayType", String.valueOf(sponsorSign.getiPayType()));
        jsonObject.put("sHouseConstractBeginTime", startDateText.getText().toString());
        jsonObject.put("iMonth", String.valueOf(sponsorSign.getiMonthInterval()));
        DevUtil.v("SignDebug", "json object" + jsonObject);
        String encode = Uri.encode(jsonObject.toJSONString());
        contractUrl = sponsorSign.getsContractUrl();
        contractUrl = contractUrl.replace("{{contractData}}", encode);
        DevUtil.v("SignDebug", "json\u5b57\u7b26\u4e32" + encode);
        DevUtil.v("SignDebug", "\u5408\u540curl" + contractUrl);
        BaseBrowserActivity.launch(this, contractUrl);
    }

    /**
     * 按位记录租金、支付方式、起租日期、支付周期是否已填写，全部填写(0x0F)后才可提交
     */
    void setStepFlag(int flag, boolean isSet) {
        // For example, with stepFlags at 0x07, setStepFlag(0x08, true) gives 0x0F and enables
        // submit. A later setStepFlag(0x02, false) clears that bit, gives 0x0D and disables submit
        // again.
        if (isSet) {
            stepFlags |= flag;
        } else {
            stepFlags &= ~flag;
        }
        submitButton.setEnabled(stepFlags == 0x0F);
    }
}
