/*
 * Drives the landlord's publish-house form from the landlord home: the ID-card step, album and
 * camera photos, gallery and recorded video, the five-photo limit, form checks, the certificate
 * rule, drafts saved before real-name verification, and editing a draft. Forms open through open,
 * which keeps the controller in formController. fillForm, pickFromAlbum, takePhoto and pickVideo
 * answer the form's for-result Intents with receiveResult. Pickers read pictures from
 * MediaProvider, whose static rows each helper sets before registering it. finished and
 * Launcher.settle let background uploads end; results are then read back through AnanzuApi.
 */
package com.fenralia.ananzu.landlord.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenralia.ananzu.BackendRule;
import com.fenralia.ananzu.Launcher;
import com.fenralia.ananzu.R;
import com.fenralia.ananzu.customer.Users;
import com.fenralia.ananzu.activity.MediaPlayerActivity_;
import com.fenralia.ananzu.activity.RealNameAuthActivity_;
import com.fenralia.ananzu.activity.VideoRecordActivity;
import com.fenralia.ananzu.activity.VideoRecordActivity_;
import com.fenralia.ananzu.entity.event.EventActionBean;
import com.fenralia.api.CommonApi;
import com.fenralia.api.entity.uploadfile.UploadResult;
import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.entity.AnanzuApi;
import com.fenralia.ananzu.entity.UserCenterApi;
import com.fenralia.ananzu.landlord.LandlordMainActivity_;
import com.fenralia.ananzu.landlord.entity.EditHouseEntity;
import com.melbetor.android.library.widget.pullrecyleview.PullRecyclerView;
import com.melbetor.android.library.widget.MaterialDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;

