/*
 * Drives the app, signed in as one doctor, through consultation calls against a test backend,
 * while a second doctor's side is played by a Peer that calls the same server's api and waits for
 * call signals in its IM inbox. The helpers build on one another: openChat signs in and opens a
 * doctor's chat, then stores it in the chat field. ringOut places a paid video call from that chat
 * and answeredBy has the Peer answer it, so the chat starts the call screen. settlement collects
 * the single settlement screen that a call's end starts. ringIn reverses the roles, with the Peer
 * calling the signed-in doctor. tearing down resets the RxJava scheduler hooks that one test
 * replaces.
 */
package com.elrivia.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elrivia.video.activity.CallActivity;
import com.elrivia.video.activity.CallBeforeActivity;
import com.elrivia.video.activity.CallEndActivity;
import com.elrivia.video.activity.CallInviteActivity;
import com.elrivia.video.activity.ChatActivity;
import com.elrivia.video.activity.MainActivity;
import com.elrivia.video.view.MainTopView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valvirex.sdk.otf.NemoSDK;
import com.zhihu.matisse.ui.MatisseActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import app.collection.CooperationFragment;
import app.collection.DoctorInfoFragment;
import app.collection.OurDoctorFragment;
import app.databinding.PartiInfoBindingBase;
import app.util2.ActivityStack;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Consultation calls. The app is one doctor, from its start; the other side of each call is another
 * doctor's app, played through the server (its api, and the call signals waiting for it in the IM relay).
 */
@RunWith(RobolectricTestRunner.class)
public class CallTest {

    /**
     * A fresh backend for each test; Peer tokens, logins and the authorize URL all go through
     * backend.server.
     */
    @Rule
    public final AppRun.Backend backend = new AppRun.Backend();
    /**
     * Set by openChat. dialogPages, answeredBy and ringOut read it, so openChat or ringOut must
     * run before them.
     */
    private ChatActivity chat;

    @Before
    public void start() {
        // The stack's list can be null before any screen has registered, so it is checked before
        // clearing.
        if (ActivityStack.getInstance().activities != null) {
            ActivityStack.getInstance().activities.clear(); // as in a new process: no screens of an earlier test
        }
        // Granted before any screen opens, so the call screens never stop on a runtime prompt;
        // refusingTheCameraToAnIncomingCallDeclinesIt later denies CAMERA itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void stop() {
        // Undoes the computation-scheduler handler installed in
        // theCallScreenListensToTheCallAndItsControlsAct; without it, later tests in the same JVM
        // would keep the TestScheduler, and their timers would never advance.
        RxJavaPlugins.reset();
    }

    /**
     * Moves the test clock one second before the click, so a throttled button accepts this tap
     * even straight after the previous one.
     */
    private static void tap(TestScheduler clock, View button) {
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        button.performClick();
    }

    /** Another doctor's app, played through the server's api. */
    private final class Peer {
        /**
         * The peer's session token for its phone, used for every api call and IM read this Peer
         * makes.
         */
        final String token;

        Peer(String phone) throws Exception {
            token = AppRun.token(backend.server, phone);
        }

        JsonElement call(String key, String... form) throws Exception {
            return AppRun.api(token, key, form);
        }

        /** The data of the last call signal of this action (from "administrator") that reached this doctor's IM,
         *  waiting for it. */
        JsonObject signal(String action) throws Exception {
            // Only a match replaces found, so once the loop ends it holds the data of the last
            // matching signal; if "call" arrived twice, the second one's data is returned.
            JsonObject found = null;
            for (JsonObject m : AppRun.imMessages(token, m -> action.equals(signalOf(m).get("action").getAsString()))) {
                JsonObject s = signalOf(m);
                found = s.get("action").getAsString().equals(action) ? s.getAsJsonObject("data") : found;
            }
            // The action is the failure message, so a missing signal names itself, e.g.
            // "caller_hang_up".
            assertNotNull(action, found);
            return found;
        }

