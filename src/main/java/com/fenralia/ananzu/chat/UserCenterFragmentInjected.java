/*
 * Binds UserCenterFragment to its layout, supplies its dependencies, and moves some of its work
 * onto the proper thread. onCreate fills helper, resourceHelper and dialog and registers for view
 * notifications. onCreateView inflates activity_usercenter, and onViewCreated triggers
 * onViewChanged, which finds each view, attaches click handlers and then runs initIcons. The
 * view-update methods are reposted to the main looper, while loadBalance and signIn run on
 * BackgroundExecutor. This keeps the blocking UserCenterApi calls off the main thread and sends
 * their view updates back to it.
 */
package com.fenralia.ananzu.chat;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.entity.AnanzuUserInfo;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.fenralia.ananzu.widget.pulltozoomview.PullToZoomScrollViewEx;
import de.hdodenhof.circleimageview.CircleImageView;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UserCenterFragmentInjected 
    extends UserCenterFragment
	implements HasViews, OnViewChangedListener
{
    /**
     * Root of the inflated layout. It is null before onCreateView and after onDestroyView, and
     * findViewById returns null during those times.
     */
    private View rootView;
    /**
     * Collects the listeners registered during onCreate and notifies them once the view exists.
     */
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();
    /**
     * Used to post view updates onto the main thread from whatever thread calls them.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Listeners registered while injecting go to this fragment's notifier
        OnViewChangedNotifier previousViewHelper = OnViewChangedNotifier.replaceNotifier(viewHelper);
        // Dependencies are filled before super.onCreate, so they are in place when the base
        // onCreate registers with EventBus.
        initDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restoring the previous notifier keeps registrations made after this point out of this
        // fragment's notifier.
        OnViewChangedNotifier.replaceNotifier(previousViewHelper);
    }

    @Override
    public View findViewById(int id) {
        // Looks only inside this fragment's own view hierarchy.
        return ((rootView == null)?null:rootView.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by the superclass takes priority; the layout is inflated only when that
        // is null, and without attaching it to container.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_usercenter, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so that lookups made after the view is gone return null.
        rootView = null;
        super.onDestroyView();
    }

    /**
     * Registers this fragment as a view listener and fills the inherited helper, resourceHelper
     * and dialog fields. getActivity() is used here, so the fragment must already be attached.
     */
    private void initDependencies(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        helper = App_.getInstance();
        resourceHelper = AsyncAccountHelper.getInstance(getActivity());
        dialog = MainThreadUiHelper.getInstance(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState) ;
        // Fires onViewChanged on each listener held in viewHelper, including this fragment.
        viewHelper.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews container) {
        // Each view is looked up by id, and an id missing from the layout gives null. The null
        // checks below then skip that handler instead of failing.
        accountLayout = ((RelativeLayout) container.findViewById(R.id.my_message));
        collectIcon = ((TextView) container.findViewById(R.id.my_house_tv));
        phoneIcon = ((TextView) container.findViewById(R.id.iv_user_phone_icon));
        zubajieIcon = ((TextView) container.findViewById(R.id.my_zubajie_tv));
        walletLayout = ((RelativeLayout) container.findViewById(R.id.rl_anzubao_collecthouse));
        footIcon = ((TextView) container.findViewById(R.id.my_foot_tv));
        mobileText = ((TextView) container.findViewById(R.id.iv_user_phone));
        identityText = ((TextView) container.findViewById(R.id.tv_change_user_type));
        scoreText = ((TextView) container.findViewById(R.id.tv_my_integral));
        serviceText = ((TextView) container.findViewById(R.id.tv_zubajie));
        balanceText = ((TextView) container.findViewById(R.id.tv_my_account));
        talIcon = ((TextView) container.findViewById(R.id.my_phone_tv));
        redbagText = ((TextView) container.findViewById(R.id.my_red_pager_number));
        bottomLayout = ((LinearLayout) container.findViewById(R.id.ll_content));
        nicknameText = ((TextView) container.findViewById(R.id.iv_user_name));
        avatar = ((CircleImageView) container.findViewById(R.id.iv_user_img));
        attendanceIcon = ((TextView) container.findViewById(R.id.tv_sign));
        actionButton = ((Button) container.findViewById(R.id.bt_right_login));
        attendanceText = ((TextView) container.findViewById(R.id.tv_attendance_state));
        moreIcon = ((TextView) container.findViewById(R.id.my_more_tv));
        headerContainer = ((RelativeLayout) container.findViewById(R.id.rl_head_container));
        zoomImage = ((ImageView) container.findViewById(R.id.zoom_pic));
        ownerLayout = ((LinearLayout) container.findViewById(R.id.ll_hide));
        scrollView = ((PullToZoomScrollViewEx) container.findViewById(R.id.zoom_scroll_view));
        {
            // The settings row is looked up locally because no field keeps it.
            View view = container.findViewById(R.id.rl_more);
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        UserCenterFragmentInjected.this.openSettingsPage();
                    }

                }
                );
            }
        }
        if (accountLayout!= null) {
            accountLayout.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    UserCenterFragmentInjected.this.openAccountPage();
                }

            }
            );
        }
        if (actionButton!= null) {
            actionButton.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    UserCenterFragmentInjected.this.openLoginPage();
                }

            }
            );
        }
        if (walletLayout!= null) {
            walletLayout.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    UserCenterFragmentInjected.this.openWalletPage();
                }

            }
            );
        }
        // Tapping the identity label runs switchIdentity, which also finishes the host activity.
        if (identityText!= null) {
            identityText.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    UserCenterFragmentInjected.this.switchIdentity();
                }

            }
            );
        }
        {
            View view = container.findViewById(R.id.lly_anzubao_account);
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        UserCenterFragmentInjected.this.openProfilePage();
                    }

                }
                );
            }
        }
        {
            View view = container.findViewById(R.id.rl_my_foot_print);
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        UserCenterFragmentInjected.this.openCustomerService();
                    }

                }
                );
            }
        }
        {
            View view = container.findViewById(R.id.rl_call_service_phone);
            if (view!= null) {
                // The hotline row and the integral row use separate listener classes that are
                // given this fragment, instead of inline listeners.
                view.setOnClickListener(new ShowEmojiClickListener(this));
            }
        }
        {
            View view = container.findViewById(R.id.ll_anzubao_integral);
            if (view!= null) {
                view.setOnClickListener(new ShowVoiceClickListener(this));
            }
        }
        {
            View view = container.findViewById(R.id.lly_red_pager);
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        UserCenterFragmentInjected.this.openFavoritesPage();
                    }

                }
                );
            }
        }
        {
            View view = container.findViewById(R.id.rl_zubajie);
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        UserCenterFragmentInjected.this.openCreditPage();
                    }

                }
                );
            }
        }
        // Tapping the attendance text runs sign-in only when a token exists; otherwise it opens
        // login.
        if (attendanceText!= null) {
            attendanceText.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    UserCenterFragmentInjected.this.signInIfLoggedIn();
                }

            }
            );
        }
        // Runs only after every view field is bound, because initIcons and the calls it makes use
        // those fields.
        attachActivity();
        initIcons();
    }

    /**
     * Posting keeps view changes on the main thread when this is called from the PayBean event
     * thread. The base method still checks isAdded when the runnable finally runs.
     */
    @Override
    public void updateRedbag() {
        Runnable runnable = new Runnable() {


            @Override
            public void run() {
                UserCenterFragmentInjected.super.updateRedbag();
            }

        };
        mainHandler.post(runnable);
    }

    /**
     * Reposts to the main thread like updateRedbag, since signIn and the PayBean handler call it
     * from background threads.
     */
    @Override
    public void updateScore() {
        Runnable runnable = new Runnable() {


            @Override
            public void run() {
                UserCenterFragmentInjected.super.updateScore();
            }

        };
        mainHandler.post(runnable);
    }

    /**
     * Called from the background loadBalance task and from refreshBalance. info is captured for
     * the runnable, so the posted call shows the value passed in here.
     */
    @Override
    public void showBalance(final AnanzuUserInfo info) {
        Runnable runnable = new Runnable() {


            @Override
            public void run() {
                UserCenterFragmentInjected.super.showBalance(info);
            }

        };
        mainHandler.post(runnable);
    }

    /**
     * Reposts to the main thread; signIn and the PayBean handler reach this from background
     * threads.
     */
    @Override
    public void updateAttendance() {
        Runnable runnable = new Runnable() {


            @Override
            public void run() {
                UserCenterFragmentInjected.super.updateAttendance();
            }

        };
        mainHandler.post(runnable);
    }

    /**
     * Runs the base loadBalance, including its blocking getBalance call, on BackgroundExecutor.
     * Any throwable goes to the default uncaught exception handler of the worker thread.
     */
    @Override
    public void loadBalance() {
        BackgroundExecutor.Task runnable = new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    UserCenterFragmentInjected.super.loadBalance();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        ;
        BackgroundExecutor.execute(runnable);
    }

    /**
     * Runs the base signIn off the main thread so that setAttendance and getUserinfo block a
     * worker thread. Its updateAttendance and updateScore calls return to the main thread through
     * the overrides above.
     */
    @Override
    public void signIn() {
        BackgroundExecutor.Task runnable = new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    UserCenterFragmentInjected.super.signIn();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        ;
        BackgroundExecutor.execute(runnable);
    }

}