/**
 * The landlord publishes or edits a house with album and camera photos and a video; the
 * form's checks, the certificate rule and the draft/online states.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishHouseTest {

    @Rule
    public BackendRule backend = new BackendRule();

    LandlordMainActivity_ home;
    /**
     * Holds the form opened last through open, so a test can destroy one form before opening the
     * next.
     */
    ActivityController<LandlordPublishHouseStep1Activity_> formController;

    @Before
    public void landlordHome() throws Exception {
        Users.landlord();
        home = Robolectric.buildActivity(LandlordMainActivity_.class, new Intent()).setup().get();
        Launcher.settle();
    }

    @Test
    public void idCardStepSubmitsACroppedPhoto() throws Exception {
        // the IM login that follows the app's login (the step renames the IM user)
        com.fenralia.ananzu.chat.ChatUsers.newImServer();
        Robolectric.buildService(com.fenralia.ananzu.service.IMService.class, new Intent(App_.getInstance(),
                com.fenralia.ananzu.service.IMService.class).setAction("gotyeim.login")
                .putExtra("name", App_.getInstance().getUserInfo().getsWeChatID())).create().startCommand(0, 1);
        // The step runs only after IMService has been started with the login action above.
        LandlordPublishHouseStep2Activity_ step = Robolectric.buildActivity(LandlordPublishHouseStep2Activity_.class).setup().get();
        ((EditText) step.findViewById(R.id.et_real_name)).setText("李雷");
        ((EditText) step.findViewById(R.id.et_id_card_num)).setText("44030119900101001X");
        File card = new File(jpeg(new File(step.getCacheDir(), "card.jpg")));
        // the crop screen's answer for a gallery or camera photo
        step.onActivityResult(6709, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, android.net.Uri.fromFile(card)));
        Launcher.settle();
        step.findViewById(R.id.bt_submit).performClick();
        Launcher.settle();
        // Submitting uploads the cropped photo, and after settling the step finishes with
        // RESULT_OK.
        assertTrue(step.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(step).getResultCode());
    }

    @Test
    public void publishWithAlbumAndCameraPhotos() throws Exception {
        home.findViewById(R.id.mainButton).performClick();
        PublishHouseActivity form = open(shadowOf(home).getNextStartedActivity());
        Intent search = click(form, R.id.community_name_ll);
        Intent picked = new Intent().putExtra("key_loupan_info", loupan(1002));
        // click returns the community search's for-result Intent; answering it with loupan 1002
        // acts as picking that community.
        shadowOf(form).receiveResult(search, Activity.RESULT_OK, picked);
        Launcher.settle();
        // A price of "0" makes the first submit below fail the rent range check.
        fillForm(form, "0");
        form.findViewById(R.id.house_type_et).performClick();
        // Wheel index 2 in the first column gives three rooms, as the label and getiRoomNum of 3
        // confirm.
        form.roomPopup.mWheelViews[0].setCurrentItem(2);
        form.roomPopup.getContentView().findViewById(com.melbetor.android.library.R.id.ok).performClick();
        assertEquals("三室一厅一卫", ((TextView) form.findViewById(R.id.house_type_et)).getText().toString());
        form.findViewById(R.id.check_in_time_et).performClick();
        // withText finds the day 15 in the date dialog's view tree, so the check-in date ends in
        // -15.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "15").performClick();
        ViewGroup equipment = (ViewGroup) form.findViewById(R.id.house_equip_vertical_ll);
        ((ViewGroup) equipment.getChildAt(0)).getChildAt(1).performClick();

        pickFromAlbum(form, 2);
        takePhoto(form, R.id.add_photo_rl);
        takePhoto(form, R.id.add_property_certificate_rl);
        // Two album photos plus one camera photo make 3; the certificate picture does not count.
        assertEquals(3, form.photoCount);

        form.findViewById(R.id.submit_btn).performClick();
        assertEquals("租金范围应在1~99999元之间", latestDialogMessage());
        ((EditText) form.findViewById(R.id.rent_expanse_et)).setText("4200");
        // Rent 0 is outside 1 to 99999 and blocks the submit; 4200 passes.
        form.findViewById(R.id.submit_btn).performClick();
        finished(form);
        String token = App_.getInstance().getUserInfo().getsToken();
        // Index 0 of the published list is the newest house, whose saved fields editHouse reads
        // back.
        int newest = AnanzuApi.getInstance().getPublishedHouse(1, 10, token).getaList().get(0).getiHouseId();
        EditHouseEntity house = AnanzuApi.getInstance().editHouse(token, newest);
        assertEquals(1002, house.getiLoupanID());
        assertEquals(4200, house.getiPrice());
        assertEquals(3, house.getiRoomNum());
        assertEquals("2", house.getsEquipment());
        assertTrue(((TextView) form.findViewById(R.id.check_in_time_et)).getText().toString().endsWith("-15"));
        assertEquals(3, house.getaImgs().size());
        // The certificate photo was saved as the property URL.
        assertTrue(house.getsPropertyUrl().length() > 0);
    }

    @Test
    public void galleryVideoIsCheckedPreviewedAndUploaded() throws Exception {
        home.findViewById(R.id.mainButton).performClick();
        PublishHouseActivity form = open(shadowOf(home).getNextStartedActivity());
        shadowOf(form).receiveResult(click(form, R.id.community_name_ll), Activity.RESULT_OK,
                new Intent().putExtra("key_loupan_info", loupan(1003)));
        Launcher.settle();
        fillForm(form, "3000");
        pickFromAlbum(form, 2);
        takePhoto(form, R.id.add_bills_rl);

        Intent pick = new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "gallery";
        gallery.activityInfo.name = "Gallery";
        // Registering a resolver for the video pick Intent gives the form a gallery to pick from.
        shadowOf(form.getPackageManager()).addResolveInfoForIntent(pick, gallery);
        File big = new File(form.getCacheDir(), "big.mp4");
        try (RandomAccessFile file = new RandomAccessFile(big, "rw")) {
            // Exactly 30 MiB, 31,457,280 bytes, is already refused with the 30M message.
            file.setLength(30 * 1024 * 1024);
        }
        assertEquals("请选择30M以内的视频文件！", pickVideo(form, big));
        File small = new File(form.getCacheDir(), "house.mp4");
        try (FileOutputStream out = new FileOutputStream(small)) {
            // 4096 zero bytes, well under the limit, are accepted as the video.
            out.write(new byte[4096]);
        }
        pickVideo(form, small);
        assertEquals(1, form.videoCount);

        // The video takes the first thumbnail; tapping it previews that file's path in
        // MediaPlayerActivity_.
        View video = form.photoViews.get(0);
        video.findViewById(R.id.landlord_pub_one_photo).performClick();
        Intent preview = shadowOf(form).getNextStartedActivity();
        assertEquals(MediaPlayerActivity_.class.getName(), preview.getComponent().getClassName());
        assertEquals(small.getAbsolutePath(), preview.getData().getPath());

        form.findViewById(R.id.submit_btn).performClick();
        // With a video attached, submit first asks about uploading off wifi, and confirming goes
        // on.
        assertEquals("当前为非wifi环境，确定要上传视频并发布房源吗？", latestDialogMessage());
        ShadowDialog.getLatestDialog().findViewById(com.melbetor.android.library.R.id.md_confirm).performClick();
        finished(form);
        String token = App_.getInstance().getUserInfo().getsToken();
        int newest = AnanzuApi.getInstance().getPublishedHouse(1, 10, token).getaList().get(0).getiHouseId();
        EditHouseEntity house = AnanzuApi.getInstance().editHouse(token, newest);
        assertEquals(3000, house.getiPrice());
        assertEquals(2, house.getiVideoStep()); // the video was uploaded under its key
        assertTrue(house.getsWaterUrl().length() > 0);
    }

    @Test
    public void albumKeepsToTheFivePhotoLimit() throws Exception {
        home.findViewById(R.id.mainButton).performClick();
        PublishHouseActivity form = open(shadowOf(home).getNextStartedActivity());
        pickFromAlbum(form, 4);
        form.findViewById(R.id.add_photo_rl).performClick();
        // As in pickFromAlbum, the album picker is reached through the dialog_choose_photo_camera
        // view.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.dialog_choose_photo_camera).performClick();
        Activity album = Robolectric.buildActivity(MultipleAlbumActivity_.class, shadowOf(form).getNextStartedActivityForResult().intent).setup().get();
        GridView grid = (GridView) album.findViewById(R.id.multiple_gv);
        grid.performItemClick(null, 0, 0);
        grid.performItemClick(null, 1, 1);
        // With four photos only one slot remains, so the second tap is not taken and the label
        // stays 1/1.
        assertEquals("1/1", ((TextView) album.findViewById(R.id.page_label_tv)).getText().toString());
        album.findViewById(R.id.back_tv).performClick();
        Launcher.settle();
        // Back ends the album with RESULT_CANCELED and no result goes to the form, so the count
        // stays at 4.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(album).getResultCode());

        pickFromAlbum(form, 1);
        assertEquals(5, form.photoCount);
        // One more photo fills the fifth slot and detaches the add button from the grid.
        assertEquals(null, form.addPhotoButton.getParent()); // the add button leaves the full grid
    }

    @Test
    public void formChecksAndTheCertificateRule() throws Exception {
        home.findViewById(R.id.mainButton).performClick();
        PublishHouseActivity form = open(shadowOf(home).getNextStartedActivity());
        assertEquals("发布房源", ((TextView) form.findViewById(R.id.submit_btn)).getText().toString());
        // For this landlord the form shows the publish label and the certificate section, unlike
        // the new user in filledForm.
        assertEquals(View.VISIBLE, form.findViewById(R.id.my_lly_house).getVisibility());
        shadowOf(form).receiveResult(click(form, R.id.community_name_ll), Activity.RESULT_OK,
                new Intent().putExtra("key_loupan_info", loupan(1004)));
        Launcher.settle();
        fillForm(form, "3000");
        form.findViewById(R.id.submit_btn).performClick();
        // With no photos yet, fewer than three photos or videos blocks the submit.
        assertEquals("请至少上传三张照片或视频", latestDialogMessage());
        pickFromAlbum(form, 3);
        ((EditText) form.findViewById(R.id.floor_num_et)).setText("40");
        form.findViewById(R.id.submit_btn).performClick();
        // Floor 40 is above the 32 total floors set by fillForm, so it is refused.
        assertEquals("楼层数大于总楼层数，请重新填写！", latestDialogMessage());
        ((EditText) form.findViewById(R.id.floor_num_et)).setText("12");
        form.findViewById(R.id.submit_btn).performClick();
        // this landlord's houses need a property certificate or a water/electricity bill
        assertEquals("请上传您的房产证信息", latestDialogMessage());
        Launcher.settle();
        // None of the refused submits published anything; the total stays 7.
        assertEquals(7, AnanzuApi.getInstance().getPublishedHouse(1, 10, App_.getInstance().getUserInfo().getsToken()).getiTotal());
    }

    @Test
    public void uncertifiedLandlordSavesDraftsAndGoesOnlineAfterRealName() throws Exception {
        String phone = "13700000077";
        UserCenterApi.getInstance().getAuthCode(phone, 2001, null);
        // A freshly registered user replaces the landlord set in landlordHome, so the form treats
        // the user as not yet real-name verified.
        App_.getInstance().setUserInfo(UserCenterApi.getInstance().register(phone, StubServer.lastSmsCode(phone), "123456"));
        String token = App_.getInstance().getUserInfo().getsToken();

        home.findViewById(R.id.mainButton).performClick();
        PublishHouseActivity draft = filledForm();
        // Back with unsaved input asks whether to save a draft; confirming saves it and closes the
        // form.
        draft.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("当前房源未编辑完毕，是否保存草稿？", latestDialogMessage());
        ShadowDialog.getLatestDialog().findViewById(com.melbetor.android.library.R.id.md_confirm).performClick();
        finished(draft);
        // The saved form is destroyed before the next open reassigns formController.
        formController.destroy();
        assertEquals(1, AnanzuApi.getInstance().getDraftBoxHouse(1, 10, token).getiTotal());

        home.findViewById(R.id.mainButton).performClick();
        PublishHouseActivity form = filledForm();
        // For this unverified user the submit button reads next step instead of publish.
        assertEquals("下一步", ((TextView) form.findViewById(R.id.submit_btn)).getText().toString());
        form.findViewById(R.id.submit_btn).performClick();
        // The real-name screen starts only after background work, so settling repeats up to ten
        // times until it appears; peek leaves it queued for the assertion below.
        for (int i = 0; i < 10 && !String.valueOf(shadowOf(form).peekNextStartedActivity()).contains("RealNameAuthActivity_"); i++) {
            Launcher.settle();
        }
        assertEquals(RealNameAuthActivity_.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // Before verification the form is kept as a second draft.
        assertEquals(2, AnanzuApi.getInstance().getDraftBoxHouse(1, 10, token).getiTotal());

        // what the real-name screen does once the ID card is accepted
        UploadResult card = CommonApi.getInstance().uploadImage(2, "imageKey", new File(jpeg(new File(form.getCacheDir(), "id.jpg"))), null);
        // Uploading an ID photo and setting the ID card on the server, then posting the event with
        // intValule 1, lets the waiting form publish and close.
        UserCenterApi.getInstance().setUserIdCard(token, "李四", "440301199002020022", card.getsKey(), card.getsExt(), null);
        EventActionBean verified = new EventActionBean("ACTINO_REALNAMEOK");
        verified.intValule = 1;
        EventBus.getDefault().post(verified);
        finished(form);
        // Publishing moves the second draft online: one house published and one draft left.
        assertEquals(1, AnanzuApi.getInstance().getPublishedHouse(1, 10, token).getiTotal());
        assertEquals(1, AnanzuApi.getInstance().getDraftBoxHouse(1, 10, token).getiTotal());
    }

    @Test
    public void editADraftFromHouseManagementAndPutItOnline() throws Exception {
        home.findViewById(R.id.tabHouseButton).performClick();
        Launcher.settle();
        home.findViewById(R.id.draft).performClick();
        Launcher.settle();
        RecyclerView drafts = ((PullRecyclerView) home.findViewById(R.id.list_draft_box)).getRecyclerView();
        // The first draft in the house tab's draft list opens in the form through its action text.
        drafts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.actionText).performClick();
        PublishHouseActivity form = open(shadowOf(home).getNextStartedActivity());
        assertEquals("4500", ((EditText) form.findViewById(R.id.rent_expanse_et)).getText().toString());
        // The draft loads its saved rent of 4500 and one photo.
        assertEquals(1, form.photoCount);

        pickFromAlbum(form, 2);
        ((EditText) form.findViewById(R.id.rent_expanse_et)).setText("4600");
        form.findViewById(R.id.submit_btn).performClick();
        // This landlord needs a certificate before the draft can go online.
        assertEquals("请上传您的房产证信息", latestDialogMessage());
        takePhoto(form, R.id.add_property_certificate_rl);
        form.findViewById(R.id.submit_btn).performClick();
        finished(form);
        String token = App_.getInstance().getUserInfo().getsToken();
        // House 8 is this draft: its one saved photo plus two album photos make 3 images, the
        // published total reaches 8, and the draft box is empty.
        assertEquals(4600, AnanzuApi.getInstance().editHouse(token, 8).getiPrice());
        assertEquals(3, AnanzuApi.getInstance().editHouse(token, 8).getaImgs().size());
        assertEquals(8, AnanzuApi.getInstance().getPublishedHouse(1, 10, token).getiTotal());
        assertEquals(0, AnanzuApi.getInstance().getDraftBoxHouse(1, 10, token).getiTotal());
    }

    /** A new house in community 1001 with three album photos (no certificate section for this user). */
    PublishHouseActivity filledForm() throws Exception {
        PublishHouseActivity form = open(shadowOf(home).getNextStartedActivity());
        assertEquals(View.GONE, form.findViewById(R.id.my_lly_house).getVisibility());
        shadowOf(form).receiveResult(click(form, R.id.community_name_ll), Activity.RESULT_OK,
                new Intent().putExtra("key_loupan_info", loupan(1001)));
        Launcher.settle();
        fillForm(form, "2800");
        pickFromAlbum(form, 3);
        return form;
    }

    @Test
    public void recordedVideoComesBackToTheFormAndUploads() throws Exception {
        home.findViewById(R.id.mainButton).performClick();
        PublishHouseActivity form = open(shadowOf(home).getNextStartedActivity());
        shadowOf(form).receiveResult(click(form, R.id.community_name_ll), Activity.RESULT_OK,
                new Intent().putExtra("key_loupan_info", loupan(1003)));
        Launcher.settle();
        fillForm(form, "3100");
        pickFromAlbum(form, 2);
        takePhoto(form, R.id.add_bills_rl);
        form.findViewById(R.id.add_video_rl).performClick();
        TextView record = (TextView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.dialog_choose_photo_album);
        // Under the video button, the album-choice view reads record video and starts the
        // recorder.
        assertEquals("拍视频", record.getText().toString());
        record.performClick();
        Intent recording = shadowOf(form).getNextStartedActivityForResult().intent;
        Activity recorder = Robolectric.buildActivity(VideoRecordActivity_.class, recording).setup().get();
        recorder.findViewById(R.id.pub_recoder_save).performClick();
        // Saving before anything is recorded is refused with a message.
        assertEquals("视频请录制之后再进行保存", latestDialogMessage());
        for (int i = 0; i < 4; i++) { // two segments: record, stop (the host's recorder writes no bytes)
            recorder.findViewById(R.id.pub_recoder_recoding).performClick();
        }
        recorder.findViewById(R.id.pub_recoder_save).performClick();
        finished(recorder);
        Intent video = shadowOf(recorder).getResultIntent();
        // Only the thumbnail written on save is checked for bytes.
        assertTrue(new File(video.getStringExtra(VideoRecordActivity.videoThumbPathExtra)).length() > 0);
        shadowOf(form).receiveResult(recording, Activity.RESULT_OK, video);
        Launcher.settle();
        assertEquals(1, form.videoCount);
        View thumb = form.photoViews.get(0);
        thumb.findViewById(R.id.landlord_pub_one_video_icon).performClick();
        // Tapping the video icon opens playback for the recorded path.
        assertEquals(video.getStringExtra(VideoRecordActivity.videoPathExtra), shadowOf(form).getNextStartedActivityForResult().intent.getData().getPath());

        form.findViewById(R.id.submit_btn).performClick();
        // Confirms the off-wifi upload prompt.
        ShadowDialog.getLatestDialog().findViewById(com.melbetor.android.library.R.id.md_confirm).performClick();
        finished(form);
        String token = App_.getInstance().getUserInfo().getsToken();
        int newest = AnanzuApi.getInstance().getPublishedHouse(1, 10, token).getaList().get(0).getiHouseId();
        assertEquals(2, AnanzuApi.getInstance().editHouse(token, newest).getiVideoStep()); // uploaded with the house
        thumb.findViewById(R.id.landlord_pub_one_photo_preview).performClick();
        // After the upload, tapping the thumbnail's preview control leaves videoCount at 0.
        assertEquals(0, form.videoCount);
    }

    /** The gallery answers with a media-store uri for the file; the form's message, if any. */
    static String pickVideo(PublishHouseActivity form, File video) throws Exception {
        MatrixCursor row = new MatrixCursor(new String[]{MediaStore.Video.Media.DATA});
        row.addRow(new Object[]{video.getAbsolutePath()});
        // The cursor's single DATA column holds the path the form resolves from the media uri;
        // rows is set before the provider is registered so that queries return it.
        MediaProvider.rows = row;
        Robolectric.buildContentProvider(MediaProvider.class).create(MediaStore.AUTHORITY);
        form.findViewById(R.id.add_video_rl).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.dialog_choose_photo_camera).performClick();
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Clearing earlier dialogs means the latest dialog read at the end can only come from this
        // pick; null means the video was accepted without a message.
        ShadowDialog.reset();
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/video/media/1")));
        Launcher.settle();
        return ShadowDialog.getLatestDialog() == null ? null : latestDialogMessage();
    }

    PublishHouseActivity open(Intent intent) throws Exception {
        // setup runs create, start and resume; the controller is kept so a test can destroy the
        // form later.
        formController = Robolectric.buildActivity(LandlordPublishHouseStep1Activity_.class, intent).setup();
        PublishHouseActivity form = formController.get();
        Launcher.settle();
        return form;
    }

    void fillForm(PublishHouseActivity form, String price) {
        ((EditText) form.findViewById(R.id.building_num_et)).setText("2栋");
        ((EditText) form.findViewById(R.id.room_num_et)).setText("1601");
        ((EditText) form.findViewById(R.id.floor_num_et)).setText("16");
        ((EditText) form.findViewById(R.id.total_floor_num_et)).setText("32");
        ((EditText) form.findViewById(R.id.house_area_et)).setText("88");
        ((EditText) form.findViewById(R.id.rent_expanse_et)).setText(price);
        pickFirst(form, R.id.house_orientation_et);
        pickFirst(form, R.id.rent_type_et);
    }

    static void pickFirst(Activity activity, int field) {
        activity.findViewById(field).performClick();
        PopupWindow wheel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Accepting the wheel without turning it keeps its first item.
        wheel.getContentView().findViewById(com.melbetor.android.library.R.id.ok).performClick();
    }

    /** The photo popup's album choice, the picker over two MediaStore images, and its result. */
    void pickFromAlbum(PublishHouseActivity form, int count) throws Exception {
        MatrixCursor images = new MatrixCursor(new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA});
        // count + 1 images are offered, so the picker always has one more than the test taps.
        for (int i = 0; i < count + 1; i++) {
            images.addRow(new Object[]{i + 1, jpeg(new File(RuntimeEnvironment.getApplication().getCacheDir(), "album" + i + ".jpg"))});
        }
        MediaProvider.rows = images;
        Robolectric.buildContentProvider(MediaProvider.class).create(MediaStore.AUTHORITY);
        // room must equal the album's max_selected_num_key, five minus the photos already in the
        // form; from 0 photos, picking 2 shows 2/5.
        int room = 5 - form.photoCount; // five indoor photos at most
        form.findViewById(R.id.add_photo_rl).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.dialog_choose_photo_camera).performClick();
        Intent albumIntent = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(room, albumIntent.getIntExtra("max_selected_num_key", -1));
        Activity album = Robolectric.buildActivity(MultipleAlbumActivity_.class, albumIntent).setup().get();
        GridView grid = (GridView) album.findViewById(R.id.multiple_gv);
        for (int i = 0; i < count; i++) {
            // Taps items 0 to count - 1 in order.
            grid.performItemClick(null, i, i);
        }
        assertEquals(count + "/" + room, ((TextView) album.findViewById(R.id.page_label_tv)).getText().toString());
        album.findViewById(R.id.mul_album_complete).performClick();
        finished(album);
        assertEquals(Activity.RESULT_OK, shadowOf(album).getResultCode());
        // The album's own result Intent goes back to the form as the picker's answer.
        shadowOf(form).receiveResult(albumIntent, Activity.RESULT_OK, shadowOf(album).getResultIntent());
        Launcher.settle();
    }

    /** The photo popup's camera choice: the system camera writes the picture where the intent says. */
    static void takePhoto(PublishHouseActivity form, int slot) throws Exception {
        // The provider is registered again so that the media-store calls made while saving the
        // photo are answered; rows keep whatever an earlier helper set.
        Robolectric.buildContentProvider(MediaProvider.class).create(MediaStore.AUTHORITY);
        form.findViewById(slot).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.dialog_choose_photo_album).performClick();
        Intent camera = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        new File(output.getPath()).getParentFile().mkdirs();
        // The parent directory may not exist yet; the JPEG is written where the camera would have
        // put it, and the result carries no data.
        jpeg(new File(output.getPath()));
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK, new Intent());
        Launcher.settle();
    }

    static String jpeg(File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 64 by 48 bitmap compressed at quality 90 gives a decodable JPEG for the crop and
            // upload steps.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }

    /** Uploads and requests run in the background: waits (ten rounds at most) until the screen closes. */
    static void finished(Activity activity) throws InterruptedException {
        // Each round settles background work; after ten rounds without finishing, the assertion
        // fails.
        for (int i = 0; i < 10 && !activity.isFinishing(); i++) {
            Launcher.settle();
        }
        assertTrue(activity.isFinishing());
    }

    static View withText(View view, String text) {
        // Depth-first search: the view itself first, then each child in order; the first match
        // wins, and null means no match.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Only for-result starts are read here, so a plain startActivity from the click would not
        // be found.
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    static com.fenralia.ananzu.entity.LoupanBean loupan(int id) {
        com.fenralia.ananzu.entity.LoupanBean bean = new com.fenralia.ananzu.entity.LoupanBean();
        bean.setiLoupanID(id);
        return bean;
    }

    /** The device's media store, holding the album's pictures. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Static so helpers can set it before Robolectric creates the provider; every query
         * returns this same cursor, whatever uri, projection or selection is asked.
         */
        static Cursor rows;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return rows;
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle scanned = new Bundle(); // scanning a file answers with its uri
            // The path in arg comes back as a file uri under EXTRA_STREAM.
            scanned.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return scanned;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    static String latestDialogMessage() {
        // Casts to the library's MaterialDialog, so the cast fails if the latest dialog is another
        // kind, such as the date picker.
        return ((MaterialDialog) ShadowDialog.getLatestDialog()).getmMsg().getText().toString();
    }

}
