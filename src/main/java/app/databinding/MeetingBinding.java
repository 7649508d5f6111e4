/*
 * Holds final references to the views of the meeting screen layout, so a subclass can wire them
 * once and callers can reach each control directly. The constructor takes the binding component,
 * the root, the local field count and then the layout's views in one fixed positional order. It
 * hands the first three to ViewDataBinding and copies views into the public fields. No data is
 * bound here.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elrivia.video.view.indicator.CirclePageIndicator;
import com.elrivia.video.view.NoScrollViewPager;

/**
 * 会议主界面
 */
public abstract class MeetingBinding extends ViewDataBinding {


    @NonNull
    public final ImageButton btnMoreHostMeeting;

    @NonNull
    public final ImageButton btnMoreShare;

    @NonNull
    public final ImageButton closeVideo;

    @NonNull
    public final LinearLayout conversationRecordingLayout;

    /**
     * Declared as plain View, like shareScreen, viewBg and viewCallInvite; callers must cast
     * before using any subtype method.
     */
    @NonNull
    public final View dtmf;

    /**
     * A ConstraintLayout Group, so a visibility change on it applies to every view the group
     * references.
     */
    @NonNull
    public final Group groupVisibility;

    @NonNull
    public final ImageButton holdMeetingMore;

    @NonNull
    public final Toolbar holdMeetingToolbar;

    @NonNull
    public final TextView keyboard;

    @NonNull
    public final LinearLayout llHostMeeting;

    @NonNull
    public final LinearLayoutCompat llShareMore;


    @NonNull
    public final LinearLayoutCompat moreLayoutDialog;

    @NonNull
    public final ImageButton muteMicBtn;

    @NonNull
    public final TextView muteMicBtnLabel;

    @NonNull
    public final TextView networkStateTimer;

    @NonNull
    public final View operationVolumeBrightness;

    @NonNull
    public final CirclePageIndicator pagerIndicator;

    /**
     * Same CirclePageIndicator class as pagerIndicator; the full package name here refers to the
     * same imported type.
     */
    @NonNull
    public final com.elrivia.video.view.indicator.CirclePageIndicator pagerIndicatorVideo;

    @NonNull
    public final ViewPager pagerPicture;

    /**
     * Set from the constructor's root parameter, which is separate from _root, the view handed to
     * ViewDataBinding.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View shareScreen;

    @NonNull
    public final TextView tvMeetingMembers;

    @NonNull
    public final TextView tvMoreRecord;

    @NonNull
    public final TextView tvMoreRecord2;

    @NonNull
    public final TextView tvSharePhoto;

    @NonNull
    public final TextView tvShareScreen;

    @NonNull
    public final TextView tvWhiteboard;

    @NonNull
    public final TextView videoMuteText;

    @NonNull
    public final ImageView videoRecordingIcon;

    @NonNull
    public final TextView videoRecordingTimer;

    /**
     * A NoScrollViewPager, unlike pagerPicture, which is a plain ViewPager.
     */
    @NonNull
    public final NoScrollViewPager videoViewPager;

    @NonNull
    public final ImageView videoVoiceAddIv;

    @NonNull
    public final ImageView videoVoiceConvertIv;

    @NonNull
    public final ImageView videoVoiceDropIv;

    @NonNull
    public final View viewBg;

    @NonNull
    public final View viewCallInvite;

    @NonNull
    public final WebView webview;

    /**
     * Arguments are positional and many share a type (TextView, ImageButton, LinearLayout,
     * ImageView), so a caller that swaps two of the same type still compiles but wires the wrong
     * view into a field.
     */
    public MeetingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView audioOnlyText
            , ImageButton btnMoreHostMeeting
            , ImageButton btnMoreShare
            , ImageButton closeVideo
            , LinearLayout conversationRecordingLayout
            , View dtmf
            , Group groupVisibility
            , ImageButton holdMeetingMore
            , Toolbar holdMeetingToolbar
            , TextView keyboard
            , LinearLayout llAudio
            , LinearLayout llHostMeeting
            , LinearLayout llMore
            , LinearLayoutCompat llShareMore
            , LinearLayout llVideo
            , LinearLayout micMuteContainer
            , LinearLayoutCompat moreLayoutDialog
            , ImageButton muteMicBtn
            , TextView muteMicBtnLabel
            , TextView networkStateTimer
            , View operationVolumeBrightness
            , CirclePageIndicator pagerIndicator
            , com.elrivia.video.view.indicator.CirclePageIndicator pagerIndicatorVideo
            , ViewPager pagerPicture
            , LinearLayout rlRecord
            , TextView rmoreImgText
            , ConstraintLayout root
            , View shareScreen
            , TextView textView2
            , TextView tvMeetingMembers, TextView tvMoreRecord, TextView tvMoreRecord2,
            TextView tvMuteAudio, TextView tvNoreCallMode, TextView tvShare,
            TextView tvSharePhoto, TextView tvShareScreen, TextView tvWhiteboard,
            TextView videoMuteText, ImageView videoRecordingIcon, TextView videoRecordingTimer,
            NoScrollViewPager videoViewPager, ImageView videoVoiceAddIv, ImageView videoVoiceConvertIv,
            ImageView videoVoiceDropIv, View viewBg
            , View viewCallInvite, WebView webview) {
        // _localFieldCount tells ViewDataBinding how many observable local fields this binding
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final and set only here; the @NonNull annotations are not checked at
        // runtime, so a null argument would be stored as is.
        this.btnMoreHostMeeting = btnMoreHostMeeting;
        this.btnMoreShare = btnMoreShare;
        this.closeVideo = closeVideo;
        this.conversationRecordingLayout = conversationRecordingLayout;
        this.dtmf = dtmf;
        this.groupVisibility = groupVisibility;
        this.holdMeetingMore = holdMeetingMore;
        this.holdMeetingToolbar = holdMeetingToolbar;
        this.keyboard = keyboard;
        this.llHostMeeting = llHostMeeting;
        this.llShareMore = llShareMore;
        this.moreLayoutDialog = moreLayoutDialog;
        this.muteMicBtn = muteMicBtn;
        this.muteMicBtnLabel = muteMicBtnLabel;
        this.networkStateTimer = networkStateTimer;
        this.operationVolumeBrightness = operationVolumeBrightness;
        this.pagerIndicator = pagerIndicator;
        this.pagerIndicatorVideo = pagerIndicatorVideo;
        this.pagerPicture = pagerPicture;
        this.rootLayout = root;
        this.shareScreen = shareScreen;

        this.tvMeetingMembers = tvMeetingMembers;
        this.tvMoreRecord = tvMoreRecord;
        this.tvMoreRecord2 = tvMoreRecord2;

        this.tvSharePhoto = tvSharePhoto;
        this.tvShareScreen = tvShareScreen;
        this.tvWhiteboard = tvWhiteboard;
        this.videoMuteText = videoMuteText;
        this.videoRecordingIcon = videoRecordingIcon;
        this.videoRecordingTimer = videoRecordingTimer;
        this.videoViewPager = videoViewPager;
        this.videoVoiceAddIv = videoVoiceAddIv;
        this.videoVoiceConvertIv = videoVoiceConvertIv;
        this.videoVoiceDropIv = videoVoiceDropIv;
        this.viewBg = viewBg;

        this.viewCallInvite = viewCallInvite;
        this.webview = webview;
    }
}
