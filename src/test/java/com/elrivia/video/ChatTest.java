/*
 * Drives the chat screen end to end under Robolectric, through its real views. Each test logs in
 * as the first doctor and opens the conversation from the peer's row on tab 0. The peer side is
 * played over the backend's HTTP API, using a token fetched once and cached in peerToken. Outgoing
 * messages are checked by reading the peer's IM inbox, where received() expects exactly one new
 * message per call. Incoming ones are posted through the API, then awaited in the chat list or the
 * notification manager. send() records lastSend so consecutive taps are at least a second apart,
 * and every helper idles the main looper so assertions see settled UI.
 */
package com.elrivia.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.elrivia.video.activity.ChatActivity;
import com.elrivia.video.activity.MainActivity;
import com.elrivia.video.bean.DeleteUserBean;
import com.elrivia.video.bean.DoctorItemBean;
import com.elrivia.video.bean.FriendshipInfo;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.chat.image.ChatMessage;
import app.chat.image.ImageMessageItem;
import app.chat.image.TextMessageItem;
import app.chat.image.VoiceMessageItem;
import app.collection.OurDoctorFragment;
import app.util2.DatabaseManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.List;

/**
 * Chat over the IM stand-in, 13800000001 (im c1) in the app and 李华 (13800000002, im c2) played
 * through the server's IM relay.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * A new backend per test through the JUnit rule; every login and API call below goes to
     * backend.server.
     */
    @Rule
    public final AppRun.Backend backend = new AppRun.Backend();
    /**
     * Set by openChat or by the background test; openChatFromRow reads its tab-0 fragment, so it
     * must be assigned first.
     */
    private MainActivity main;
    /**
     * Filled lazily by peerToken(); null until the first peer action of the test.
     */
    private String peerToken;
    /**
     * Wall-clock time of the previous send tap; it starts at 0, so the first send never waits.
     */
    private long lastSend;

    @Test
    public void textGoesBothWaysAndTheHistoryKeepsIt() throws Exception {
        ChatActivity chat = openChat();
        // The baseline is taken before sending, so the await below expects exactly shown + 2 rows
        // (our message plus the reply), whatever history came before.
        int shown = rows(chat).size(); // the IM keeps local history across logins
        type(chat, "下午三点会诊");
        send(chat);
        // received() asserts exactly one message in the peer's inbox, so this also proves the text
        // went out once.
        assertEquals("下午三点会诊", text(received()));
        peerSends("收到");
        AppRun.await(() -> rows(chat).size() == shown + 2);
        assertEquals("收到", ((TextMessageItem) last(chat)).getContent());
        assertFalse(last(chat).isSelf());
        assertTrue(notifications().isEmpty()); // the open chat shows it instead

        // Finishing and reopening from the row shows both messages were stored, not only held by
        // the open screen; they are the last two rows, ours second to last.
        chat.finish();
        ChatActivity again = openChatFromRow();
        List<ChatMessage> history = rows(again);
        assertEquals("下午三点会诊", ((TextMessageItem) history.get(history.size() - 2)).getContent());
        assertTrue(history.get(history.size() - 2).isSelf());
        assertEquals("收到", ((TextMessageItem) last(again)).getContent());
    }

    @Test
    public void emojiFromThePanelIsInsertedAndSent() throws Exception {
        ChatActivity chat = openChat();
        // The emoji and input controls live in the emotion fragment's view, not the activity's, so
        // lookups go through it.
        View panel = chat.emotionMainFragment.requireView();
        panel.findViewById(R.id.btnEmoticon).performClick();
        AppRun.idle();
        assertEquals(View.VISIBLE, panel.findViewById(R.id.ll_emotion_layout).getVisibility());
        GridView grid = AppRun.find(panel, GridView.class);
        // The first emoji's text comes from the adapter instead of being written out, and the
        // click must insert exactly that string.
        String first = (String) grid.getAdapter().getItem(0);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        assertEquals(first, chat.emotionMainFragment.getInputText().toString());
        send(chat);
        assertEquals(first, text(received()));
        assertEquals(first, ((TextMessageItem) last(chat)).getContent());
    }

    @Test
    public void heldVoiceButtonRecordsAndSends() throws Exception {
        // Robolectric reports permissions as denied until they are granted, so recording is
        // granted before the voice button is used.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ChatActivity chat = openChat();
        // A hold of 1100 ms yields a clip whose reported duration is 1, as asserted below; the
        // too-short test holds for 0.
        holdVoice(chat, 1100);
        // The peer sees a JSON message whose first elems entry carries the element type and
        // duration.
        JsonObject sound = received().getAsJsonArray("elems").get(0).getAsJsonObject();
        assertEquals("Sound", sound.get("type").getAsString());
        assertEquals(1, sound.get("duration").getAsInt());
        assertTrue(last(chat) instanceof VoiceMessageItem);
    }

    @Test
    public void aPickedPictureIsSentAsAnImage() throws Exception {
        ChatActivity chat = openChat();
        File picture = File.createTempFile("photo", ".png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        pickPicture(chat, picture);
        JsonObject image = received().getAsJsonArray("elems").get(0).getAsJsonObject();
        assertEquals("Image", image.get("type").getAsString());
        assertTrue(last(chat) instanceof ImageMessageItem);
    }

    @Test
    public void thePhoneButtonDialsTheDoctor() throws Exception {
        ChatActivity chat = openChat();
        View phone = chat.emotionMainFragment.requireView().findViewById(R.id.chatMoreCallPhone);
        // The call button becomes visible only some time after the chat opens, so the test waits
        // before tapping it.
        AppRun.await(() -> phone.getVisibility() == View.VISIBLE);
        phone.performClick();
        // The shadow records the dial intent without launching anything, so the number is checked
        // straight from the tel: URI.
        Intent dial = shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000002", dial.getDataString());
    }

    @Test
    public void aMessageWhileTheAppIsInTheBackgroundPostsANotification() throws Exception {
        main = AppRun.logIn(backend.server, "13800000001");
        // Pausing MainActivity puts the app in the background as far as it can tell. Idling 600 ms
        // on the main looper then runs delayed work before the peer's message arrives.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        peerSends("请看一下检查结果");
        AppRun.await(() -> notifications().size() == 1);
        Notification n = notifications().get(0);
        assertEquals("请看一下检查结果", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("DB_MESSAGE_DEFAULT", n.getChannelId()); // sound and vibration both on by default
    }

    @Test
    public void emptyTextAndDeletedConversationsAreNotSentAndAddressesAreMasked() throws Exception {
        ChatActivity chat = openChat();
        int shown = rows(chat).size();
        // Whitespace-only input must not add a row; the count stays at shown.
        type(chat, "   ");
        send(chat);
        assertEquals(shown, rows(chat).size());

        // The domain-like word is replaced before sending, so the peer receives the masked form.
        type(chat, "加我 abc.com");
        send(chat);
        assertEquals("加我 [调皮]", text(received()));

        // Saving a DeleteUserBean for this peer and user makes the next send show the
        // deleted-conversation toast instead of sending. shown + 1 counts only the masked message.
        DeleteUserBean deleted = new DeleteUserBean();
        deleted.setIdentifier("c2");
        deleted.setUserId("c1");
        DatabaseManager.getInstance().getDb().saveOrUpdate(deleted);
        try {
            type(chat, "还在吗");
            send(chat);
            assertEquals("对方已删除会话,无法进行互动", ShadowToast.getTextOfLatestToast());
            assertEquals(shown + 1, rows(chat).size());
        } finally {
            // Runs in finally, so the delete record is cleared whether or not the assertions pass.
            FriendshipInfo.getInstance().deleteDeleteUser("c2");
        }
    }

    @Test
    public void tooShortVoiceAndTooLargePicturesAreNotSent() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ChatActivity chat = openChat();
        int shown = rows(chat).size();
        // A zero-millisecond hold is below the minimum clip length, so it only produces the
        // short-clip toast.
        holdVoice(chat, 0);
        assertEquals(chat.getString(R.string.chat_voice_time_short), ShadowToast.getTextOfLatestToast());

        File big = File.createTempFile("big", ".png");
        try (RandomAccessFile f = new RandomAccessFile(big, "rw")) {
            // One byte over 10 MiB (10 × 1024 × 1024 + 1 = 10485761), just past the limit that the
            // toast names.
            f.setLength(10 * 1024 * 1024 + 1);
        }
        pickPicture(chat, big);
        assertEquals(chat.getString(R.string.chat_media_too_large) + ",最大10M", ShadowToast.getTextOfLatestToast());
        // Neither the empty voice clip nor the oversized picture added a row.
        assertEquals(shown, rows(chat).size());
    }

    // --- the app's path ---

    /** Logs in as 13800000001 from the launcher and opens the chat from 李华's row on tab 0. */
    private ChatActivity openChat() throws Exception {
        main = AppRun.logIn(backend.server, "13800000001");
        return openChatFromRow();
    }

    private ChatActivity openChatFromRow() throws Exception {
        // The doctor list belongs to OurDoctorFragment on main's tab 0, so main must be logged in
        // first.
        SwipeRecyclerView list = AppRun.fragment(main, OurDoctorFragment.class).requireView().findViewById(R.id.doctorRecyclerView);
        AppRun.await(() -> list.getAdapter().getItemCount() > 1);
        List<DoctorItemBean> doctors = AppRun.data(list);
        // Keeps the last index whose name matches. row stays -1 if the name never appears, and the
        // holder lookup below then fails.
        int row = -1;
        for (int i = 0; i < doctors.size(); i++) {
            if ("李华".equals(doctors.get(i).getName())) row = i;
        }
        // the swipe list wraps each row in its menu layout; the user taps the row inside it
        View item = list.findViewHolderForAdapterPosition(row).itemView;
        ((ViewGroup) item.findViewById(com.yanzhenjie.recyclerview.x.R.id.swipe_content)).getChildAt(0).performClick();
        // Returns the ChatActivity that the tap started, so later actions work on the open chat.
        return AppRun.follow(main, ChatActivity.class);
    }

    private static void type(ChatActivity chat, String text) {
        // Sets the fragment's input text directly, without a keyboard; send() then taps the button
        // that reads it.
        chat.emotionMainFragment.setInputText(text);
    }

    /** Taps send, at least a second after the last tap (the screen drops double taps). */
    private void send(ChatActivity chat) throws InterruptedException {
        // Sleeps until 1000 ms after the previous send. For example, with lastSend 5000 and now
        // 5400 it waits 600 ms; a negative wait is clamped to 0.
        Thread.sleep(Math.max(0, lastSend + 1000 - System.currentTimeMillis()));
        chat.emotionMainFragment.requireView().findViewById(R.id.btn_send).performClick();
        lastSend = System.currentTimeMillis(); // not before the app's own clock read in the tap
        // Idling runs the work the tap posted, so rows and the outgoing message are settled before
        // assertions.
        AppRun.idle();
    }

    /** Switches to voice input, holds the talk button for millis, releases it. */
    private static void holdVoice(ChatActivity chat, long millis) throws InterruptedException {
        View panel = chat.emotionMainFragment.requireView();
        // Switches the input to voice mode, which makes voice_panel the press-to-talk target.
        panel.findViewById(R.id.btn_voice).performClick();
        AppRun.idle();
        View talk = panel.findViewById(R.id.voice_panel);
        // Down and up go straight to the talk view at (10,10), a press and release with no gesture
        // detection in between.
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        Thread.sleep(millis); // the recorder times the clip by the wall clock
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        AppRun.idle();
    }

    /** Taps the picture button and answers the system picker with the file. */
    private static void pickPicture(ChatActivity chat, File picture) {
        chat.emotionMainFragment.requireView().findViewById(R.id.chatMorePic).performClick();
        AppRun.idle();
        // Consumes the picker intent from the shadow, so a later getNextStartedActivity won't
        // return it.
        Intent pick = shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Answers the pending request with the file URI as data, as a content picker would.
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        AppRun.idle();
    }

    /** The messages the chat list shows, oldest first. */
    private static List<ChatMessage> rows(ChatActivity chat) {
        // AppRun.data reads the list adapter's backing list; callers index its end to reach the
        // newest message.
        return AppRun.data(chat.findViewById(R.id.list));
    }

    private static ChatMessage last(ChatActivity chat) {
        List<ChatMessage> rows = rows(chat);
        // Throws on an empty list, so callers assume at least one message is shown.
        return rows.get(rows.size() - 1);
    }

    private static List<Notification> notifications() {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Every notification posted in this test, as recorded by the shadow manager.
        return shadowOf(nm).getAllNotifications();
    }

    // --- 李华, the second doctor, through the server ---

    private static String text(JsonObject message) {
        // Reads the text of the first element; a message whose first element has no text fails
        // here.
        return message.getAsJsonArray("elems").get(0).getAsJsonObject().get("text").getAsString();
    }

    /** 李华 sends text to 13800000001 (im c1), as the app would: with the sender's name beside it. */
    private void peerSends(String text) throws Exception {
        // Builds the two-element message: the text, plus a Custom element carrying the sender's
        // identity. That element's data nests a JSON string inside JSON, so the inner quotes are
        // escaped twice.
        JsonObject elem = new JsonObject();
        elem.addProperty("type", "Text");
        elem.addProperty("text", text);
        JsonObject custom = new JsonObject();
        custom.addProperty("type", "Custom");
        custom.addProperty("data", "{\"messageType\":\"NICKNAME_HEAD\",\"code\":32,\"messageUserBean\":"
                + "\"{\\\"myUserId\\\":\\\"c2\\\",\\\"myNickName\\\":\\\"李华\\\",\\\"otUserId\\\":\\\"c1\\\"}\"}");
        JsonArray elems = new JsonArray();
        elems.add(elem);
        elems.add(custom);
        JsonObject msg = new JsonObject();
        msg.add("elems", elems);
        // Posts through im_send with the peer's token, addressed to c1.
        AppRun.api(peerToken(), "im_send", "to", "c1", "msg", msg.toString());
    }

    /** The next message the app sent 李华, waiting for it. */
    private JsonObject received() throws Exception {
        // The predicate accepts every message, so any extra or missing outgoing message fails the
        // size check.
        List<JsonObject> got = AppRun.imMessages(peerToken(), m -> true);
        assertEquals(1, got.size());
        return got.get(0);
    }

    private String peerToken() throws Exception {
        // JUnit creates a new instance per test, so the peer logs in at most once per test.
        if (peerToken == null) {
            peerToken = AppRun.token(backend.server, "13800000002");
        }
        return peerToken;
    }
}
