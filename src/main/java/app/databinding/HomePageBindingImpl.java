/*
 * Connects the meeting screen's layout to the MeetingBinding view fields without any bound
 * variables. The constructor uses mapBindings to collect 48 views: the root at slot 0 and the 47
 * id-mapped views at the slots listed in sViewsWithIds. It passes them to the MeetingBinding
 * constructor, and markDirty then schedules a single pass. Because there is nothing to bind,
 * executeBindings only takes and clears the dirty flags, after which hasPendingBindings reports
 * false.
 */
package app.databinding;
import com.elrivia.video.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HomePageBindingImpl extends MeetingBinding  {


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view here is found by its id. Each slot number must equal the bindings index that the
     * constructor casts for that view, or the wrong view reaches MeetingBinding.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Built once per class in the static initializer and shared by every instance.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.share_screen, 1);
        sViewsWithIds.put(R.id.operation_volume_brightness, 2);
        sViewsWithIds.put(R.id.dtmf, 3);
        sViewsWithIds.put(R.id.view_call_invite, 4);
        sViewsWithIds.put(R.id.videoViewPager, 5);
        sViewsWithIds.put(R.id.pagerIndicatorVideo, 6);
        sViewsWithIds.put(R.id.pager_picture, 7);
        sViewsWithIds.put(R.id.pager_indicator, 8);
        sViewsWithIds.put(R.id.ll_host_meeting, 9);
        sViewsWithIds.put(R.id.hold_meeting_toolbar, 10);
        sViewsWithIds.put(R.id.webview, 11);
        sViewsWithIds.put(R.id.videoVoiceAddIv, 12);
        sViewsWithIds.put(R.id.videoVoiceDropIv, 13);
        sViewsWithIds.put(R.id.videoVoiceConvertIv, 14);
        sViewsWithIds.put(R.id.tv_more_record, 15);
        sViewsWithIds.put(R.id.tvMuteAudio, 16);
        sViewsWithIds.put(R.id.network_state_timer, 17);
        sViewsWithIds.put(R.id.conversation_recording_layout, 18);
        sViewsWithIds.put(R.id.video_recording_icon, 19);
        sViewsWithIds.put(R.id.video_recording_timer, 20);
        sViewsWithIds.put(R.id.ll_share_more, 21);
        sViewsWithIds.put(R.id.tv_share_screen, 22);
        sViewsWithIds.put(R.id.tv_share_photo, 23);
        sViewsWithIds.put(R.id.tv_whiteboard, 24);
        sViewsWithIds.put(R.id.view_bg, 25);
        sViewsWithIds.put(R.id.group_visibility, 26);
        sViewsWithIds.put(R.id.ll_video, 27);
        sViewsWithIds.put(R.id.close_video, 28);
        sViewsWithIds.put(R.id.video_mute_text, 29);
        sViewsWithIds.put(R.id.mic_mute_container, 30);
        sViewsWithIds.put(R.id.mute_mic_btn, 31);
        sViewsWithIds.put(R.id.mute_mic_btn_label, 32);
        sViewsWithIds.put(R.id.rl_record, 33);
        sViewsWithIds.put(R.id.btn_more_share, 34);
        sViewsWithIds.put(R.id.tv_share, 35);
        sViewsWithIds.put(R.id.ll_audio, 36);
        sViewsWithIds.put(R.id.btn_more_host_meeting, 37);
        sViewsWithIds.put(R.id.audio_only_text, 38);
        sViewsWithIds.put(R.id.tv_meeting_members, 39);
        sViewsWithIds.put(R.id.ll_more, 40);
        sViewsWithIds.put(R.id.hold_meeting_more, 41);
        sViewsWithIds.put(R.id.rmore_img_text, 42);
        sViewsWithIds.put(R.id.more_layout_dialog, 43);
        sViewsWithIds.put(R.id.tv_more_record2, 44);
        sViewsWithIds.put(R.id.tv_nore_call_mode, 45);
        sViewsWithIds.put(R.id.keyboard, 46);
        sViewsWithIds.put(R.id.textView2, 47);
    }
    /**
     * Only bit 0x1 is used, and markDirty sets it. The field starts at -1, so the binding counts
     * as pending even before markDirty runs.
     */
    public long mDirtyFlags = -1L;

  public HomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 48 is the array size: the root plus the 47 mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
  }
  public HomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments are not in slot order; each index sits at the MeetingBinding parameter for its
    // view. For example, audio_only_text is mapped to 38, and bindings[38], cast to TextView, is
    // the first view passed.
    super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageButton) bindings[37]
            , (android.widget.ImageButton) bindings[34]
            , (android.widget.ImageButton) bindings[28]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (android.widget.ImageButton) bindings[41]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[46]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[43]
            , (android.widget.ImageButton) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[2]
            , (com.elrivia.video.view.indicator.CirclePageIndicator) bindings[8]
            , (com.elrivia.video.view.indicator.CirclePageIndicator) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.elrivia.video.view.NoScrollViewPager) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[4]
            , (android.webkit.WebView) bindings[11]);
    // Clearing the tag on the root is done before setRootTag(root) so the root is not treated as a tagged
    // bound view afterwards.
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    // initialize components
      markDirty();
  }
    /**
     * Sets only the initial bit and then requests a rebind through requestRebind().
     */
    public void markDirty() {
        synchronized (this) {
            // The assignment replaces the starting -1 with just the one bit, so the pending state
            // is exact before the first pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings clears the flags; after that, only a
     * new markDirty call sets them again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clearing the flags under the lock is the whole effect of this pass, because there are no
     * variables or expressions to apply.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
