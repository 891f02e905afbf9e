/*
 * Handles the app's UI chores: starting activities, a styled snackbar, a reused custom toast, one
 * MaterialDialog and one LoadingDialog at a time, the soft keyboard, phone dialing and the
 * supported-city lookup. The dialog and the progress indicator live in instance fields, so a new
 * show replaces the one already up and each dismiss clears its field. The toast is static and
 * shared by all instances. These methods touch views directly and make no thread check of their
 * own; MainThreadUiHelper adds that check. City data is read from a preference string first, and
 * fetched from AnanzuApi only when that string is empty.
 */
package com.fenralia.ananzu.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.entity.AnanzuApi;
import com.fenralia.ananzu.entity.AnanzuCityInfo;
import com.fenralia.ananzu.widget.LoadingDialog;
import com.fenralia.api.entity.ListBaseBean;
import com.melbetor.android.library.util.DevUtil;
import com.melbetor.android.library.util.JsonUtil;
import com.melbetor.android.library.util.SpUtil;
import com.melbetor.android.library.util.UIUtil;
import com.melbetor.android.library.widget.MaterialDialog;

import java.util.List;

public class UiHelper {

    /**
     * The one dialog this helper tracks; each showDialog overload replaces it unless a dialog with
     * the same message is already showing, and dismissDialog clears it.
     */
    private MaterialDialog dialog;
    /**
     * Static, so every UiHelper reuses one Toast built from the context of the first showToast
     * call; each call installs a freshly inflated view.
     */
    private static Toast toast;
    private LoadingDialog progressDialog;

    /**
     * 启动Activity
     *
     * @param fragmentActivity
     * @param intent
     */
    public void startActivity(Activity fragmentActivity, Intent intent) {
        fragmentActivity.startActivity(intent);
    }
    /**
     * 启动Activity
     *
     * @param fragmentActivity
     * @param intent
     */
    public void startActivityForResult(Activity fragmentActivity, Intent intent,int requestCode) {
        fragmentActivity.startActivityForResult(intent,requestCode);
    }

    public void showSnackbar(Activity activity,String title,String message,View.OnClickListener o) {
        // Anchors on the activity's first child view through UIUtil; a duration of 0 is
        // Snackbar.LENGTH_LONG.
        Snackbar mSnackBar = Snackbar.make(UIUtil.getFirstChildView(activity), title, 0);
        Snackbar.SnackbarLayout mSnackBarView = (Snackbar.SnackbarLayout) mSnackBar.getView();
        mSnackBarView.setPadding(0, 25, 0, 25);
        // The message view is found by the design library's snackbar_text id so that it can be
        // bolded, set to 16 sp and recolored.
        TextView mSnackBarContent = (TextView) mSnackBarView.findViewById(android.support.design.R.id.snackbar_text);
        mSnackBarContent.getPaint().setFakeBoldText(true);
        mSnackBarContent.setTextSize(16f);
        mSnackBarContent.setTextColor(activity.getResources().getColor(R.color.white_color));
        mSnackBarView.setBackgroundColor(activity.getResources().getColor(R.color.accent_main));

        // A null message means the snackbar has no action button; otherwise message becomes the
        // action label and o its click handler.
        if(message == null)
            mSnackBar.show();
        else {
            mSnackBar.setAction(message,o);
            mSnackBar.setActionTextColor(R.color.yellow_color);
            mSnackBar.show();
        }
    }


