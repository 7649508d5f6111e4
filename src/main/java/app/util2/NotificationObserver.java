/*
 * Listens to MessageEvent and turns incoming chat messages into status-bar notifications while the
 * app is in the background. The shared instance subscribes itself on construction. update drops
 * messages while a chat or call screen is on top, as well as hidden, own or unconvertible
 * messages, and routes the rest to a silent or a full notification. The full path is rate-limited
 * through lastNotifyTime. Both paths filter again, work out a display name, point the tap at the
 * main or entry screen and post under id 1, so each notification replaces the last and
 * cancelNotification removes it.
 */
package app.util2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.elrivia.video.MyApplication;
import com.elrivia.video.activity.CallActivity;
import com.elrivia.video.activity.ChatActivity;
import com.elrivia.video.activity.EnterMainActivity;
import com.elrivia.video.bean.FriendBean;
import com.elrivia.video.bean.FriendshipInfo;
import com.elrivia.video.bean.MessageBean;
import com.elrivia.video.bean.MessageEvent;
import com.elrivia.video.bean.MessageUserBean;
import com.tencent.R;
import com.tencent.TIMConversationType;
import com.tencent.TIMGroupReceiveMessageOpt;
import com.tencent.TIMMessage;

import app.chat.image.ChatMessage;
import app.chat.image.CustomMessage;
import app.im.MessageConverter;

import java.util.Observable;
import java.util.Observer;

public class NotificationObserver implements Observer {
    public static final String TAG = NotificationObserver.class.getSimpleName();
    /**
     * Created at class load. Every construction calls addObserver, so each further instance would
     * also receive every message.
     */
    public static NotificationObserver instance = new NotificationObserver();

    public static NotificationObserver getInstance() {
        return instance;
    }

    public NotificationObserver() {
        MessageEvent.getInstance().addObserver(this);
    }

    /**
     * Time in ms of the last full notification. It starts at 0, so the first message is never
     * throttled.
     */
    public long lastNotifyTime;