        private JsonObject signalOf(JsonObject message) {
            // A signal is JSON carried as text in the first element of the IM message, so it is
            // parsed a second time.
            return JsonParser.parseString(message.getAsJsonArray("elems").get(0).getAsJsonObject().get("text").getAsString())
                    .getAsJsonObject();
        }

        String money() throws Exception {
            // The balance as the string the server sends, e.g. "120" before a call; the settlement
            // tests compare it with the expected sum.
            return call("beanTop").getAsJsonObject().get("money").getAsString();
        }
    }

    /** The rows a list shows, laid out on a phone-sized screen. */
    private static List<View> rows(RecyclerView list) {
        // A RecyclerView has no child views until it has been measured and laid out, and after
        // that only the rows that fit on screen are its children.
        AppRun.layOut(list);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The row of the list whose texts start with the doctor's name, once the list has loaded. */
    private static View row(RecyclerView list, String name) throws Exception {
        // Waits until a matching row exists, then searches again, because the list may rebind its
        // rows between polls.
        AppRun.await(() -> rows(list).stream().anyMatch(r -> AppRun.texts(r).startsWith(name)));
        return rows(list).stream().filter(r -> AppRun.texts(r).startsWith(name)).findFirst().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** From the app's start: logs in with the phone, then taps the doctor's row on tab 0 and returns the chat. */
    private ChatActivity openChat(String phone, String name) throws Exception {
        MainActivity main = AppRun.logIn(backend.server, phone);
        // Tab 0's doctor list on the main screen, in which the callee's row is looked up by name.
        RecyclerView list = AppRun.fragment(main, OurDoctorFragment.class).requireView().findViewById(R.id.doctorRecyclerView);
        // a swipe row's content, under its menu frame, takes the tap
        AppRun.find(row(list, name), View::hasOnClickListeners).performClick();
        // Also stored in the chat field, which the call helpers read afterwards.
        return chat = AppRun.follow(main, ChatActivity.class);
    }

    /** What the user does opens the doctor dialog: its pages, the QR page first when it has one. */
    private List<PartiInfoBindingBase> dialogPages(FragmentActivity screen, Runnable open) throws Exception {
        // The action that opens the dialog runs once; only the collecting of pages is retried.
        open.run();
        List<PartiInfoBindingBase> pages = new ArrayList<>();
        // Each poll rebuilds the list from scratch, so pages from an earlier, half-built state
        // never stay. Pages come in the fragment manager's order, with the QR page first when
        // there is one.
        AppRun.await(() -> {
            pages.clear();
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof DoctorInfoFragment && f.getView() != null) {
                    pages.add(DataBindingUtil.bind(f.getView()));
                }
            }
            // Ready only when the latest dialog is showing and at least one page has a view; a
            // dialog that was dismissed does not count.
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && !pages.isEmpty();
        });
        return pages;
    }

    /** Logs in with the phone and places a paid video call to the doctor from their chat: the ringing screen. */
    private CallBeforeActivity ringOut(String phone, String name) throws Exception {
        openChat(phone, name);
        // Page 1 is the call page behind the QR page; tapping its call button is what starts the
        // ringing screen.
        dialogPages(chat, chat.findViewById(R.id.chatMoreVideo)::performClick).get(1).partiInfoOutCallTv.performClick();
        return AppRun.follow(chat, CallBeforeActivity.class);
    }

    /** The called doctor answers the ringing call: the caller's call screen. */
    private CallActivity answeredBy(Peer callee) throws Exception {
        // The callee takes the record id from its own "call" signal and answers with it; the chat
        // then starts the caller's call screen.
        callee.call("answerStatus", "consultation_record_id", callee.signal("call").get("consultation_record_id").getAsString());
        return AppRun.follow(chat, CallActivity.class);
    }

