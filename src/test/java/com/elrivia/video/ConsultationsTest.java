/*
 * Signs in as 13800000001 and walks the personal-centre entry for consultations. It checks the
 * today and history lists, a consultation's members, its notes, which hold text and an uploaded
 * picture, video or audio, and its recordings, which play, rename, delete and download. Checks
 * read back what the server stored through AppRun.mine, and fetch uploaded files by URL.
 * historyRow switches the consultations screen to the history page and waits for its three seeded
 * rows; openNotes and openRecordings then start from one of those rows. A row helper waits until a
 * list has laid out a given position before returning that row's view.
 */
package com.elrivia.video;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.elrivia.video.activity.AdviceRemarkActivity;
import com.elrivia.video.activity.AdvisoryContentActivity;
import com.elrivia.video.activity.AdvisoryDetailsActivity;
import com.elrivia.video.activity.MainActivity;
import com.elrivia.video.activity.VideoListActivity;
import com.elrivia.video.activity.VideoPlayActivity;
import com.elrivia.video.service.DownloadFileService;
import com.github.audiorecorder.utils.FileUtils;
import com.google.gson.JsonObject;

import app.collection.PersonalCenterFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

/** My consultations (today / history), their members, notes with media, and recordings. */
@RunWith(RobolectricTestRunner.class)
public class ConsultationsTest {

    /**
     * A fresh backend for each test, so saved notes and deleted recordings never carry over
     * between tests.
     */
    @Rule
    public final AppRun.Backend backend = new AppRun.Backend();

    /** The row at position, once the list has laid it out. */
    private static View row(RecyclerView list, int position) throws InterruptedException {
        // Waits until a view exists at that position, then looks it up again, because the view
        // found while polling can be rebound.
        AppRun.await(() -> laidOut(list, position) != null);
        return laidOut(list, position);
    }

    /**
     * Returns null while the position has no view holder, that is, before the list has data or
     * when the row lies off screen.
     */
    private static View laidOut(RecyclerView list, int position) {
        AppRun.layOut(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * True when at least one view under root shows the text.
     */
    private static boolean shows(View root, String text) {
        return !AppRun.showing(root, text).isEmpty();
    }

    /** Taps the view showing text (or the nearest of its parents that takes clicks). */
    private static void tapText(View root, String text) {
        // Uses the first view showing the text; a second match is ignored.
        AppRun.tap(AppRun.showing(root, text).get(0));
    }

    /** From the bottom bar's tab 4 (personal centre), the grid entry 我的咨询. */
    private static AdvisoryContentActivity openConsultations(MainActivity main) throws Exception {
        // Switches to tab 4 and waits for the personal-centre fragment.
        AppRun.tab(main, 4, PersonalCenterFragment.class);
        RecyclerView grid = main.findViewById(R.id.personalRv);
        // The grid is filled from the server; position 3 exists only once more than three entries
        // have loaded.
        AppRun.await(() -> grid.getAdapter().getItemCount() > 3);
        row(grid, 3).performClick();
        return AppRun.follow(main, AdvisoryContentActivity.class);
    }

    private AdvisoryContentActivity openConsultations() throws Exception {
        return openConsultations(AppRun.logIn(backend.server, "13800000001"));
    }

    /** The list of page 0 (当日咨询) or 1 (历史咨询). */
    private static RecyclerView page(AdvisoryContentActivity screen, int index) {
        // The pages are looked up by the tag "f" plus their index; requireView throws if that page
        // has not yet created its view.
        Fragment f = screen.getSupportFragmentManager().findFragmentByTag("f" + index);
        return f.requireView().findViewById(R.id.advisoryRecyclerView);
    }

    /** A history row: the seeded consultations newest first, 0 with a patient, 1 called by 赵强, 2 a video call with 李华. */
    private static View historyRow(AdvisoryContentActivity screen, int position) throws InterruptedException {
        // Tapping the tab every time makes the history page current even if it already was.
        tapText(AppRun.root(screen), "历史咨询");
        RecyclerView history = page(screen, 1);
        // Waits for all three seeded consultations, so positions 0 to 2 are stable.
        AppRun.await(() -> AppRun.data(history).size() == 3);
        return row(history, position);
    }

    private static AdviceRemarkActivity openNotes(AdvisoryContentActivity screen, int position) throws Exception {
        historyRow(screen, position).findViewById(R.id.advisoryRemarkTv).performClick();
        AdviceRemarkActivity notes = AppRun.follow(screen, AdviceRemarkActivity.class);
        Thread.sleep(300); // the notes' answer, which would replace media attached before it
        // Runs what the notes' answer posted, so later taps act on a screen that has already
        // loaded.
        AppRun.idle();
        return notes;
    }

    private static VideoListActivity openRecordings(AdvisoryContentActivity screen) throws Exception {
        // Row 2 is the video call with 李华, the one with a recording; its listen button opens the
        // recordings.
        historyRow(screen, 2).findViewById(R.id.advisoryListenerTv).performClick();
        VideoListActivity videos = AppRun.follow(screen, VideoListActivity.class);
        // Waits for the single seeded recording to load.
        AppRun.await(() -> AppRun.data(recordings(videos)).size() == 1);
        return videos;
    }

    private static RecyclerView recordings(VideoListActivity videos) {
        return videos.findViewById(R.id.videoRecyclerView);
    }

    /** Opens the first recording's settings sheet and taps the item. */
    private static void settings(VideoListActivity videos, String item) throws InterruptedException {
        // The row's option icon opens a settings sheet as a dialog, and its item is found in that
        // dialog's window.
        row(recordings(videos), 0).findViewById(R.id.videoOptionIv).performClick();
        AppRun.idle();
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), item);
    }