    @Override
    public void update(Observable o, Object arg) {
        // On an empty activity stack currentActivity throws; the catch lets the message still be
        // processed.
        try {
            if (ActivityStack.getInstance().currentActivity() instanceof ChatActivity ||
                    ActivityStack.getInstance().currentActivity() instanceof CallActivity) {

                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (o instanceof MessageEvent) {
            // The cast expects arg to be a TIMMessage; any other type throws ClassCastException
            // here.
            TIMMessage message = (TIMMessage) arg;
            if (ConversationFilter.INSTANCE.shouldHideMessage(message)) {
                return;
            }
            if (!message.isSelf()) {
                ChatMessage msg = MessageConverter.convert(message);
                if (msg == null) {
                    return;
                }

                // Messages from the sender ids delete_bottle and usermsg never sound and always
                // take the silent path.
                if ("delete_bottle".equals(message.getSender()) || "usermsg".equals(message.getSender())) {
                    showSilentNotification(message);
                    return;
                }
                // Example: a full notification at 10000 ms and a message at 10600 give 600 < 1000,
                // so the message is silent and lastNotifyTime stays 10000. A message at 11200
                // gives 1200, sounds, and moves lastNotifyTime forward.
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - lastNotifyTime < 1000) {
                    showSilentNotification(message);
                    return;
                }
                lastNotifyTime = System.currentTimeMillis();
                showNotification(message);
            }
        }
    }

    /**
     * Posts on the silent DB_MESSAGE_JINYIN channel. Nothing is shown when the app is in the
     * foreground, when the message or its conversation is null, for conversations other than group
     * or one-to-one, for own messages, for groups set to receive without notifying, or for custom
     * messages.
     */
    public final void showSilentNotification(TIMMessage message) {
        if (ForegroundTracker.getInstance().isForeground()) {
            return;
        }

        if (message == null) {
            return;
        }

        if (message.getConversation() == null) {
            return;
        }

        if (message.getConversation().getType() == TIMConversationType.Group ||
                message.getConversation().getType() == TIMConversationType.C2C) {
            if (message.isSelf()) {
                return;
            }

            if (message.getRecvFlag() == TIMGroupReceiveMessageOpt.ReceiveNotNotify) {
                return;
            }

            ChatMessage msg = MessageConverter.convert(message);

            // Custom messages never notify. convert runs twice: once for this check and once for
            // the message used below.
            if (msg instanceof CustomMessage) {
                return;
            }

            ChatMessage convert = MessageConverter.convert(message);
            if (convert == null) {
                return;
            }

            String userName = MyApplication.Companion.getInstance().getString(R.string.app_name);

            // Name order: the friend's nickname from the friend list. Failing that, the nickname
            // from the message's user JSON (the other party's, or the own nickname if the message
            // is self), or the app name when that JSON parses to null. If parsing throws, the app
            // name stays.
            FriendBean friendBean = FriendshipInfo.getInstance().getFriendBean(convert.getSender2());
            if (friendBean != null) {
                userName = friendBean.getNickName();
            } else {
                try {
                    MessageBean messageBean = convert.parseMessageBean();
                    MessageUserBean ub = JsonUtil2.parseJson(messageBean.getMessageUserBean(),
                            MessageUserBean.class);
                    if (ub == null) {
                        userName = MyApplication.Companion.getInstance().getString(R.string.app_name);
                    } else if (!convert.isSelf()) {
                        userName = ub.getOtNickName();
                    } else {
                        userName = ub.getMyNickName();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // When SensitiveWordFilter reports the name as empty or null, a fixed fallback
            // nickname is shown instead.
            if(SensitiveWordFilter.isEmptyText(userName) || SensitiveWordFilter.isNullString(userName)){
                userName = "小鲜肉";
            }
            String msgText =  convert.getSummary();
            Log.e(TAG, "recv msg " + msgText);

                NotificationManager mNotificationManager =
                        (NotificationManager) MyApplication.Companion.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
            // Channels must exist on Android O and later before a notification can post to them.
            // Creating one again with the same id does not change the sound or vibration it was
            // first made with.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannels(mNotificationManager);
            }

            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(MyApplication.Companion.getInstance(), "DB_MESSAGE_JINYIN");

            Intent notificationIntent = null;
            if (UserStore.getLoginUser() != null) {
                // A logged-in user is taken to the main activity class from AppSession; otherwise
                // the tap opens EnterMainActivity.
                notificationIntent = new Intent(MyApplication.Companion.getInstance(), AppSession.getInstance().getMainActivityClass());
            } else {
                notificationIntent = new Intent(MyApplication.Companion.getInstance(), EnterMainActivity.class);
            }

            // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target and drops the
            // screens above it, instead of stacking a new one.
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Request code 0 means every notification shares and reuses one PendingIntent.
            PendingIntent intent = PendingIntent.getActivity(MyApplication.Companion.getInstance(), 0,
                    notificationIntent, PendingIntent.FLAG_IMMUTABLE);

            mBuilder.setContentTitle(userName);
            mBuilder.setContentText(msgText);
            mBuilder.setContentIntent(intent);
            mBuilder.setTicker(userName + ':' + msgText);
            mBuilder.setWhen(System.currentTimeMillis());

            mBuilder.setDefaults(Notification.DEFAULT_ALL);
            mBuilder.setSmallIcon(AppSession.getDefaultResId());
            // setDefaults replaces the earlier value, so only DEFAULT_LIGHTS stays set. On O and
            // later the silent channel governs sound and vibration anyway.
            mBuilder.setDefaults(Notification.DEFAULT_LIGHTS);

            Notification notification = mBuilder.build();
            // FLAG_AUTO_CANCEL removes the notification once it is tapped.
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            // Both show methods use id 1, so a new message replaces the one shown before.
            mNotificationManager.notify(1, notification);
        }
    }

    /**
     * Registers four high-importance channels: default with system sound and vibration, silent,
     * vibration-only and sound-only. Their ids must match the ones the two show methods pass to
     * NotificationCompat.Builder.
     */
    public void createNotificationChannels(NotificationManager mNotificationManager) {

        //新建一个默认的Notification Channel
        NotificationChannel channel_default = new NotificationChannel("DB_MESSAGE_DEFAULT", "默认", NotificationManager.IMPORTANCE_HIGH);
        mNotificationManager.createNotificationChannel(channel_default);//创建Notification Channel

        //新建一个静音的Notification Channel
        NotificationChannel channel_jinyin = new NotificationChannel("DB_MESSAGE_JINYIN", "静音", NotificationManager.IMPORTANCE_HIGH);
        channel_jinyin.setSound(null, null);
        channel_jinyin.enableVibration(false);
        channel_jinyin.setVibrationPattern(new long[]{0});
        mNotificationManager.createNotificationChannel(channel_jinyin);

        //新建一个只震动的Notification Channel
        NotificationChannel channel_zhengdong = new NotificationChannel("DB_MESSAGE_ZHENGDONG", "震动", NotificationManager.IMPORTANCE_HIGH);
        channel_zhengdong.setSound(null, null);
        channel_zhengdong.enableVibration(true);
        // The pattern waits 100 ms, vibrates 200, pauses 100 and vibrates 300.
        channel_zhengdong.setVibrationPattern(new long[]{100, 200, 100, 300});
        mNotificationManager.createNotificationChannel(channel_zhengdong);

        //新建一个只响铃的Notification Channel
        NotificationChannel channel_shengyin = new NotificationChannel("DB_MESSAGE_SHENGYIN", "铃声", NotificationManager.IMPORTANCE_HIGH);
        channel_shengyin.enableVibration(false);
        channel_shengyin.setVibrationPattern(new long[]{0});
        mNotificationManager.createNotificationChannel(channel_shengyin);

    }

    /**
     * Same filters, name logic and target as showSilentNotification, but the channel and defaults
     * follow the voice and vibration settings, each of which defaults to true.
     */
    public final void showNotification(TIMMessage message) {

        try {
            if (message != null){
                // Logging runs before the null checks. A null conversation throws here, and the
                // catch lets the checks below handle it.
                LogUtil2.log("update=MatchGamePresenter===" + message.getConversation().getType());
                LogUtil2.log("update=MatchGamePresenter===" + message.getConversation().getPeer());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (ForegroundTracker.getInstance().isForeground()) {
            return;
        }

        if (message == null) {
            return;
        }

        if (message.getConversation() == null) {
            return;
        }

        if (message.getConversation().getType() == TIMConversationType.Group ||
                message.getConversation().getType() == TIMConversationType.C2C) {
            if (message.isSelf()) {
                return;
            }

            if (message.getRecvFlag() == TIMGroupReceiveMessageOpt.ReceiveNotNotify) {
                return;
            }

            ChatMessage msg = MessageConverter.convert(message);

            if (msg instanceof CustomMessage) {
                return;
            }

            ChatMessage convert = MessageConverter.convert(message);
            if (convert == null) {
                return;
            }

            String userName = MyApplication.Companion.getInstance().getString(R.string.app_name);

            FriendBean friendBean = FriendshipInfo.getInstance().getFriendBean(convert.getSender2());
            if (friendBean != null) {
                userName = friendBean.getNickName();
            } else {
                try {
                    MessageBean messageBean = convert.parseMessageBean();
                    MessageUserBean ub = JsonUtil2.parseJson(messageBean.getMessageUserBean(),
                            MessageUserBean.class);
                    if (ub == null) {
                        userName = MyApplication.Companion.getInstance().getString(R.string.app_name);
                    } else if (!convert.isSelf()) {
                        userName = ub.getOtNickName();
                    } else {
                        userName = ub.getMyNickName();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if(SensitiveWordFilter.isEmptyText(userName) || SensitiveWordFilter.isNullString(userName)){
                userName = "小鲜肉";
            }
            String msgText =  convert.getSummary();
            Log.e(TAG, "recv msg " + msgText);

            NotificationManager mNotificationManager =
                    (NotificationManager) MyApplication.Companion.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannels(mNotificationManager);
            }
            NotificationCompat.Builder mBuilder;
            // Example: voice false and vibration true skip the first two branches and pick
            // DB_MESSAGE_ZHENGDONG; both false pick the silent channel.
            if (SettingsStore.getInstance().getSettingBoolean("voice", true) && SettingsStore.getInstance().getSettingBoolean("vibration", true)) {
                LogUtil2.log("mNotificationManager== 全部");
                mBuilder = new NotificationCompat.Builder(MyApplication.Companion.getInstance(), "DB_MESSAGE_DEFAULT");
            } else if (SettingsStore.getInstance().getSettingBoolean("voice", true)) {
                LogUtil2.log("mNotificationManager== 声音");
                mBuilder = new NotificationCompat.Builder(MyApplication.Companion.getInstance(), "DB_MESSAGE_SHENGYIN");
            } else if (SettingsStore.getInstance().getSettingBoolean("vibration", true)) {
                LogUtil2.log("mNotificationManager== 振动");
                mBuilder = new NotificationCompat.Builder(MyApplication.Companion.getInstance(), "DB_MESSAGE_ZHENGDONG");
            } else {
                LogUtil2.log("mNotificationManager== 静音");
                mBuilder = new NotificationCompat.Builder(MyApplication.Companion.getInstance(), "DB_MESSAGE_JINYIN");
            }


            Intent notificationIntent = null;
            if (UserStore.getLoginUser() != null) {
                notificationIntent = new Intent(MyApplication.Companion.getInstance(), AppSession.getInstance().getMainActivityClass());
            } else {
                notificationIntent = new Intent(MyApplication.Companion.getInstance(), EnterMainActivity.class);
            }

            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent intent = PendingIntent.getActivity(MyApplication.Companion.getInstance(), 0,
                    notificationIntent, PendingIntent.FLAG_IMMUTABLE);

            mBuilder.setContentTitle(userName);
            mBuilder.setContentText(msgText);
            mBuilder.setContentIntent(intent);
            mBuilder.setTicker(userName + ':' + msgText);
            mBuilder.setWhen(System.currentTimeMillis());

            mBuilder.setDefaults(Notification.DEFAULT_ALL);
            mBuilder.setSmallIcon(AppSession.getDefaultResId());
            // Before O these defaults decide sound and vibration. The same four-way choice
            // replaces the DEFAULT_ALL set just above.
            if (SettingsStore.getInstance().getSettingBoolean("voice", true) && SettingsStore.getInstance().getSettingBoolean("vibration", true)) {
                mBuilder.setDefaults(Notification.DEFAULT_ALL);
                LogUtil2.log("mNotificationManager== 全部");
            } else if (SettingsStore.getInstance().getSettingBoolean("voice", true)) {
                mBuilder.setDefaults(Notification.DEFAULT_SOUND);
                LogUtil2.log("mNotificationManager== 声音");
            } else if (SettingsStore.getInstance().getSettingBoolean("vibration", true)) {
                mBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
                LogUtil2.log("mNotificationManager== 振动");
            } else {
                LogUtil2.log("mNotificationManager== 静音");
                mBuilder.setDefaults(Notification.DEFAULT_LIGHTS);
            }
            Notification notification = mBuilder.build();
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            mNotificationManager.notify(1, notification);
        }
    }

    /**
     * Removes whichever message notification is showing, since both show methods post under id 1.
     */
    public void cancelNotification() {
        NotificationManager notificationManager = (NotificationManager)
                MyApplication.Companion.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(1);
    }


}