    /** The one settlement screen the call screen's end started (the looper run past what the end left due), shown. */
    private static CallEndActivity settlement(CallActivity inCall) throws Exception {
        // The first started screen may appear before the end has finished, so the looper is run
        // afterwards to let every start it left due take place.
        AppRun.await(() -> shadowOf(inCall).peekNextStartedActivity() != null);
        AppRun.idle();
        List<Intent> ends = new ArrayList<>();
        // Drains every started intent and keeps only the settlement ones, so a second settlement
        // start fails the assertion below rather than going unseen.
        for (Intent next; (next = shadowOf(inCall).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(CallEndActivity.class.getName())) {
                ends.add(next);
            }
        }
        assertEquals("settlement screens started", 1, ends.size());
        // Built afresh from the intent and run through setup, because the shadow only records the
        // start.
        return Robolectric.buildActivity(CallEndActivity.class, ends.get(0)).setup().get();
    }

    /** Logs in as 张明, whom the peer then calls (payment_type 1 free / 2 paid, communication_type 1 video / 2 voice). */
    private CallBeforeActivity ringIn(Peer caller, String paymentType, String communicationType) throws Exception {
        // 13800000001 signs in as 张明; the main screen, not a chat, is what receives the incoming
        // call.
        MainActivity main = AppRun.logIn(backend.server, "13800000001");
        // Only payment_type and communication_type vary between callers; the other fields are
        // passed exactly as written here.
        caller.call("startCall", "consultation_record_id", "0", "target_type", "2", "target_id", "1",
                "invited_medical_workers_id", "1", "payment_type", paymentType, "communication_type", communicationType,
                "source", "1");
        return AppRun.follow(main, CallBeforeActivity.class);
    }

    @Test
    public void aVideoCallFromAChatRingsTheDoctorAndTheAnswerOpensTheCall() throws Exception {
        // Signed in as 张明 (13800000001), who calls 李华; 13800000002 plays 李华's side below.
        openChat("13800000001", "李华");
        // The video button's dialog; page 1 holds the prices and the call button.
        PartiInfoBindingBase page = dialogPages(chat, chat.findViewById(R.id.chatMoreVideo)::performClick).get(1);
        assertEquals("• 语音：8云豆/分钟   • 视频：15云豆/分钟", page.partiInfoCostInfoTv.getText().toString());
        page.partiInfoOutCallTv.performClick();
        CallBeforeActivity ringing = AppRun.follow(chat, CallBeforeActivity.class);
        // Placing the call closes the doctor dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("李华", text(ringing, R.id.videoVoiceCallName));
        assertEquals("正在等待对方接听...", text(ringing, R.id.videoVoiceCallTips));

        Peer callee = new Peer("13800000002");
        JsonObject call = callee.signal("call");
        // The callee's signal records what the caller chose: a paid video call from 张明.
        assertEquals("1", call.get("communication_type").getAsString()); // video
        assertEquals("2", call.get("payment_type").getAsString()); // paid
        assertEquals("张明", call.get("iai_medical_workers_name").getAsString());
        callee.call("answerStatus", "consultation_record_id", call.get("consultation_record_id").getAsString());
        CallActivity inCall = AppRun.follow(chat, CallActivity.class);
        // The call screen joins the meeting number that the server's signal gave the callee, so
        // both sides meet in the same room.
        assertEquals(call.get("meeting_number").getAsString(), inCall.getCallInviteBean().getMeeting_number());
        // The ringing screen gives way once the call screen opens.
        assertTrue(ringing.isFinishing());
    }