    @Test
    public void bothPagesListTheConsultations() throws Exception {
        MainActivity main = AppRun.logIn(backend.server, "13800000001");
        // Creates a consultation today in which the user calls 王芳 for free by voice, so the today
        // page has a row.
        AppRun.mine("startCall", "invited_medical_workers_id", "3", "communication_type", "2", "payment_type", "1");
        AdvisoryContentActivity screen = openConsultations(main);
        RecyclerView today = page(screen, 0);
        // Today holds only the call just made; the seeded consultations are all history.
        AppRun.await(() -> AppRun.data(today).size() == 1);
        assertEquals("王芳", text(row(today, 0), R.id.advisoryNameTv));
        // The listen button's label follows the call type, here voice.
        assertEquals("查看语音", text(row(today, 0), R.id.advisoryListenerTv));
        View seeded = historyRow(screen, 2);
        assertTrue(AppRun.texts(seeded).startsWith("李华|呼出|")); // the user called 李华
        assertEquals("查看视频", text(seeded, R.id.advisoryListenerTv));
        assertTrue(AppRun.texts(historyRow(screen, 1)).startsWith("赵强|呼入|")); // 赵强 called the user
        JsonObject li = AppRun.api(AppRun.token(backend.server, "13800000002"), "advisoryItems", "type", "2")
                .getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("1", li.get("call").getAsString()); // 呼入: 李华 was called
    }

    @Test
    public void detailsListTheMembers() throws Exception {
        AdvisoryContentActivity screen = openConsultations();
        // The details button on row 2 opens the members of the video call with 李华.
        historyRow(screen, 2).findViewById(R.id.advisoryDetailTv).performClick();
        AdvisoryDetailsActivity details = AppRun.follow(screen, AdvisoryDetailsActivity.class);
        RecyclerView members = details.findViewById(R.id.videoRecyclerView);
        AppRun.await(() -> AppRun.data(members).size() == 1);
        assertTrue(shows(row(members, 0), "李华"));
    }

