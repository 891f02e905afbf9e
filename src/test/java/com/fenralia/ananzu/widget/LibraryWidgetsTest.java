/*
 * Robolectric tests drive the app's screens and the melbetor library's widgets they use, against
 * the backend that the BackendRule field supplies to each test. The login helper registers a new
 * phone number through UserCenterApi with the code that StubServer.lastSmsCode gives for that
 * phone, then stores the user on App_ so that screens built afterwards see a logged-in user. Each
 * test that logs in uses its own phone number. Tests that go through the backend call
 * Launcher.settle after each input and before asserting. They read results back from views, from
 * the activity's shadow or from UserCenterApi, and find digs widgets out of popup view trees.
 */
package com.fenralia.ananzu.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.BackendRule;
import com.fenralia.ananzu.Launcher;
import com.fenralia.ananzu.activity.AnzubaoMainActivity_;
import com.fenralia.ananzu.activity.LoadingActivity_;
import com.fenralia.ananzu.activity.UserRecommendActivity_;
import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.customer.sign.SponsorSignActivity_;
import com.fenralia.ananzu.entity.UserCenterApi;
import com.melbetor.android.library.widget.paypasswordview.GridPasswordView;
import com.melbetor.android.library.widget.wheelView.depend.WheelView;
import server.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The library's widgets as the app's screens use them. */
@RunWith(RobolectricTestRunner.class)
public class LibraryWidgetsTest {

    @Test
    public void everyLayoutOfTheAppInflates() throws Exception {
        // Inflating needs only an activity context, so the activity is created but never started
        // or resumed.
        Activity activity = Robolectric.buildActivity(LoadingActivity_.class).create().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failed = new ArrayList<>();
        int count = 0;
        // Reflection over the generated R.layout covers every layout, including ones added later,
        // without listing them. getInt(null) works because the fields are static.
        for (Field field : R.layout.class.getFields()) {
            // the app's own layouts, not the support libraries' merged in beside them
            if (!field.getName().matches("(abc|design|notification|support|select_dialog|mtrl)_?.*")) {
                count++;
                try {
                    // A throwaway FrameLayout with attachToRoot false lets root layout params
                    // resolve without adding the view anywhere.
                    inflater.inflate(field.getInt(null), new FrameLayout(activity), false);
                } catch (RuntimeException e) {
                    // The loop walks to the deepest cause, so the report names the underlying
                    // error and not each wrapping exception.
                    Throwable cause = e;
                    while (cause.getCause() != null) {
                        cause = cause.getCause();
                    }
                    failed.add(field.getName() + ": " + cause);
                }
            }
        }
        // Without this floor, a name filter or reflection that matched almost nothing would let
        // the next assertion pass with nothing checked.
        assertTrue(count > 100);
        // Failures are collected rather than thrown at once, so a single run lists every broken
        // layout, one per line, as the message.
        assertEquals(String.join("\n", failed), 0, failed.size());
    }

    @Rule
    public BackendRule backend = new BackendRule();

    private static String login(String phone) {
        UserCenterApi user = UserCenterApi.getInstance();
        user.getAuthCode(phone, 2001, null);
        // The register result becomes the current user, and the token is then read back from App_,
        // where the screens look for it.
        App_.getInstance().setUserInfo(user.register(phone, StubServer.lastSmsCode(phone), "abc123"));
        return App_.getInstance().getUserInfo().getsToken();
    }