    @Test
    public void thePatientsAuthorisationOnTheQrPageStartsACallForThatPatient() throws Exception {
        openChat("13800000001", "李华");
        // Here the voice button's dialog starts on the QR page, and its call button stays hidden
        // until a patient has authorised the call.
        PartiInfoBindingBase qr = dialogPages(chat, chat.findViewById(R.id.chatMoreVoice)::performClick).get(0);
        assertEquals(View.VISIBLE, qr.partiInfoQrcodeIv.getVisibility());
        assertEquals(View.GONE, qr.partiInfoOutCallTv.getVisibility());

        // Stands in for the patient scanning the code: a direct request to the backend's authorize
        // endpoint for user 1001.
        HttpURLConnection scan = (HttpURLConnection) new URL(backend.server.baseUrl() + "authorize/1?user_id=1001").openConnection();
        assertEquals(200, scan.getResponseCode());
        // The page learns of the authorisation only through the server, so its call button appears
        // some time later rather than at once.
        AppRun.await(() -> qr.partiInfoOutCallTv.getVisibility() == View.VISIBLE);
        assertEquals("立即咨询", qr.partiInfoOutCallTv.getText().toString());
        qr.partiInfoOutCallTv.performClick();
        AppRun.follow(chat, CallBeforeActivity.class);

        Peer callee = new Peer("13800000002");
        // The call signal shows voice, the button that opened the dialog.
        assertEquals("2", callee.signal("call").get("communication_type").getAsString()); // voice
        // The callee's first consultation record names the authorising patient as its target.
        JsonObject record = callee.call("advisoryItems", "type", "1").getAsJsonObject().getAsJsonArray("data")
                .get(0).getAsJsonObject();
        assertEquals(1, record.get("target_type").getAsInt());
        assertEquals("患者1001", record.get("target_name").getAsString());
    }