    @Test
    public void theNotesLoadAndSave() throws Exception {
        AdvisoryContentActivity screen = openConsultations();
        AdviceRemarkActivity notes = openNotes(screen, 2);
        EditText describe = notes.findViewById(R.id.input_content_ll);
        // The text is filled in when the notes' answer arrives.
        AppRun.await(() -> describe.length() > 0);
        assertEquals("患者血压控制不佳，会诊调整用药方案", describe.getText().toString());
        assertEquals("王某", text(AppRun.root(notes), R.id.second_name_ll));
        assertEquals("高血压", text(AppRun.root(notes), R.id.first_name_ll));
        // Replaces the loaded text; confirming saves it and closes the screen.
        describe.setText("加用利尿剂，两周后复查");
        tapText(AppRun.root(notes), "确认");
        AppRun.await(notes::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The server now stores the edited description for consultation 1, which is row 2's.
        assertEquals("加用利尿剂，两周后复查", AppRun.mine("remarks", "consultation_record_id", "1").get("describe").getAsString());
    }

    @Test
    public void aRecordingIsListedAndPlays() throws Exception {
        VideoListActivity videos = openRecordings(openConsultations());
        assertTrue(shows(row(recordings(videos), 0), "会诊录像"));
        row(recordings(videos), 0).performClick();
        VideoPlayActivity play = AppRun.follow(videos, VideoPlayActivity.class);
        // The recording's file URL on the backend; the play screen receives it as an extra and
        // hands it to its VideoView.
        String url = backend.server.baseUrl() + "files/rec-1.mp4";
        assertEquals(url, play.getIntent().getStringExtra("videoUrl"));
        VideoView view = (VideoView) play.videoPlayer.getChildAt(0);
        assertEquals(url, shadowOf(view).getVideoURIString());
        // Playback starts without a tap.
        assertTrue(view.isPlaying());
    }

    /** Picks a picture for the note with its picture button; its upload starts. Returns the picture's bytes. */
    private static byte[] pickPicture(AdviceRemarkActivity notes) throws Exception {
        // The picture button asks for any image through ACTION_GET_CONTENT.
        notes.findViewById(R.id.first_delete_iv).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(notes).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "tongue.png");
        // Arbitrary bytes, compared after the round trip through the server.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(picture.toPath(), bytes);
        // Registers the png extension, so the app can tell the picked file's type from its name.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        // Hands the picker's result back as a file URI, which starts the upload.
        shadowOf(notes).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        return bytes;
    }

