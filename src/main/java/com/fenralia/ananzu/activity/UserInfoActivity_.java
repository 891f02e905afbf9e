/*
 * Extends UserInfoActivity for the user-profile screen. It fills the shared service fields, binds
 * the avatar, name, phone, recommend and certification views, and attaches click listeners to
 * seven rows. Fifteen base methods are redirected: ten post a runnable to the main looper, one of
 * them delayed by 3000 ms, and five queue a task on the AndroidAnnotations background executor.
 * None of them runs its base body on the calling thread. The static access$ methods lead to
 * private super$ wrappers, through which code given this activity can reach each base body.
 */
package com.fenralia.ananzu.activity;

import com.fenralia.ananzu.R;
import android.content.Context;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.fenralia.ananzu.util.ShakeSensorManager;
import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

public final class UserInfoActivity_
    extends UserInfoActivity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    private final org.androidannotations.api.view.OnViewChangedNotifier lifecycleHelper = new org.androidannotations.api.view.OnViewChangedNotifier();
    /**
     * Main-looper handler behind all ten posting overrides, so UI updates land on the UI thread
     * even when a background task calls them.
     */
    private Handler mainHandler;

    public UserInfoActivity_() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    // Let the helper classes call the superclass implementations.
    static void access$2800(UserInfoActivity_ activity_) {
        activity_.super$resetExitFlag();
    }

    /**
     * Passes the context, view and string through unchanged to the base setEllipsizedText.
     */
    static void access$2900(UserInfoActivity_ activity_, Context context, TextView view, String s) {
        activity_.super$setEllipsizedText(context, view, s);
    }

    /**
     * Forwards the file to the base upload body, the same file the upload task is built with.
     */
    static void access$3000(UserInfoActivity_ activity_, File file) {
        activity_.super$uploadAvatar(file);
    }

    static void access$3100(UserInfoActivity_ activity_, String s) {
        activity_.super$registerDevice(s);
    }

    static void access$3200(UserInfoActivity_ activity_) {
        activity_.super$logout2();
    }

    static void access$3300(UserInfoActivity_ activity_) {
        activity_.super$finish();
    }

    static void access$3400(UserInfoActivity_ activity_) {
        activity_.super$refreshRecommendView();
    }

    static void access$3500(UserInfoActivity_ activity_) {
        activity_.super$refreshAvatarView();
    }

    static void access$3600(UserInfoActivity_ activity_) {
        activity_.super$uploadAvatarToIm();
    }

    static void access$3700(UserInfoActivity_ activity_) {
        activity_.super$updateNicknameView();
    }

    static void access$3800(UserInfoActivity_ activity_) {
        activity_.super$refreshCertificationView();
    }

    static void access$3900(UserInfoActivity_ activity_) {
        activity_.super$updateRecommendView();
    }

    static void access$4000(UserInfoActivity_ activity_) {
        activity_.super$logout3();
    }

    static void access$4100(UserInfoActivity_ activity_) {
        activity_.super$loadNickname();
    }

    static void access$4200(UserInfoActivity_ activity_) {
        activity_.super$loadRecommendMobile();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Keeps the previous notifier; between here and its restore, listener registration targets
        // this instance's lifecycleHelper.
        org.androidannotations.api.view.OnViewChangedNotifier componenthelper = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
        // Runs before super.onCreate so the service fields are already set when the base body
        // runs.
        initFields(bundle);
        super.onCreate(bundle);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(componenthelper);
        // The layout is set after the notifier is restored; the override below then calls
        // onViewChanged to do all the binding.
        setContentView(R.layout.activity_user_info);
    }

    @Override
    public void setContentView(int i) {
        super.setContentView(i);
        // Notifies after the base call has set the content, so every findViewById in onViewChanged
        // can see the new views.
        lifecycleHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutparams) {
        super.setContentView(view, layoutparams);
        lifecycleHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        lifecycleHelper.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyevent) {
        // Below SDK level 5 only, a first (non-repeated) press of key code 4 calls onBackPressed,
        // and the event is still passed to super.
        if(org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5 && i == 4 && keyevent.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(i, keyevent);
    }

    private void initFields(Bundle bundle) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The "sensor" service is the SensorManager, so the cast holds.
        sensorManager = (SensorManager)getSystemService("sensor");
        app = App_.initServices();
        utilHelper = AsyncAccountHelper.getInstance(this);
        shakeListener = ShakeSensorManager.getInstance((Context) this);
        dialogManager = MainThreadUiHelper.getInstance(this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews viewcontainer) {
        toolbar = (Toolbar)viewcontainer.findViewById(R.id.toolbar);
        // Fields are assigned even when findViewById returns null, so base code reading them must
        // cope with a missing view.
        avatarView = (CircleImageView)viewcontainer.findViewById(R.id.iv_user_img);
        unverifiedNoticeView = (TextView)viewcontainer.findViewById(R.id.tv_real_name_auth_arrow);
        recommendMobileView = (TextView)viewcontainer.findViewById(R.id.tv_user_recommend_info);
        certifiedStatusView = (TextView)viewcontainer.findViewById(R.id.tv_real_name_auth_state);
        nicknameEmptyView = (TextView)viewcontainer.findViewById(R.id.tv_user_nickname);
        nicknameView = (TextView)viewcontainer.findViewById(R.id.default_nickname);
        mobileView = (TextView)viewcontainer.findViewById(R.id.tv_user_phone);
        recommendHintView = (TextView)viewcontainer.findViewById(R.id.tv_user_recommend_arrow);
        // One local variable is reused for all seven rows, and each row gets its listener only if
        // its id is in the layout.
        View view = viewcontainer.findViewById(R.id.rl_recommend);
        if(view != null) {
            view.setOnClickListener(new RecommendClickListener(this));
        }
        view = viewcontainer.findViewById(R.id.rl_change_nickname);
        if(view != null) {
            view.setOnClickListener(new NicknameClickListener(this));
        }
        view = viewcontainer.findViewById(R.id.rl_user_phone);
        if(view != null) {
            view.setOnClickListener(new SettingsClickListener(this));
        }
        view = viewcontainer.findViewById(R.id.rl_login_password);
        if(view != null) {
            view.setOnClickListener(new PasswordClickListener(this));
        }
        view = viewcontainer.findViewById(R.id.rl_real_name_auth);
        if(view != null) {
            view.setOnClickListener(new CertificationClickListener(this));
        }
        view = viewcontainer.findViewById(R.id.rl_user_head);
        if(view != null) {
            view.setOnClickListener(new AvatarPickerClickListener(this));
        }
        view = viewcontainer.findViewById(R.id.tv_login_out);
        if(view != null) {
            view.setOnClickListener(new ShowLogoutDialogClickListener(this));
        }
        // Called after every field and listener is set, so both see the bound views.
        refreshToolbar();
        isSpecialTop();
    }

    @Override
    public void resetExitFlag() {
        // The only delayed post here: a call at 0 ms runs at 3000 ms, and each call schedules its
        // own run.
        mainHandler.postDelayed(new RefreshCertificationRunnable(this), 3000L);
    }

    @Override
    public void logout2() {
        mainHandler.post(new RefreshRecommendRunnable(this));
    }

    @Override
    public void finish() {
        // finish only queues a runnable, so the activity does not end on the calling thread and
        // code after finish() keeps running.
        mainHandler.post(new RecommendViewRefreshRunnable(this));
    }

    @Override
    public void refreshRecommendView() {
        mainHandler.post(new RefreshAvatarRunnable(this));
    }

    @Override
    public void setEllipsizedText(Context context, TextView textview, String s) {
        // The runnable holds the context, view and string until the main thread runs it, so the
        // text is not yet set when this returns.
        mainHandler.post(new EllipsizeTextRunnable(this, context, textview, s));
    }

    @Override
    public void refreshAvatarView() {
        // Like the other posts, returns at once; the posted work runs in queue order after any
        // runnables already pending on the main looper.
        mainHandler.post(new ReloadUserRunnable(this));
    }

    @Override
    public void uploadAvatarToIm() {
        mainHandler.post(new ReloadNicknameRunnable(this));
    }

    @Override
    public void updateNicknameView() {
        mainHandler.post(new ShowNicknameRunnable(this));
    }

    @Override
    public void refreshCertificationView() {
        mainHandler.post(new ShowCertificationRunnable(this));
    }

    @Override
    public void updateRecommendView() {
        mainHandler.post(new ShowMobileRunnable(this));
    }

    @Override
    public void uploadAvatar(File file) {
        // Only this task gets a non-empty first argument, "uploadFile"; the file goes to the task
        // unchanged.
        org.androidannotations.api.BackgroundExecutor.execute(new UploadAvatarTask(this, "uploadFile", 0, "", file));
    }

    @Override
    public void logout3() {
        // Returns once the task is queued; the base logout3 body does not run on this thread.
        org.androidannotations.api.BackgroundExecutor.execute(new LogoutTask(this, "", 0, ""));
    }

    @Override
    public void registerDevice(String s) {
        // The string is captured by the task, so it is fixed at call time even though the work
        // runs later.
        org.androidannotations.api.BackgroundExecutor.execute(new SaveAvatarUrlTask(this, "", 0, "", s));
    }

    @Override
    public void loadNickname() {
        // Queued like the other tasks, so results reach views only through a later main-thread
        // post.
        org.androidannotations.api.BackgroundExecutor.execute(new RefreshMobileTask(this, "", 0, ""));
    }

    @Override
    public void loadRecommendMobile() {
        // The base loadRecommendMobile body does not run on the calling thread; only the task
        // object is created here.
        org.androidannotations.api.BackgroundExecutor.execute(new RefreshAvatarTask(this, "", 0, ""));
    }

    private void super$resetExitFlag() {
        super.resetExitFlag();
    }

    private void super$setEllipsizedText(Context context, TextView textview, String s) {
        // Calls the base body directly; calling setEllipsizedText here would reach the posting
        // override and queue once more.
        super.setEllipsizedText(context, textview, s);
    }

    private void super$uploadAvatar(File file) {
        // Base upload body, reached only through this wrapper since the public uploadAvatar is
        // overridden to queue a task.
        super.uploadAvatar(file);
    }

    private void super$registerDevice(String s) {
        super.registerDevice(s);
    }

    private void super$logout2() {
        super.logout2();
    }

    private void super$finish() {
        super.finish();
    }

    private void super$refreshRecommendView() {
        super.refreshRecommendView();
    }

    private void super$refreshAvatarView() {
        super.refreshAvatarView();
    }

    private void super$uploadAvatarToIm() {
        super.uploadAvatarToIm();
    }

    private void super$updateNicknameView() {
        super.updateNicknameView();
    }

    private void super$refreshCertificationView() {
        super.refreshCertificationView();
    }

    private void super$updateRecommendView() {
        super.updateRecommendView();
    }

    private void super$logout3() {
        super.logout3();
    }

    private void super$loadNickname() {
        super.loadNickname();
    }

    private void super$loadRecommendMobile() {
        // The last wrapper; like the others it skips the override so the base body runs on
        // whatever thread calls it.
        super.loadRecommendMobile();
    }
}
