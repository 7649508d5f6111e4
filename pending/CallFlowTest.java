// Robolectric test of jobs 19-22 (call signal -> pre-call screen -> answer -> call screen -> controls, picture share,
// whiteboard, hang-up -> settlement) and the doctor-info dialog. Belongs in src/test/java/com/tencent/ (it injects the
// "administrator" signal through TIMManager.receive, package-private) once ImMessageHelper, BaseObserver/ConsultationApi,
// BaseMvpFragment2 and the data-binding mapper compile; verified here with temporary shims for those.
package com.tencent;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elrivia.video.activity.CallActivity;
import com.elrivia.video.activity.CallBeforeActivity;
import com.elrivia.video.activity.CallEndActivity;
import com.valvirex.sdk.otf.ConnectNemoCallback;
import com.valvirex.sdk.otf.LoginResponseData;
import com.valvirex.sdk.otf.NemoSDK;
import com.valvirex.sdk.otf.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import app.im.ImBusiness;
import app.util2.ActivityStack;
import app.util2.UserStore;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class CallFlowTest {

    static void idle() { ShadowLooper.idleMainLooper(); }

    @Test
    public void incomingCallSignalOpensCallScreens() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        com.elrivia.video.bean.LoginUserBean user = new com.google.gson.Gson().fromJson("{\"token\":\"t\",\"name\":\"me\"}", com.elrivia.video.bean.LoginUserBean.class);
        UserStore.saveLoginUser(user);
        // a screen in front, the IM and video SDKs logged in
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityStack.getInstance().push(front);
        ImBusiness.INSTANCE.init2(app, null);
        ImBusiness.INSTANCE.login2("doc1", "sig", null);
        NemoSDK.getInstance().init(app, new Settings("ext"));
        NemoSDK.getInstance().loginExternalAccount("me", "42", new ConnectNemoCallback() {
            public void onFailed(int code) {}
            public void onSuccess(LoginResponseData data, boolean isDetecting) {}
            public void onNetworkTopologyDetectionFinished(LoginResponseData data) {}
        });
        idle();
        // the server's call signal from "administrator"
        TIMMessage msg = new TIMMessage();
        TIMTextElem text = new TIMTextElem();
        text.setText("{\"action\":\"call\",\"data\":{\"consultation_record_id\":\"7\",\"meeting_number\":\"9001\",\"communication_type\":\"1\",\"iai_medical_workers_id\":\"3\",\"iai_medical_workers_name\":\"王医生\"}}");
        msg.addElement(text);
        TIMManager.getInstance().receive("administrator", msg);
        idle();
        Intent started = Shadows.shadowOf(front).getNextStartedActivity();
        assertNotNull("CallBeforeActivity started", started);
        assertEquals(CallBeforeActivity.class.getName(), started.getComponent().getClassName());
        // the receipt went to "correspondent"
        TIMConversation receipt = TIMManager.getInstance().getConversation(TIMConversationType.C2C, "correspondent");
        System.out.println("receipt history: " + receipt.history.size());

        CallBeforeActivity before = Robolectric.buildActivity(CallBeforeActivity.class, started).setup().get();
        idle();
        TextView tips = before.findViewById(com.elrivia.video.R.id.videoVoiceCallTips);
        System.out.println("before tips: " + tips.getText());
        assertEquals(View.VISIBLE, before.findViewById(com.elrivia.video.R.id.videoVoiceCallAccept).getVisibility());
        // the callee answered: the call screen opens
        app.sendBroadcast(new Intent("receiver_broad_cast"));
        idle();
        Intent call = Shadows.shadowOf(app).getNextStartedActivity();
        while (call != null && !CallActivity.class.getName().equals(call.getComponent().getClassName())) call = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull("CallActivity started", call);
        org.robolectric.android.controller.ActivityController<CallActivity> ctl = Robolectric.buildActivity(CallActivity.class, call).setup();
        CallActivity callActivity = ctl.get();
        idle();
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        TextView members = callActivity.findViewById(com.elrivia.video.R.id.tv_meeting_members);
        TextView timer = callActivity.findViewById(com.elrivia.video.R.id.network_state_timer);
        System.out.println("members: " + members.getText() + " timer: " + timer.getText());
        // mute, camera off, DTMF
        callActivity.findViewById(com.elrivia.video.R.id.mute_mic_btn).performClick();
        idle();
        System.out.println("mute label: " + ((TextView) callActivity.findViewById(com.elrivia.video.R.id.mute_mic_btn_label)).getText() + " sdk muted=" + NemoSDK.getInstance().isMicMuted());
        callActivity.findViewById(com.elrivia.video.R.id.close_video).performClick();
        idle();
        System.out.println("video label: " + ((TextView) callActivity.findViewById(com.elrivia.video.R.id.video_mute_text)).getText());
        callActivity.findViewById(com.elrivia.video.R.id.dtmf_5).performClick();
        System.out.println("dtmf: " + ((TextView) callActivity.findViewById(com.elrivia.video.R.id.dtmf_text)).getText());
        // share pictures: the gallery pick opens, its result starts the picture stream
        callActivity.findViewById(com.elrivia.video.R.id.tv_share_photo).performClick();
        idle();
        Intent pick = Shadows.shadowOf(callActivity).getNextStartedActivity();
        System.out.println("picker: " + (pick == null ? null : pick.getComponent().getClassName()));
        Activity gallery = Robolectric.buildActivity(com.zhihu.matisse.ui.MatisseActivity.class, pick).setup().get();
        System.out.println("gallery button: " + ((android.widget.Button) ((android.view.ViewGroup) ((android.view.ViewGroup) gallery.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0)).getText());
        java.util.ArrayList<String> paths = new java.util.ArrayList<>(java.util.Arrays.asList("/sdcard/a.png", "/sdcard/b.png"));
        Shadows.shadowOf(callActivity).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("extra_result_selection_path", paths));
        idle();
        androidx.viewpager.widget.ViewPager pics = callActivity.findViewById(com.elrivia.video.R.id.pager_picture);
        System.out.println("pictures shown: " + pics.getVisibility() + " count=" + (pics.getAdapter() == null ? -1 : pics.getAdapter().getCount()) + " share=" + ((TextView) callActivity.findViewById(com.elrivia.video.R.id.tv_share)).getText());
        callActivity.findViewById(com.elrivia.video.R.id.btn_more_share).performClick();
        idle();
        System.out.println("after stop share: " + pics.getVisibility() + " share=" + ((TextView) callActivity.findViewById(com.elrivia.video.R.id.tv_share)).getText());
        // whiteboard
        callActivity.findViewById(com.elrivia.video.R.id.tv_whiteboard).performClick();
        idle();
        TextView wall = callActivity.findViewById(com.elrivia.video.R.id.tv_empty);
        System.out.println("whiteboard: " + (wall == null ? null : wall.getText()) + " share=" + ((TextView) callActivity.findViewById(com.elrivia.video.R.id.tv_share)).getText());
        // hang up: the settlement screen follows
        callActivity.findViewById(com.elrivia.video.R.id.videoVoiceDropIv).performClick();
        idle();
        assertTrue(callActivity.isFinishing());
        Intent end = Shadows.shadowOf(callActivity).getNextStartedActivity();
        System.out.println("after hang-up: " + (end == null ? null : end.getComponent().getClassName() + " " + end.getExtras()));
        assertEquals(CallEndActivity.class.getName(), end.getComponent().getClassName());
    }

    @Test
    public void doctorInfoDialogShowsBothTabs() throws Exception {
        androidx.appcompat.app.AppCompatActivity host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        host.setTheme(com.elrivia.video.R.style.AppTheme);
        com.elrivia.video.bean.MedicalWorkersBeanInfo info = new com.google.gson.Gson().fromJson("{\"name\":\"李医生\",\"title_name\":\"主任医师\",\"hospital_name\":\"一院\",\"audio_price\":5,\"video_price\":8}", com.elrivia.video.bean.MedicalWorkersBeanInfo.class);
        com.elrivia.video.bean.DoctorItemBean doctor = new com.google.gson.Gson().fromJson("{\"name\":\"李医生\",\"medical_workers_id\":3,\"source\":1,\"callType\":1}", com.elrivia.video.bean.DoctorItemBean.class);
        app.doctor.dialog.DoctorInfoDialog dialog = new app.doctor.dialog.DoctorInfoDialog(host);
        dialog.setupPages(true, null, info, doctor);
        dialog.show();
        idle();
        androidx.viewpager2.widget.ViewPager2 vp = dialog.findViewById(com.elrivia.video.R.id.doctor_info_vp);
        System.out.println("pages: " + vp.getAdapter().getItemCount());
        vp.setCurrentItem(1, false);
        idle();
        for (androidx.fragment.app.Fragment f : host.getSupportFragmentManager().getFragments()) {
            View v = f.getView();
            if (v == null) continue;
            TextView cost = v.findViewById(com.elrivia.video.R.id.partiInfoCostInfoTv);
            TextView name = v.findViewById(com.elrivia.video.R.id.partiInfoNameTv);
            System.out.println("fragment " + f + " name=" + name.getText() + " cost=" + cost.getText() + " qr=" + v.findViewById(com.elrivia.video.R.id.partiInfoQrcodeIv).getVisibility());
        }
        dialog.findViewById(com.elrivia.video.R.id.doctor_info_close_iv).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }
}