    /** An uploaded picture is kept with the note and the note shows on the next open; an empty note. */
    @Test
    public void aNoteWithAnUploadedPictureIsKeptAndShowsOnTheNextOpen() throws Exception {
        AdvisoryContentActivity screen = openConsultations();
        AdviceRemarkActivity notes = openNotes(screen, 0);
        byte[] bytes = pickPicture(notes);
        // Waits for the upload's success toast before confirming, so the saved note contains the
        // picture's URL.
        AppRun.toast("上传成功");
        ((EditText) notes.findViewById(R.id.input_content_ll)).setText("舌苔照片见附件");
        tapText(AppRun.root(notes), "确认");
        AppRun.await(notes::isFinishing);

        // Row 0 is consultation 3; the note's image field holds the uploaded file's URL on the
        // backend.
        String image = AppRun.mine("remarks", "consultation_record_id", "3").get("image").getAsString();
        assertTrue(image.startsWith(backend.server.baseUrl() + "files/"));
        // Fetching that URL returns the very bytes that were picked.
        try (InputStream in = new URL(image).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
        // Reopening loads the saved note from the server.
        AdviceRemarkActivity again = openNotes(screen, 0);
        AppRun.await(() -> ((EditText) again.findViewById(R.id.input_content_ll)).length() > 0);
        assertEquals("舌苔照片见附件", text(AppRun.root(again), R.id.input_content_ll));
    }

    @Test
    public void aPictureStillUploadingWhenTheVideoButtonIsTappedIsKeptAsThePicture() throws Exception {
        AdviceRemarkActivity notes = openNotes(openConsultations(), 0);
        pickPicture(notes);
        notes.findViewById(R.id.first_tips_ll).performClick(); // 视频, before the picture's upload has answered
        AppRun.toast("上传成功");
        tapText(AppRun.root(notes), "确认");
        AppRun.await(notes::isFinishing);
        assertTrue(AppRun.mine("remarks", "consultation_record_id", "3").get("image").getAsString()
                .startsWith(backend.server.baseUrl() + "files/"));
        // The video button, tapped mid-upload, leaves the video field empty; the picture is kept
        // as the image.
        assertEquals("", AppRun.mine("remarks", "consultation_record_id", "3").get("video").getAsString());
    }

    @Test
    public void aRecordedAudioIsUploadedAndKeptWithTheNote() throws Exception {
        AdviceRemarkActivity notes = openNotes(openConsultations(), 1);
        // The recorder names its file after the current time, so names taken just before and after
        // the tap cover the second in which the file was named.
        String before = FileUtils.timeFileName();
        notes.findViewById(R.id.first_delete_tips_iv).performClick();
        String after = FileUtils.timeFileName();
        // The most recent popup is the hold-to-record pad; touching down starts a recording, and
        // lifting ends it and uploads.
        View hold = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        byte[] bytes = {'I', 'D', '3', 4, 0}; // what the microphone recorded (the host's recorder writes nothing)
        File dir = new File(Environment.getExternalStorageDirectory(), "AudioRecord");
        // Both candidate files get the bytes, so the upload finds content whichever name it used.
        Files.write(new File(dir, before + ".mp3").toPath(), bytes);
        Files.write(new File(dir, after + ".mp3").toPath(), bytes);
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        AppRun.toast("上传成功");
        tapText(AppRun.root(notes), "确认");
        AppRun.await(notes::isFinishing);
        // Row 1 is consultation 2; its audio URL ends in .mp3 and serves the written bytes.
        String audio = AppRun.mine("remarks", "consultation_record_id", "2").get("audio").getAsString();
        assertTrue(audio.endsWith(".mp3"));
        try (InputStream in = new URL(audio).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    @Test
    public void anEmptyNoteIsSavedEmptyAndTheScreenCloses() throws Exception {
        AdviceRemarkActivity notes = openNotes(openConsultations(), 1);
        // Confirming with nothing entered still saves, with an empty description.
        tapText(AppRun.root(notes), "确认");
        AppRun.await(notes::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", AppRun.mine("remarks", "consultation_record_id", "2").get("describe").getAsString());
    }

    /** Rename and delete (after confirming) reach the server and the list reloads. */
    @Test
    public void aRecordingRenamesAndDeletesOnTheServer() throws Exception {
        VideoListActivity videos = openRecordings(openConsultations());
        settings(videos, "修改名称");
        Dialog rename = ShadowDialog.getLatestDialog();
        assertTrue("the name field is drawn", rename.findViewById(R.id.renameInputEt).getWidth() > 0);
        ((EditText) rename.findViewById(R.id.renameInputEt)).setText("复诊讨论");
        // The list reloads from the server after the rename, so the new name is awaited on row 0.
        rename.findViewById(R.id.renameConfirmTv).performClick();
        AppRun.await(() -> shows(laidOut(recordings(videos), 0), "复诊讨论"));
        // The server's recording list shows the new name too.
        JsonObject listed = AppRun.mine("videoResults", "consultation_record_id", "1");
        assertEquals("复诊讨论", listed.getAsJsonArray("data").get(0).getAsJsonObject().get("name").getAsString());

        settings(videos, "删除");
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Deleting takes effect only after the confirm dialog's positive button.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.await(() -> AppRun.data(recordings(videos)).size() == 0);
        // The server lists no recordings afterwards.
        assertEquals(0, AppRun.mine("videoResults", "consultation_record_id", "1").get("total").getAsInt());
        // The recording's file is gone from the backend as well.
        assertEquals(404, ((HttpURLConnection) new URL(backend.server.baseUrl() + "files/rec-1.mp4").openConnection()).getResponseCode());
    }

    /** A download asks for storage, then DownloadFileService hands the recording to the DownloadManager. */
    @Test
    public void aRecordingDownloadsThroughTheDownloadManager() throws Exception {
        VideoListActivity videos = openRecordings(openConsultations());
        // Storage is granted before the download, so the download goes ahead without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        settings(videos, "下载");
        // The download item starts DownloadFileService with the recording.
        Intent started = shadowOf(videos).getNextStartedService();
        assertEquals(DownloadFileService.class.getName(), started.getComponent().getClassName());
        // Started services are only recorded, so the service is built and its command run by hand.
        Robolectric.buildService(DownloadFileService.class, started).create().startCommand(0, 1);
        DownloadManager manager = (DownloadManager) videos.getSystemService(Context.DOWNLOAD_SERVICE);
        // The service enqueues exactly the recording's URL with the DownloadManager.
        assertEquals(backend.server.baseUrl() + "files/rec-1.mp4", shadowOf(shadowOf(manager).getRequest(0)).getUri().toString());
        // A dialog stays open until the completion broadcast arrives; the broadcast closes it.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        videos.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        AppRun.idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        videos.findViewById(R.id.topbar_left_back).performClick(); // closes the list; the device destroys it
        assertTrue(videos.isFinishing());
        // Destroying the list must also unregister its completion receiver.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(videos);
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)));
    }
}