    @Test
    public void anIncomingCallRingsAndAcceptingOpensTheCall() throws Exception {
        Peer caller = new Peer("13800000002");
        // Free voice call from 李华 (payment_type 1, communication_type 2).
        CallBeforeActivity ringing = ringIn(caller, "1", "2");
        assertEquals("李华邀请您语音通话...", text(ringing, R.id.videoVoiceCallTips));
        assertEquals(View.VISIBLE, ringing.findViewById(R.id.videoVoiceCallAccept).getVisibility());

        ringing.findViewById(R.id.videoVoiceCallAccept).performClick();
        CallActivity inCall = AppRun.follow(ringing, CallActivity.class);
        assertTrue(ringing.isFinishing());
        // Accepting sends an "answer" signal to the caller.
        assertNotNull(caller.signal("answer"));
        assertEquals("李华", inCall.getIntent().getStringExtra("callerName"));
        // The caller ends the call through the api, not through the app.
        caller.call("callEndCaller", "consultation_record_id", inCall.getCallInviteBean().getConsultation_record_id());
        settlement(inCall); // the caller's hang-up ends the call here too
        assertTrue(inCall.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theCallScreenListensToTheCallAndItsControlsAct() throws Exception {
        TestScheduler clock = new TestScheduler(); // the buttons take one tap a second: a second passes between taps
        // Every computation-scheduler timer, including the button throttles and the call timer,
        // now moves only when clock is advanced.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        ringOut("13800000001", "李华");
        CallActivity inCall = answeredBy(new Peer("13800000002"));
        // Each poll advances the test clock one second until the timer reads under ten seconds,
        // which shows that the connected call's timer is running on that clock.
        AppRun.await(() -> { // connected: the call's timer runs
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            return text(inCall, R.id.network_state_timer).startsWith("通话时间：00:00:0");
        });

        // The mic button mutes the SDK's microphone and relabels itself.
        tap(clock, inCall.findViewById(R.id.mute_mic_btn));
        assertTrue(NemoSDK.getInstance().isMicMuted());
        assertEquals("取消静音", text(inCall, R.id.mute_mic_btn_label));
        tap(clock, inCall.findViewById(R.id.close_video));
        assertEquals(inCall.getString(R.string.video_off), text(inCall, R.id.video_mute_text));

        // Recording starts asynchronously, so the label is awaited before the recording layout is
        // checked.
        tap(clock, inCall.findViewById(R.id.tv_more_record2));
        AppRun.await(() -> text(inCall, R.id.tv_more_record).equals("结束录制"));
        assertEquals(View.VISIBLE, inCall.findViewById(R.id.conversation_recording_layout).getVisibility());

        // The share menu opens first; the whiteboard item starts a share, and the share label
        // changes to end-share.
        tap(clock, inCall.findViewById(R.id.btn_more_share));
        tap(clock, inCall.findViewById(R.id.tv_whiteboard));
        AppRun.await(() -> text(inCall, R.id.tv_share).equals("结束共享"));
        tap(clock, inCall.findViewById(R.id.btn_more_share)); // asks before closing the whiteboard
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.await(() -> text(inCall, R.id.tv_share).equals("共享"));

        // A photo share opens a Matisse picker for a result, whose selected paths come back under
        // "extra_result_selection_path".
        tap(clock, inCall.findViewById(R.id.btn_more_share));
        tap(clock, inCall.findViewById(R.id.tv_share_photo));
        Intent picker = shadowOf(inCall).getNextStartedActivityForResult().intent;
        assertEquals(MatisseActivity.class.getName(), picker.getComponent().getClassName());
        // A real 8x8 PNG in the cache dir, so the shared picture can be decoded and shown.
        File picture = new File(inCall.getCacheDir(), "x-ray.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> picked = new ArrayList<>(List.of(picture.getPath()));
        shadowOf(inCall).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("extra_result_selection_path", picked));
        // The picture pager appears once the picked file has loaded, and sharing then counts as
        // started.
        AppRun.await(() -> inCall.findViewById(R.id.pager_picture).getVisibility() == View.VISIBLE);
        assertEquals("结束共享", text(inCall, R.id.tv_share));

        // The more menu is reopened before each item, because picking an item closes it.
        tap(clock, inCall.findViewById(R.id.hold_meeting_more));
        tap(clock, inCall.findViewById(R.id.keyboard));
        assertEquals(View.VISIBLE, inCall.findViewById(R.id.dtmf).getVisibility());
        tap(clock, inCall.findViewById(R.id.hold_meeting_more));
        tap(clock, inCall.findViewById(R.id.btn_more_host_meeting));
        assertEquals(View.VISIBLE, inCall.findViewById(R.id.ll_host_meeting).getVisibility());

        // The caller's hang-up finishes the call screen at once and starts exactly one settlement.
        tap(clock, inCall.findViewById(R.id.videoVoiceDropIv));
        assertTrue(inCall.isFinishing());
        settlement(inCall);
    }

    @Test
    public void aDoctorPickedFromTheInviteTabsIsInvitedIntoTheCall() throws Exception {
        ringOut("13800000001", "李华");
        CallActivity inCall = answeredBy(new Peer("13800000002"));
        // The add button opens the invite screen, with four tabs of doctors.
        inCall.findViewById(R.id.videoVoiceAddIv).performClick();
        CallInviteActivity invite = AppRun.follow(inCall, CallInviteActivity.class);
        ViewPager tabs = invite.findViewById(R.id.call_view_pager);
        assertEquals(4, tabs.getAdapter().getCount());
        // Switching tabs lets that tab's fragment create its view before it is looked up.
        tabs.setCurrentItem(2); // 合作单位

        RecyclerView partners = AppRun.fragment(invite, CooperationFragment.class).requireView().findViewById(R.id.cooperationRecyclerView);
        // The phone icon on a partner's row finishes the invite screen with a result for the call
        // screen.
        row(partners, "王芳").findViewById(R.id.iv_phone).performClick();
        assertTrue(invite.isFinishing());
        // The invite's result is delivered to the call screen by hand, and that is what opens the
        // doctor dialog; its single page shows there is no QR page here.
        List<PartiInfoBindingBase> pages = dialogPages(inCall, () -> shadowOf(inCall).receiveResult(invite.getIntent(),
                shadowOf(invite).getResultCode(), shadowOf(invite).getResultIntent()));
        assertEquals(1, pages.size());
        assertEquals("王芳", pages.get(0).partiInfoNameTv.getText().toString());
        // The dialog's call button sends the invitation for the running consultation.
        pages.get(0).partiInfoOutCallTv.performClick();

        Peer invited = new Peer("13800000003");
        // The dialog closes once the invitation has gone out.
        AppRun.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        JsonObject signal = invited.signal("invitation_received");
        // The invitation carries the running call's record id and the invited doctor's id.
        assertEquals(inCall.getCallInviteBean().getConsultation_record_id(), signal.get("consultation_record_id").getAsString());
        assertEquals("3", signal.get("invited_medical_workers_id").getAsString());
    }

    /** Tab 0 (own unit) picks among the caller's own hospital's departments, the other tabs among all. */
    @Test
    public void theInviteTabsOfferTheirOwnDepartmentLists() throws Exception {
        ringOut("13800000004", "王芳"); // 赵强's 市中心医院 has 心血管内科 and 骨科 only
        // 13800000003 plays 王芳's side and answers.
        CallActivity inCall = answeredBy(new Peer("13800000003"));
        inCall.findViewById(R.id.videoVoiceAddIv).performClick();
        CallInviteActivity invite = AppRun.follow(inCall, CallInviteActivity.class);
        // Both filter lists load from the server; picking a filter before they arrive would show
        // incomplete options.
        AppRun.await(() -> invite.getTitleFilters() != null && invite.getHospitalFilters() != null);
        MainTopView own = AppRun.fragment(invite, OurDoctorFragment.class).requireView().findViewById(R.id.ourDoctorTopView);
        // The own-unit tab's left filter offers "all" plus only the caller's hospital's
        // departments.
        assertEquals(List.of("全部", "心血管内科", "骨科"), AppRun.pick(own.getBinding().mainTopLeftTv, "全部"));
        ((ViewPager) invite.findViewById(R.id.call_view_pager)).setCurrentItem(2);
        MainTopView partners = AppRun.fragment(invite, CooperationFragment.class).requireView().findViewById(R.id.cooperationTopView);
        // The partners tab's centre filter offers every department, not only those of the caller's
        // hospital.
        assertEquals(List.of("全部", "心血管内科", "神经内科", "骨科", "儿科"), AppRun.pick(partners.getBinding().mainTopCenterTv, "全部"));
    }

    @Test
    public void hangingUpShowsTheSettlementTheServerComputed() throws Exception {
        ringOut("13800000001", "李华");
        Peer callee = new Peer("13800000002");
        CallActivity inCall = answeredBy(callee);
        // The caller hangs up after less than a minute; the server bills that as one started
        // minute.
        inCall.findViewById(R.id.videoVoiceDropIv).performClick();
        CallEndActivity end = settlement(inCall);
        // The total is shown only after the server's settlement answer arrives, so it is awaited.
        AppRun.await(() -> text(end, R.id.costTv).equals("总消费 ： 15 元"));
        // The first row shows the billed duration and price.
        assertTrue(AppRun.texts(rows(end.findViewById(R.id.recyclerView)).get(0)).contains("时长：1分钟\t\t\t价格：15云豆"));
        assertEquals("135", callee.money()); // 120 + one started minute of video at 15
        // The callee receives a "caller_hang_up" signal as well.
        assertNotNull(callee.signal("caller_hang_up")); // the called doctor's call screen closes too
    }

    // The rules the jobs rest on.

    @Test
    public void theCalledDoctorDecliningEndsTheCallersRinging() throws Exception {
        CallBeforeActivity ringing = ringOut("13800000001", "李华");
        Peer callee = new Peer("13800000002");
        // The callee declines through inviteConsultation with the ringing call's record id.
        callee.call("inviteConsultation", "consultation_record_id", callee.signal("call").get("consultation_record_id").getAsString());
        AppRun.await(ringing::isFinishing);
        // The caller's ringing closes, and a refusal toast is shown.
        assertEquals("对方拒绝了您的来电！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void decliningAnIncomingCallEndsItAndTellsTheCaller() throws Exception {
        Peer caller = new Peer("13800000002");
        CallBeforeActivity ringing = ringIn(caller, "1", "2");
        // The incoming ringing screen's end button declines the call.
        ringing.findViewById(R.id.btCallEnd).performClick();
        AppRun.await(ringing::isFinishing);
        assertNotNull(caller.signal("hang_up"));
    }

    @Test
    public void refusingTheCameraToAnIncomingCallDeclinesIt() throws Exception {
        // CAMERA is denied before the incoming video call rings.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        Peer caller = new Peer("13800000002");
        // Free video call, so the camera is needed.
        CallBeforeActivity ringing = ringIn(caller, "1", "1");
        // The permission answer is given to every fragment of the ringing screen, because the
        // request is made from one of them; camera denied and storage granted is enough to decline
        // the call.
        for (Fragment asking : ringing.getSupportFragmentManager().getFragments()) {
            asking.onRequestPermissionsResult(42, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED,
                    PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        }
        AppRun.await(ringing::isFinishing);
        // The refusal ends the call on the caller's side as well.
        assertNotNull(caller.signal("hang_up"));
    }

    @Test
    public void cancellingAnOutgoingCallStopsTheCalledDoctorsRinging() throws Exception {
        CallBeforeActivity ringing = ringOut("13800000001", "李华");
        // The caller's end button during ringing cancels the call, and the callee gets
        // "caller_hang_up".
        ringing.findViewById(R.id.btCallEnd).performClick();
        AppRun.await(ringing::isFinishing);
        assertNotNull(new Peer("13800000002").signal("caller_hang_up"));
    }

    @Test
    public void aPaidCallWithAShortBalanceGivesTheBalanceMessage() throws Exception {
        openChat("13800000003", "赵强"); // 王芳 has no beans; 赵强's video is 30 a minute
        dialogPages(chat, chat.findViewById(R.id.chatMoreVideo)::performClick).get(1).partiInfoOutCallTv.performClick();
        // The short balance stops the call before any ringing screen starts.
        AppRun.toast("余额不足，请充值~");
        // Checks that the chat started no screen at all.
        assertNull(shadowOf(chat).getNextStartedActivity());
    }

    @Test
    public void onlyTheCallerMayRecord() throws Exception {
        CallBeforeActivity ringing = ringIn(new Peer("13800000002"), "1", "2");
        ringing.findViewById(R.id.videoVoiceCallAccept).performClick();
        CallActivity inCall = AppRun.follow(ringing, CallActivity.class);
        // Recording is refused on the callee's side, with a toast.
        inCall.findViewById(R.id.tv_more_record2).performClick();
        assertEquals("录制功能只能由发起人使用！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theCalledDoctorsSettlementWaitsForTheCallToEndThenShowsItsIncome() throws Exception {
        Peer caller = new Peer("13800000002");
        // Paid video call, so the callee's settlement is income.
        CallBeforeActivity ringing = ringIn(caller, "2", "1");
        ringing.findViewById(R.id.videoVoiceCallAccept).performClick();
        CallActivity inCall = AppRun.follow(ringing, CallActivity.class);
        // The callee hangs up first, so its settlement has nothing to show until the caller also
        // ends.
        inCall.findViewById(R.id.videoVoiceDropIv).performClick();
        CallEndActivity end = settlement(inCall);
        AppRun.await(() -> text(end, R.id.costTv).equals("待结算"));

        // The caller's end completes the call on the server; only then is income computed.
        caller.call("callEndCaller", "consultation_record_id", inCall.getCallInviteBean().getConsultation_record_id());
        RecyclerView list = end.findViewById(R.id.recyclerView);
        AppRun.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the page asks again each second
            return !rows(list).isEmpty();
        });
        assertTrue(AppRun.texts(rows(list).get(0)).contains("时长：1分钟\t\t\t收入：20云豆"));
        assertEquals("100", caller.money()); // 120 less one started minute of 张明's video at 20
    }
}