    public void showToast(Context context, String msg, int posigi) {
        View toastRoot = createToastView(context, msg);
        if (toast == null) {
            toast = new Toast(context);
        }
        toast.setView(toastRoot);
        // -2110879 means no gravity was given, so the toast is centered
        if (posigi != -2110879) {
            toast.setGravity(posigi, 0, 0);
        } else {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        // The duration is always LENGTH_LONG, whatever posigi is; posigi only picks the gravity.
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }
    public Toast getToast() {
        return toast;
    }

    /**
     * Inflates the colored toast layout with no parent and writes msg into its R.id.msg TextView.
     */
    View createToastView(Context context, String msg) {
        View toastView = LayoutInflater.from(context).inflate(R.layout.layout_colored_toast, null);
        TextView msgTV = (TextView) toastView.findViewById(R.id.msg);
        msgTV.setText(msg);
        return toastView;
    }

    /**
     * 隐藏输入法
     */
    public void hideSoftInput(Activity activity){
        // peekDecorView does not create a decor view, so if the window has none yet the call does
        // nothing.
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 显示输入法
     */
    public void showSoftInput2(Activity activity) {
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.showSoftInput(UIUtil.getFirstChildView(activity), InputMethodManager.SHOW_FORCED);
        }
    }


    public void showDialog(Context context,String title,String msg,View.OnClickListener listener) {
        // Skips the call when the context is an Activity that is finishing; a non-Activity context
        // goes straight to the MaterialDialog constructor.
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return;
            }
        }
        try {
            if (dialog != null) {
                // A dialog that is showing the same message text is kept, and the new title and
                // listener are ignored; a null msg never matches, so it always rebuilds the
                // dialog.
                if (dialog.getmMsg().getText().toString().equals(msg) && dialog.isShowing()) {
                    return;
                }
                // This overload dismisses the old dialog only when the context is an Activity that
                // is not finishing; in every case the field is then cleared.
                if(context != null && context instanceof Activity && !((Activity) context).isFinishing()) {
                    dialog.dismiss();
                }
                dialog = null;
            }
            dialog = new MaterialDialog(context);
            dialog.setTitle(title);
            dialog.setMessage(msg);
            dialog.setOnComfirmClick(listener);
            // Single-button form: the cancel button is hidden and false is passed to
            // setmCanDismiss.
            dialog.setCancelGone();
            dialog.setmCanDismiss(false);
            dialog.show();
        } catch (Exception e) {
        }
    }
    public void showDialog(Context context,String title,String msg,View.OnClickListener confirmL,View.OnClickListener cancelL) {
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return;
            }
        }
        try {
            if (dialog != null) {
                if (dialog.getmMsg().getText().toString().equals(msg) && dialog.isShowing()) {
                    return;
                }
                dialog.dismiss();
                dialog = null;
            }
            dialog = new MaterialDialog(context);
            dialog.setTitle(title);
            dialog.setMessage(msg);
            dialog.setOnComfirmClick(confirmL);
            dialog.setOnCancelClick(cancelL);
            dialog.show();
        } catch (Exception e) {
        }
    }
    public void showDialog(Context context,String title,String msg,String confirm,String cancel,View.OnClickListener confirmL,View.OnClickListener cancelL,boolean canCancel) {
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return;
            }
        }
        try {
            if (dialog != null) {
                if (dialog.getmMsg().getText().toString().equals(msg) && dialog.isShowing()) {
                    return;
                }
                dialog.dismiss();
                dialog = null;
            }
            dialog = new MaterialDialog(context);
            dialog.setTitle(title);
            dialog.setMessage(msg);
            dialog.setOnComfirmClick(confirmL);
            dialog.setOnCancelClick(cancelL);
            dialog.setConfirm(confirm);
            dialog.setCancel(cancel);
            dialog.setmCanDismiss(canCancel);
            dialog.show();
        } catch (Exception e) {
        }
    }


    public void showProgress(Context context) {
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return;
            }
        }
        try {
            // Any existing indicator is dismissed and dropped, so two calls in a row leave one
            // LoadingDialog, bound to the newer context.
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                progressDialog = null;
            }
            progressDialog = new LoadingDialog(context);
            progressDialog.show();
        }catch (Exception e) {
            DevUtil.e("testuser","something exception = "+e.toString());
        }
    }
    public void showProgress(Context context,boolean canCancel) {
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return;
            }
        }
        try {
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                progressDialog = null;
            }
            progressDialog = new LoadingDialog(context);
            progressDialog.show();
            // canCancel only sets cancelling by a touch outside the dialog, and it is applied
            // after show.
            progressDialog.setCanceledOnTouchOutside(canCancel);
        }catch (Exception e) {
            DevUtil.e("testuser","something exception = "+e.toString());
        }
    }


    public void dismissProgress() {
        // Dismisses only while the indicator is showing, but the field ends up null in every case,
        // so the next showProgress builds a new LoadingDialog.
        if (progressDialog != null && isProgressShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        progressDialog = null;
    }

    /**
     * 取消显示dialog
     */
    public void dismissDialog() {
        if(dialog != null)
        dialog.dismiss();
        dialog = null;
    }


    public void dial(BaseActivity actvity, String tel) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.DIAL");// action=dial
        // tel must be non-null. Spaces go first, then one kind of separator becomes commas:
        // hyphens if any, otherwise 转. For example, "0571 1234-56" becomes tel:05711234,56.
        tel = tel.replace(" ", "");
        if (tel.contains("-")) {
            tel = tel.replace("-", ",");
            tel = "tel:" + tel;
        } else if (tel.contains("转")) {
            tel = tel.replace("转", ",");
            tel = "tel:" + tel;
        } else {
            tel = "tel:" + tel;
        }
        intent.setData(Uri.parse(tel));
        try {
            actvity.startIntent(actvity,intent);
        }catch (Exception e) {}
    }
    public List<AnanzuCityInfo> loadSupportCities(Context context) {
        List<AnanzuCityInfo> cityInfos = null;
        // Cached JSON list under the key SUPPORTCITYDATA; an empty string means nothing is cached
        // yet.
        String cdata = SpUtil.getString("SUPPORTCITYDATA","");
        if(!TextUtils.isEmpty(cdata)) {
            cityInfos = JsonUtil.parseList(cdata,AnanzuCityInfo.class);
        }else {
            // On a cache miss the API call is made with a null argument and its result awaited; a
            // good list is stored back as JSON so that later calls skip the request.
            ListBaseBean<AnanzuCityInfo> bean = AnanzuApi.getInstance().getSupportCityList(null);
            if(bean == null || bean.getaList() == null) {
                // On failure nothing is cached, so the next call tries again; on a
                // MainThreadUiHelper this toast goes through its main-thread override.
                showToast(context,"获取城市信息失败", Gravity.CENTER);
            }else {
                cityInfos = bean.getaList();
                SpUtil.putString("SUPPORTCITYDATA", JsonUtil.toJSONString(bean.getaList()));
            }
        }
        return cityInfos;
    }
    public AnanzuCityInfo findCity(Context context,String name) {
        List<AnanzuCityInfo> cityInfos = loadSupportCities(context);
        if(cityInfos != null) {
            for(AnanzuCityInfo cityInfo :cityInfos) {
                // Case-insensitive match with or without a trailing 市 on either side, so 杭州 finds
                // 杭州市 and the reverse; the first match in list order wins.
                if(name.equalsIgnoreCase(cityInfo.getsName())
                        || name.equalsIgnoreCase(cityInfo.getsName()+"市")||(name+"市").equalsIgnoreCase(cityInfo.getsName()))
                {
                    return cityInfo;
                }
            }
        }
        return null;
    }

    public MaterialDialog getDialog() {
        return dialog;
    }

    public boolean isProgressShowing() {
        return progressDialog != null?progressDialog.isShowing():false;
    }
}
