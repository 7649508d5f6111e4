/*
 * Provides the chat input bar: a text field with send button, a press-and-hold voice panel, an
 * emoji pager and a row of extra action buttons. Every action is handed to the injected ChatView,
 * and most of them first pass through its checkState callback. The host must call setChatView,
 * setContentView, setFaceConfig and setFillColor before the view is created, because onCreateView
 * binds the keyboard helper and builds the emoji pages from those values. Voice recording is
 * driven by touch events on the voice panel plus a 60-second RxJava countdown held in
 * compositeDisposable. The selected emoji tab is kept in EmojiPrefs across rebuilds.
 */
package com.elrivia.video.emotion.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elrivia.video.emotion.R;
import com.elrivia.video.view.NoScrollViewPager;
import com.elrivia.video.emotion.ui.EmojiEditText;
import com.elrivia.video.emotion.ui.PagerSlidingTabStrip;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;

import emotion.fragment.BaseEmotionFragment;
import emotion.fragment.EmotionFragmentFactory;
import emotion.fragment.EmotionPagerFragment;

import app.chat.ui.emotion.keyboard.EmotionKeyboard;
import emoji.core.GlobalOnItemClickManager;
import emoji.core.EmojiPrefs;
import emotion.chat.callback.ChatView;
import com.elrivia.video.bean.MyTimValueCallBack;
import app.skin.SkinResources;