    @Test
    public void payPasswordGridSubmitsWhatIsTyped() throws Exception {
        String token = login("13800000301");
        // The stored pay password is 135790, and every later input is checked against it.
        UserCenterApi.getInstance().setPayPassword(token, "135790", "");
        // as ContractConfirmListener opens it
        PaymentPasswordDialog_ dialog = Robolectric.buildActivity(PaymentPasswordDialog_.class,
                new Intent(App_.getInstance(), PaymentPasswordDialog_.class)).setup().get();
        EditText input = ((GridPasswordView) dialog.findViewById(R.id.pap_view)).getInputView();
        // Five of six digits must leave the dialog open. A full but wrong password must too, and
        // only the matching one finishes it with RESULT_OK.
        input.setText("13579");
        Launcher.settle();
        assertFalse(dialog.isFinishing());
        input.setText("135791"); // wrong: the dialog stays
        Launcher.settle();
        assertFalse(dialog.isFinishing());
        input.setText("135790");
        Launcher.settle();
        assertTrue(dialog.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
    }

    @Test
    public void signScreenTakesThePayTypeChosenOnTheWheel() throws Exception {
        String token = login("13800000302");
        UserCenterApi.getInstance().commitUserAuthInfo(token, "张三", "440301199001010011", null);
        // the intent SponsorSignBaseActivity.start builds for house 1
        Intent intent = new Intent(App_.getInstance(), SponsorSignActivity_.class).putExtra("iHouseId", 1);
        Activity sign = Robolectric.buildActivity(SponsorSignActivity_.class, intent).setup().get();
        Launcher.settle();
        TextView payType = sign.findViewById(R.id.text_pay_type);
        payType.performClick();
        // The wheel's popup is not part of the activity's view tree, so it is fetched from the
        // application's shadow and searched with find.
        PopupWindow popup = shadowOf(App_.getInstance()).getLatestPopupWindow();
        WheelView wheel = find(popup.getContentView(), WheelView.class);
        // Picking index 1 must update both the pay type and the pay duration, which the two
        // assertions check.
        wheel.setCurrentItem(1); // 付三押一
        // This OK button's id comes from the library's R class, not the app's.
        popup.getContentView().findViewById(com.melbetor.android.library.R.id.ok).performClick();
        assertEquals("付三押一", payType.getText().toString());
        assertEquals("半年", ((TextView) sign.findViewById(R.id.text_pay_duration)).getText().toString());
    }

    @Test
    public void photoViewersStartAtTheGivenPageAndLoadWithoutASize() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        com.melbetor.android.library.helper.imageloader.ImageLoader loader =
                com.melbetor.android.library.helper.imageloader.ImageLoader.getInstance(screen);
        // 0 for either size skips the resize, as the loader's comments allow
        loader.loadImage(screen, new android.widget.ImageView(screen), "http://img.example/a.jpg", 0, 0, 0);

        ArrayList<com.melbetor.android.library.widget.photoview.ImageItem> album = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            album.add(new com.melbetor.android.library.widget.photoview.ImageItem());
            album.get(i).setsUrl("http://img.example/" + i + ".jpg");
        }
        TextView counter = new TextView(screen);
        com.melbetor.android.library.widget.photoview.NewZoomInOrZoomOutViewPager pager =
                new com.melbetor.android.library.widget.photoview.NewZoomInOrZoomOutViewPager(screen);
        // Start page 2 of three pictures: the pager must sit at index 2, and the counter shows
        // position plus one over size, 2+1 = 3, giving 3/3.
        pager.setData(album, loader, 2, null, counter);
        assertEquals(2, pager.getCurrentItem());
        assertEquals("3/3", counter.getText().toString());

        // an album of one picture is its own last page, so a fling on it can lead to the next album
        new com.melbetor.android.library.widget.photoview.ZoomInOrZoomOutViewPager(screen).setData(
                new ArrayList<>(java.util.Collections.singletonList("http://img.example/0.jpg")), loader, 0, null, counter);
        // isLast and isFisrt are static, so they reflect the most recent setData call. With a
        // single picture, page 0 is both first and last.
        assertTrue(com.melbetor.android.library.widget.photoview.ZoomInOrZoomOutViewPager.isLast);
        assertTrue(com.melbetor.android.library.widget.photoview.ZoomInOrZoomOutViewPager.isFisrt);
    }

    @Test
    public void walletShowsTheBalanceInYuan() throws Exception {
        String phone = "13800000303";
        login(phone);
        // Crediting 1234505 must read as 12345.05 yuan, so the label divides the stored amount by
        // 100.
        backend.server.credit(backend.server.userId(phone), 1234505);
        Activity wallet = Robolectric.buildActivity(AnzubaoMainActivity_.class).setup().get();
        Launcher.settle();
        assertEquals("余额：12345.05元", ((TextView) wallet.findViewById(2131624057)).getText().toString());
    }

    @Test
    public void recommenderMobileIsCheckedBeforeItIsSent() throws Exception {
        String phone = "13800000304";
        login(phone);
        Activity screen = Robolectric.buildActivity(UserRecommendActivity_.class).setup().get();
        TextView first = screen.findViewById(2131624479), second = screen.findViewById(2131624480);
        // The same number goes into both fields so that they match. 12345678901 must be refused
        // and leave the stored recommender empty, while 13900000001 is saved.
        first.setText("12345678901");
        second.setText("12345678901");
        screen.findViewById(2131624481).performClick();
        Launcher.settle();
        // The user is fetched again with the current token, so the check sees what the server
        // stored, not what the form shows.
        assertEquals("", UserCenterApi.getInstance().getUserinfo(App_.getInstance().getUserInfo().getsToken()).getsRecommendMobile());
        first.setText("13900000001");
        second.setText("13900000001");
        screen.findViewById(2131624481).performClick();
        Launcher.settle();
        assertEquals("13900000001", UserCenterApi.getInstance().getUserinfo(App_.getInstance().getUserInfo().getsToken()).getsRecommendMobile());
    }

    /**
     * Pre-order, depth-first: the view itself is tested before its children, and the first match
     * in child order wins. It returns null when nothing in the tree is an instance of type.
     */
    private static <T> T find(android.view.View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
