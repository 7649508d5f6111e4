/*
 * Chat entry for voice messages. bindView builds a row holding a duration label and a
 * frame-animated icon, ordered by sender side, and makes a tap on the bubble start playback.
 * Playback reads the sound element at index 0. It plays a stored file from StoragePaths, or
 * downloads the sound to that path first. The icon animates until AudioPlayer's completion
 * callback or listener stops it and resets it to frame 0.
 */
package app.chat.image;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elrivia.video.MyApplication;
import com.elrivia.video.R;
import com.elrivia.video.adapter.ChatAdapter;
import com.tencent.TIMCallBack;
import com.tencent.TIMElemType;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageStatus;
import com.tencent.TIMSoundElem;

import app.callback.PreviewCallback;
import app.skin.SkinResources;
import emoji.view.CustomTextView;
import app.util2.AudioPlayer;
import app.util2.StoragePaths;

import java.io.File;
import java.io.FileInputStream;

import org.xutils.common.util.DensityUtil;

public class VoiceMessageItem extends ChatMessage {

    public VoiceMessageItem(TIMMessage mMessage) {
        timMessage = mMessage;
    }

    /**
     * Builds a fresh message with one sound element carrying the given duration and local path.
     */
    public VoiceMessageItem(long duration, String path) {
        TIMMessage mMessage = new TIMMessage();
        TIMSoundElem voice = new TIMSoundElem();
        voice.setDuration(duration);
        voice.setPath(path);
        mMessage.addElement(voice);
        timMessage = mMessage;
    }

    @Override
    public void bindView(ChatAdapter.DefaultViewHolder viewHolder, Context context, PreviewCallback chatInterface) {
        // A revoked message stops here, keeping the notice set by bindRevokedState.
        if (bindRevokedState(viewHolder)) return;
        LinearLayout voiceLayout = new LinearLayout(MyApplication.getInstance());
        voiceLayout.setOrientation(LinearLayout.HORIZONTAL);
        final ImageView mImageView = new ImageView(MyApplication.getInstance());
        // The icon's background is the animation drawable itself, which the next line casts. Icon
        // choice and child order read the SDK sender flag directly, while the label's gravity and
        // colour use isSelf, which honours checkSelf.
        mImageView.setBackground(SkinResources.getDrawable(mImageView.getContext(), getTimMessage().isSelf() ? R.drawable.animation_chat_voice_my : R.drawable.animation_chat_voice_friend));
        final AnimationDrawable frameAnimatio = (AnimationDrawable) mImageView.getBackground();

        CustomTextView empTV = new CustomTextView(MyApplication.getInstance());
        empTV.setTextSize(16);
        empTV.setGravity(isSelf() ? Gravity.RIGHT : Gravity.LEFT);
        empTV.setTextColor(SkinResources.getColor(context, isSelf() ? R.color.text_color_6 : R.color.text_color));
        TIMSoundElem elem = null;
        try {
            // Only element 0 is examined. If it is not a sound element, the label reads 0''.
            if (getTimMessage().getElement(0) != null
                    && getTimMessage().getElement(0).getType() == TIMElemType.Sound) {
                elem = (TIMSoundElem) getTimMessage().getElement(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Shows the duration followed by two apostrophes, for example 5 becomes 5''.
        empTV.setText(elem == null ? "0''" : elem.getDuration() + "''");
        // Icon size in pixels for 14 by 18 dp.
        final int dp18 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, context.getResources().getDisplayMetrics());
        final int dp14 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, context.getResources().getDisplayMetrics());

        LinearLayout.LayoutParams tvPara = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp14, dp18);
        // Own messages put the label first, so the icon ends up on the right. Received ones put
        // the icon first, on the left. The 10 margins are raw pixels.
        if (getTimMessage().isSelf()) {
            voiceLayout.addView(empTV);
            params.setMargins(10, 0, 0, 0);
            mImageView.setLayoutParams(params);
            voiceLayout.addView(mImageView);
            voiceLayout.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        } else {
            voiceLayout.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            mImageView.setLayoutParams(params);
            voiceLayout.addView(mImageView);
            tvPara.setMargins(10, 0, 0, 0);
            empTV.setLayoutParams(tvPara);
            voiceLayout.addView(empTV);
        }

        ViewGroup.LayoutParams p = empTV.getLayoutParams();
        // Label width grows with duration: 10 dp plus 3 dp per second, with anything under 4
        // counted as 4. So 2 gives 22 dp and 10 gives 40 dp.
        p.width = (int) (DensityUtil.dip2px(10) + (elem.getDuration() < 4 ? 4 : elem.getDuration()) * DensityUtil.dip2px(3));

        // Clearing happens after the row is built but before it is attached, removing any earlier
        // row and listener.
        resetContent(viewHolder);
        getContentLayout(viewHolder).addView(voiceLayout);
        // The listener captures this binding's animation drawable, so a tap animates the icon of
        // the row shown now.
        getContentLayout(viewHolder).setOnClickListener((View view) -> {
            playVoice(frameAnimatio);
        });

        getContentLayout(viewHolder).setPadding(DensityUtil.dip2px(10), DensityUtil.dip2px(10), DensityUtil.dip2px(10), DensityUtil.dip2px(10));
    }

    @Override
    public String getSummary() {
        // Revoked messages show their notice; all others get a fixed voice label.
        if (getTimMessage().status() == TIMMessageStatus.HasRevoked) {
            return getRevokeText();
        }
        return MyApplication.getInstance().getString(R.string.summary_voice);
    }

    /**
     * The first play downloads the sound into a file named from the element's uuid, and later taps
     * reuse that file. A download error does nothing, so the icon never animates.
     */
    public final void playVoice(AnimationDrawable frameAnimatio) {
        TIMSoundElem elem = null;
        try {
            if (getTimMessage().getElement(0) != null
                    && getTimMessage().getElement(0).getType() == TIMElemType.Sound) {
                elem = (TIMSoundElem) getTimMessage().getElement(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (elem == null) return;
        TIMSoundElem finalElem = elem;

        String audioPath = StoragePaths.getFilePath("AUDIO_" + finalElem.getUuid());
        File file = new File(audioPath);
        if (!file.exists()) {
            finalElem.getSoundToFile(audioPath, new TIMCallBack() {
                @Override
                public void onError(int i, String s) {

                }

                @Override
                public void onSuccess() {
                    onAudioReady(VoiceMessageItem.this, file, frameAnimatio);
                }
            });
        } else {
            playFile(file, frameAnimatio);
        }
    }

    /**
     * Static bridge through which the download callback plays the file on the given item.
     */
    public static void onAudioReady(final VoiceMessageItem message, File tempAudio, AnimationDrawable frameAnimatio) {
        message.playFile(tempAudio, frameAnimatio);
    }

    /**
     * If opening the file throws, the exception is logged and the animation never starts.
     * Otherwise the animation runs, and both AudioPlayer callbacks stop it and show frame 0.
     */
    public final void playFile(File tempAudio, AnimationDrawable frameAnimatio) {
        FileInputStream fis = null;
        try {

            fis = new FileInputStream(tempAudio);
            frameAnimatio.start();
            AudioPlayer.getInstance().playFile(fis, () -> {
                frameAnimatio.stop();
                frameAnimatio.selectDrawable(0);
            });
            AudioPlayer.getInstance().setListener(() -> {
                frameAnimatio.stop();
                frameAnimatio.selectDrawable(0);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