import app.chat.ui.emotion.adapter.EmotionPagerAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class EmotionMainFragment extends BaseEmotionFragment implements View.OnClickListener, TextWatcher {
    private static final String TAG = EmotionMainFragment.class.getSimpleName();
    private EmojiEditText inputEditText;

    public ImageView chatMoreBean;
    public ImageView chatMoreCallPhone;
    private ImageView chatMoreVideo;
    private ImageView chatMoreVoice;
    private ConstraintLayout textPanel;
    private TextView voicePanel;
    private ImageView voiceButton;

    private Button sendButton;
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Tab icons for the emoji pages, one per page; its length (4) is also the upper bound that
     * setFaceConfig enforces on faceType.
     */
    public static final int[] emojiIcons = {
            R.drawable.skin_ic_emoji_people_light,
            R.drawable.skin_ic_emoji_bq_light,
            R.drawable.skin_ic_emoji_big_light,
            R.drawable.skin_ic_emoji_dou_light,
    };
    private NoScrollViewPager viewPager;
    private PagerSlidingTabStrip tabStrip;

    /**
     * Number of emoji pages to build, kept within 1..emojiIcons.length by setFaceConfig.
     */
    private int faceType;
    private boolean hasMenu;
    private EmotionKeyboard emotionKeyboard;
    private View rootView;
    private View contentView;
    private String draft;
    /**
     * Starts in TEXT so that setInputMode(TEXT) is a no-op until the user has switched to VOICE at
     * least once.
     */
    private InputMode inputMode = InputMode.TEXT;
    private ChatView chatView;
    private GlobalOnItemClickManager inputHelper;
    /**
     * True while the user holds the voice panel; toggleRecordTimer reads it inside its callback to
     * choose between starting and stopping a recording.
     */
    private boolean voicePressed;
    private boolean willCancel;
    /**
     * Set when the countdown ends the recording by itself, so the later finger-up only resets the
     * label instead of stopping a recording a second time.
     */
    private boolean autoSend;
    private float touchStartY;
    /**
     * Marks whether the last move was past the cancel threshold, so the label is reset to "release
     * to send" only once when the finger comes back down.
     */
    private boolean touching;

    private boolean isVip;
    private boolean hasText; //当前是否输入了文字

    /**
     * Holds the running record countdown; clear() disposes it but keeps the container usable for
     * the next recording.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A retained root view is reused, but it must first be detached from its old parent, since
        // Android throws when a view that already has a parent is added to a new container.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_emotion_main, container, false);
            // Views must be looked up before the click helper is bound to inputEditText and before
            // the keyboard helper is wired to them.
            initView(rootView);
            inputHelper = new GlobalOnItemClickManager();
            inputHelper.bind(chatView, inputEditText);
            emotionKeyboard = EmotionKeyboard.bind(getActivity());
            emotionKeyboard.bindEmotionLayout(rootView.findViewById(R.id.ll_emotion_layout));
            emotionKeyboard.bindContentView(contentView);
            emotionKeyboard.bindEditText(rootView.findViewById(R.id.input));
            emotionKeyboard.bindEmotionButton(rootView.findViewById(R.id.btnEmoticon), voicePanel,textPanel, voiceButton, chatView, draft);
            emotionKeyboard.setHasMenu(hasMenu);
            // The emoji pages are loaded last because each page receives inputHelper, which must
            // already exist.
            emotionKeyboard.build();
            updateTabVisibility();
        }
        return rootView;
    }

    public EmojiEditText getInputEditText() {
        return inputEditText;
    }

    public Editable getInputText() {
        return inputEditText.getText();
    }

    public void setInputText(String draft) {
        inputEditText.setText(draft);
    }

    public String getDraft() {
        return draft;
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    /**
     * Stores the selected tab index so that loadEmotionPages can reopen the same tab the next time
     * the pages are built.
     */
    private ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            EmojiPrefs.saveInt(getActivity(), "CURRENT_POSITION_FLAG", position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    private void initView(View view) {
        inputEditText = view.findViewById(R.id.input);
        viewPager = view.findViewById(R.id.parent_pager);
        tabStrip = view.findViewById(R.id.tabs);
        sendButton = view.findViewById(R.id.btn_send);

        textPanel = view.findViewById(R.id.text_panel);
        voicePanel = view.findViewById(R.id.voice_panel);
        voiceButton = view.findViewById(R.id.btn_voice);

        // Both the voice toggle and the emoji button are forced visible whatever the layout
        // declares.
        voiceButton.setVisibility(View.VISIBLE);
        view.findViewById(R.id.btnEmoticon).setVisibility(View.VISIBLE);

        chatMoreVideo = view.findViewById(R.id.chatMoreVideo);
        chatMoreVoice = view.findViewById(R.id.chatMoreVoice);
        chatMoreCallPhone = view.findViewById(R.id.chatMoreCallPhone);
        chatMoreBean = view.findViewById(R.id.chatMoreBean);
        View chatMorePic = view.findViewById(R.id.chatMorePic);

        chatMorePic.setOnClickListener(this);
        chatMoreVideo.setOnClickListener(this);
        chatMoreVoice.setOnClickListener(this);
        chatMoreCallPhone.setOnClickListener(this);
        chatMoreBean.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        voiceButton.setOnClickListener(this);
        // The voice panel works as a hold-to-talk button: down starts recording, moving more than
        // 100 pixels upward arms cancel, and up or cancel stops recording. Returning true consumes
        // every event so the panel keeps getting the gesture.
        voicePanel.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touching = true;
                        touchStartY = event.getY();
                        voicePressed = true;
                        toggleRecordTimer();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float currentY = event.getY();
                        // Y grows downward, so a difference below -100 means the finger is over
                        // 100 pixels above where it went down; for example, a start at 400 and a
                        // current 280 gives -120, which arms cancel.
                        if (currentY - touchStartY < -100) {
                            touching = true;
                            willCancel = true;
                            updateVoiceLabel();
                        } else {
                            if (touching) {
                                willCancel = false;
                                updateVoiceLabel();
                            }
                            touching = false;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // The countdown already stopped the recording, so only the idle look is
                        // restored and the flag is cleared for the next press.
                        if (autoSend){
                            autoSend = false;
                            voicePanel.setText(getResources().getString(R.string.chat_press_talk));
                            voicePanel.setTextColor(Color.parseColor("#303242"));
                            voicePanel.setBackground(SkinResources.getDrawable(getContext(),R.drawable.btn_voice_normal));
                        }else {
                            voicePressed = false;
                            toggleRecordTimer();
                        }
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
        inputEditText.addTextChangedListener(this);
        inputEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles both the keyboard's send action and a hardware Enter key; event is null
                // for plain IME actions, hence the check.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // Empty text sends nothing, yet the event is still reported as handled so no
                    // newline or default action follows.
                    if (!TextUtils.isEmpty(inputEditText.getText().toString())) {
                        chatView.checkState(new MyTimValueCallBack() {
                            @Override
                            public void onError() {
                                chatView.showMessage(getDraft());
                            }

                            @Override
                            public void onSuccess() {
                                chatView.sendMessage();
                            }
                        });
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Both branches use the same pressed color and background and differ only in the label;
     * ChatView is told the cancel state as well, so its own recording UI can follow it.
     */
    private void updateVoiceLabel() {
        if (willCancel) {
            voicePanel.setText(getResources().getString(R.string.release_to_cancel));
            voicePanel.setTextColor(Color.parseColor("#858597"));
            voicePanel.setBackground(SkinResources.getDrawable(getContext(), R.drawable.btn_voice_pressed));
        } else {
            voicePanel.setText(getResources().getString(R.string.chat_release_send));
            voicePanel.setTextColor(Color.parseColor("#858597"));
            voicePanel.setBackground(SkinResources.getDrawable(getContext(), R.drawable.btn_voice_pressed));
        }
        chatView.updateCancelState(willCancel);
    }

    @SuppressLint("AutoDispose")
    private void toggleRecordTimer() {
        chatView.checkState(new MyTimValueCallBack() {
            @Override
            public void onError() {
                chatView.showMessage(getDraft());
            }

            @Override
            public void onSuccess() {
                if (voicePressed) {
                    voicePanel.setText(getResources().getString(R.string.chat_release_send));
                    voicePanel.setTextColor(Color.parseColor("#858597"));
                    voicePanel.setBackground(SkinResources.getDrawable(getContext(), R.drawable.btn_voice_pressed));
                    chatView.startRecord();
                    // 开始计时
                    Log.e("倒计时", "启动倒计时");
                    // intervalRange(0, 61, 0, 1, SECONDS) emits 0 to 60, the first at once and
                    // then one per second, so it completes about 60 seconds after the press. The
                    // log shows 61 down to 1.
                    compositeDisposable.add(Observable.intervalRange(0L, 61L, 0L, 1L, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) {
                                    Log.e("倒计时", "倒计时 =" + (61L - aLong));
                                }
                            })
                            .doOnComplete(new Action() {
                                @Override
                                public void run() {
                                    voicePanel.clearFocus();
                                    voicePressed = false;
                                    autoSend = true;
                                    toggleRecordTimer();
                                }
                            })
                            .subscribe());
                } else {
                    voicePanel.setText(getResources().getString(R.string.chat_press_talk));
                    voicePanel.setTextColor(Color.parseColor("#303242"));
                    voicePanel.setBackground(SkinResources.getDrawable(getContext(), R.drawable.btn_voice_normal));
                    chatView.stopRecord();
                    // 取消计时
                    Log.e("倒计时", "取消倒计时");
                    // Clearing disposes the countdown, so its doOnComplete never runs after an
                    // early release.
                    if (compositeDisposable != null && compositeDisposable.size() > 0) {
                        compositeDisposable.clear();
                    }
                }
            }
        });
    }

    /**
     * Closes the emoji panel, the soft keyboard and the more panel together, leaving only the
     * input bar.
     */
    public void resetInputPanels() {
        emotionKeyboard.setEmotionVisible(false);
        emotionKeyboard.hideKeyboard();
        chatView.setMoreVisible(false);
    }

    /**
     * Switching to the current mode returns at once, so keyboard and panel visibility are not
     * toggled again. TEXT shows the keyboard and text panel. VOICE hides the keyboard and the send
     * button and swaps the toggle icon to a keyboard with 10 px padding.
     */
    private void setInputMode(InputMode inputMode) {
        if (inputMode == this.inputMode) {
            return;
        }
        switch (inputMode) {
            case TEXT:
                chatView.setMoreVisible(false);
                emotionKeyboard.setEmotionVisible(false);
                emotionKeyboard.showKeyboard();
                voicePanel.setVisibility(View.GONE);
                textPanel.setVisibility(View.VISIBLE);
                voiceButton.setVisibility(View.VISIBLE);
                sendButton.setVisibility(View.VISIBLE);
                voiceButton.setImageResource(R.drawable.icon_chat_voice);
                voiceButton.setPadding(0, 0, 0, 0);
                break;
            case VOICE:
                chatView.setMoreVisible(false);
                emotionKeyboard.setEmotionVisible(false);
                emotionKeyboard.hideKeyboard();
                voicePanel.setVisibility(View.VISIBLE);
                textPanel.setVisibility(View.GONE);
                voiceButton.setVisibility(View.VISIBLE);
                sendButton.setVisibility(View.GONE);
                voiceButton.setImageResource(R.drawable.skin_ic_keyboard);
                voiceButton.setPadding(10, 10, 10, 10);
                break;
            default:
                break;
        }
        this.inputMode = inputMode;
    }

    public void setChatView(ChatView chatView) {
        this.chatView = chatView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Tracks only whether any text is present; a null or zero-length sequence counts as empty.
        hasText = s != null && s.length() > 0;
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored until a ChatView is set, since every action is delegated to it.
        if (chatView == null){
            return;
        }
        // Each button goes through checkState first; on failure the current draft is passed to
        // showMessage instead of running the action.
        chatView.checkState(new MyTimValueCallBack() {
            @Override
            public void onError() {
                chatView.showMessage(getDraft());
            }

            @Override
            public void onSuccess() {
                int i = v.getId();
                // Send is checked on its own, and its id matches none of the branches below, so
                // only sendMessage runs.
                if (i == R.id.btn_send){
                    chatView.sendMessage();
                }
                if (i == R.id.btn_voice) {
                    // Going back to text needs no permission, but entering voice mode first
                    // requests RECORD_AUDIO and switches only when it is granted.
                    if (inputMode == InputMode.VOICE){
                        setInputMode(EmotionMainFragment.InputMode.TEXT);
                    }else {
                        // Assumes the fragment's context is an Activity; the null check covers a
                        // fragment that is detached by the time the callback runs.
                        Activity activity = (Activity) EmotionMainFragment.this.getContext();
                        if (activity != null){
                            PermissionsUtil.requestPermission(activity, new PermissionListener() {
                                @Override
                                public void permissionGranted(String[] permissions) {
                                    setInputMode(EmotionMainFragment.InputMode.VOICE);
                                }
                                @Override
                                public void permissionDenied(String[] permissions) {
                                    if (chatView != null){
                                        chatView.showMessage("权限未开启,无法使用该功能");
                                    }
                                }
                            }, Manifest.permission.RECORD_AUDIO);
                        }
                    }
                }else if (i == R.id.chatMoreVideo) {
                    chatView.openVideo();
                }else if (i == R.id.chatMoreVoice) {
                    chatView.openVoice();
                } else if (i == R.id.chatMoreCallPhone) {
                    chatView.callPhone();
                } else if (i == R.id.chatMoreBean) {
                    chatView.openBean();
                }else if (i == R.id.chatMorePic) {
                    chatView.openPicture();
                }
            }
        });
    }

    /**
     * Shows the tab strip only when hasMenu is set, then rebuilds the pages from the current
     * faceType and isVip.
     */
    private void updateTabVisibility() {
        if (hasMenu) {
            tabStrip.setVisibility(View.VISIBLE);
        } else {
            tabStrip.setVisibility(View.GONE);
        }
        loadEmotionPages(faceType, isVip);
    }

    /**
     * Clamps faceType into 1..4: 0 or a negative value becomes 1, and 7 becomes emojiIcons.length,
     * which is 4. hasMenu and isVip are stored as given and take effect at the next page load.
     */
    public void setFaceConfig(int faceType, boolean hasMenu,boolean isVip) {
        this.faceType = faceType;
        this.hasMenu = hasMenu;
        this.isVip = isVip;
        if (faceType <= 0) {
            this.faceType = 1;
        }
        if (this.faceType > emojiIcons.length) {
            this.faceType = emojiIcons.length;
        }
    }

    /**
     * Passed to every emoji page when it is created, so it must be set before onCreateView to have
     * any effect.
     */
    private int fillColor = Color.WHITE;

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    /**
     * Rebuilds the emoji pager from scratch. Old pages release their click manager and are
     * destroyed, with any failure only printed so the rest still get released. Then faceType new
     * pages are created and attached to a fresh adapter.
     */
    private void loadEmotionPages(int faceType, boolean isVip) {
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                try {
                    ((EmotionPagerFragment) fragment).releaseClickManager();
                    fragment.onDestroy();
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
            fragments.clear();
        }
        EmotionFragmentFactory factory = EmotionFragmentFactory.getInstance();
        EmotionPagerFragment ef;
        // Page arguments are fixed per index. Pages 0 and 1 always pass true, while pages 2 and 3
        // pass isVip. Every index from 3 up takes the last branch, though faceType is capped at 4.
        for (int i = 0; i < faceType; i++) {
            if (i == 0) {
                ef = (EmotionPagerFragment) factory.createFragment(1, 7, 3, true, fillColor);
            } else if (i == 1){
                ef = (EmotionPagerFragment) factory.createFragment(2, 4, 2, true, fillColor);
            } else if (i == 2) {
                ef = (EmotionPagerFragment) factory.createFragment(3, 4, 2, isVip, fillColor);
            } else {
                ef = (EmotionPagerFragment) factory.createFragment(4, 2, 4, isVip, fillColor);
            }
            ef.setClickManager(inputHelper);
            fragments.add(ef);
        }
        EmotionPagerAdapter adapter = new EmotionPagerAdapter(getChildFragmentManager(), fragments, emojiIcons);
        viewPager.setAdapter(adapter);
        // Keeping every page offscreen means none is destroyed and recreated while swiping between
        // tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabStrip.setOnPageChangeListener(pageListener);
        tabStrip.setViewPager(viewPager);
        int position = EmojiPrefs.getInt(getActivity(), "CURRENT_POSITION_FLAG", 0);
        // The saved tab is used only if it exists in the new set; for example, a saved 3 with
        // faceType 2 fails 3 <= 1, so the pager opens at 0.
        viewPager.setCurrentItem(position <= (faceType - 1) ? position : 0);
    }

    /**
     * Both queries go straight to emotionKeyboard, so they are valid only after onCreateView has
     * built it.
     */
    public boolean isKeyboardShown() {
        return emotionKeyboard.isKeyboardShown();
    }

    public boolean isEmotionShown() {
        return emotionKeyboard.isEmotionShown();
    }

    public void hideEmotionPanel() {
        emotionKeyboard.setEmotionVisible(false);
    }

    @Override
    public void onDestroy() {
        // Dropping rootView makes a later onCreateView inflate a fresh layout instead of reusing
        // this one.
        rootView = null;
        // Stops any countdown still running, so its completion cannot touch views or ChatView
        // after destruction.
        if (compositeDisposable != null && compositeDisposable.size() > 0) {
            compositeDisposable.clear();
        }
        inputEditText.removeTextChangedListener(this);
        contentView = null;
        // Pages are released the same way as in loadEmotionPages. fragments is then set to null,
        // so no page load may run after this.
        if (fragments != null) {
            for (Fragment f : fragments) {
                try {
                    ((EmotionPagerFragment) f).releaseClickManager();
                    f.onDestroy();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            fragments.clear();
            fragments = null;
        }
        // The click helper is unbound from ChatView and the edit text before the reference is
        // dropped.
        if (inputHelper != null) {
            inputHelper.unbind();
        }
        inputHelper = null;
        super.onDestroy();
    }

    public ImageView getCallPhoneButton() {
        return chatMoreCallPhone;
    }

    /**
     * The two layouts of the input bar: the typing panel with a send button, or the hold-to-talk
     * voice panel.
     */
    public enum InputMode {
        TEXT,
        VOICE
    }
}
