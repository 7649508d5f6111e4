/*
 * Renders one instant-messaging image message inside a chat row and handles opening its full-size
 * image, including a one-time-view "flash photo" variant. bindView chooses a path by send status:
 * a message still sending shows its local file, and a sent message downloads or reuses a cached
 * thumbnail through showThumbnail, which decodes it with decodeSampledBitmap. Taps go to
 * loadOriginal, which fetches the original through the shared downloading flag and hands its path
 * to the PreviewCallback kept in chatInterface. For flash photos, markDestroyed writes 3 into the
 * message's custom int and string. Later binds read that value to show the destroyed state and
 * attach no viewing listeners.
 */
package app.chat.image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.exifinterface.media.ExifInterface;

import com.chaychan.library.R;
import com.elrivia.video.MyApplication;
import app.preview.ImagePreviewActivity;
import com.elrivia.video.adapter.ChatAdapter;
import com.elrivia.video.bean.MessageBean;
import com.elrivia.video.view.RoundImageView;
import com.tencent.TIMCallBack;
import com.tencent.TIMImage;
import com.tencent.TIMImageElem;
import com.tencent.TIMImageType;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageStatus;

import app.callback.PreviewCallback;
import app.im.MessageConverter;
import app.skin.SkinResources;
import app.util2.BlurUtil;
import app.util2.LogUtil2;
import app.util2.ScreenUtil;
import app.util2.StoragePaths;

import java.io.IOException;

import org.xutils.common.util.DensityUtil;

/**
 * Chat list item for an image message; the code treats element 0 of timMessage as a TIMImageElem
 * and the item's per-message state (flash flag, blurred preview, download in progress) lives in
 * these fields.
 */
public class ImageMessageItem extends ChatMessage {
    /**
     * True while loadOriginal has a getImage download in flight for this message, so repeated taps
     * do not start a second download.
     */
    public boolean downloading;
    /**
     * Set on every bindView and used later by loadOriginal; it must be bound before any tap
     * reaches loadOriginal.
     */
    public PreviewCallback chatInterface;
    /**
     * Blurred flash-photo preview, written from worker threads and reused by showThumbnail so a
     * rebind does not blur again.
     */
    public Bitmap blurBitmap;
    /**
     * Cache for isFlashPhoto: -1 means not yet computed, 1 means flash photo, 0 means anything
     * else.
     */
    public int flashState = -1;

    /**
     * Wraps a message received from, or already stored by, the IM SDK.
     */
    public ImageMessageItem(TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    /**
     * Builds a new outgoing message with a single image element read from a local file.
     */
    public ImageMessageItem(String imagePath, boolean original) {
        timMessage = new TIMMessage();
        TIMImageElem imageElem = new TIMImageElem();
        imageElem.setPath(imagePath);
        // Level 0 requests the original image and level 1 a compressed one.
        imageElem.setLevel(original ? 0 : 1);
        timMessage.addElement(imageElem);
    }

    /**
     * Rebuilds the row's content view on each bind and wires click, long-press and touch listeners
     * according to send status and flash state; revoked messages stop early after bindRevokedState
     * handles them.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void bindView(ChatAdapter.DefaultViewHolder holder, Context context, PreviewCallback listener) {
        resetContent(holder);
        chatInterface = listener;

        // 撤回消息
        if (bindRevokedState(holder)) return;

        // 展示
        View content = LayoutInflater.from(context).inflate(R.layout.item_chat_image, null);
        RoundImageView img = (RoundImageView) content.findViewById(R.id.image);
        // Width is fixed at 100dp and height follows the screen ratio minus the status bar. With
        // 100dp = 300px, a 1080x2340 screen and an 80px status bar, the height is 300 * 2260 /
        // 1080 = 627px after integer division.
        img.setLayoutParams(new FrameLayout.LayoutParams(
                DensityUtil.dip2px(100),
                DensityUtil.dip2px(100) * (DensityUtil.getScreenHeight()-ScreenUtil.getStatusBarHeight()) / DensityUtil.getScreenWidth()));
        resetContent(holder);
        getContentLayout(holder).addView(content);

        // Only the first element is read; a message whose first element is not an image element
        // would throw ClassCastException here.
        TIMImageElem imgElem = (TIMImageElem) timMessage.getElement(0);

        // Only Sending and SendSucc produce an image; any other status leaves the inflated view
        // without an image or listeners from this method.
        switch (timMessage.status()) {
            case Sending: {
                if (isFlashPhoto()) {
                    // A flash photo is blurred off the main thread and the result is posted back,
                    // because BlurUtil works on the full decoded bitmap. Decoding also runs here,
                    // so the caller does not block.
                    new Thread( () -> {
                        Bitmap bitmap = decodeSampledBitmap(imgElem.getPath());
                        blurBitmap = BlurUtil.blur(MyApplication.getInstance(), bitmap, 10);
                        MyApplication.getInstance().postRunnable(new Runnable() {
                            @Override
                            public void run() {
                                if (blurBitmap == null) {
                                    img.setImageResource(R.mipmap.ic_launcher);
                                } else {
                                    img.setImageBitmap(blurBitmap);
                                }
                                img.setScaleType(ImageView.ScaleType.FIT_XY);
                                img.setVisibility(View.VISIBLE);
                            }
                        });
                    }).start();
                } else {
                    // A normal photo being sent is decoded synchronously from its local path, and
                    // the note overlay is hidden.
                    content.findViewById(R.id.note).setVisibility(View.GONE);
                    img.setImageBitmap(decodeSampledBitmap(imgElem.getPath()));
                    img.setVisibility(View.VISIBLE);
                }

                // 发送中点击只提示
                getContentLayout(holder).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(MyApplication.getInstance(), "正在发送……", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            }
            case SendSucc: {
                // A sent image element carries several renditions; each one is checked for the
                // thumbnail and original types, so one loop pass can both show the preview and
                // wire the tap.
                for (final TIMImage timImage : imgElem.getImageList()) {
                    if (timImage.getType() == TIMImageType.Thumb) {
                        final String uuid = timImage.getUuid();
                        // The thumbnail is cached on disk under its uuid, so a rebind reuses the
                        // file instead of downloading again.
                        if (StoragePaths.fileExists(uuid)) {
                            showThumbnail(content, holder, uuid);
                        } else {
                            // Downloads the thumbnail into the uuid-named cache path and shows it
                            // only on success; a failure is logged and the row stays without an
                            // image.
                            timImage.getImage(StoragePaths.getFilePath(uuid), new TIMCallBack() {
                                @Override
                                public void onError(int code, String desc) {
                                    LogUtil2.log("getImage failed. code: " + code + " errmsg: " + desc);
                                }

                                @Override
                                public void onSuccess() {
                                    showThumbnail(content, holder, uuid);
                                }
                            });
                        }
                    }

                    // The original rendition is never loaded here; it only decides which listener
                    // opens it later.
                    if (timImage.getType() == TIMImageType.Original) {
                        if (isFlashPhoto()) {
                            // Only a flash photo still marked 0 or 1, in either the custom int or
                            // the custom string, gets viewing listeners. A value of 3 written by
                            // markDestroyed, or any other value, leaves it with none, so a
                            // destroyed photo cannot be opened after a rebind.
                            if (getTimMessage().getCustomInt() == 0 || getTimMessage().getCustomInt() == 1 || "0".equals(getTimMessage().getCustomStr()) || "1".equals(getTimMessage().getCustomStr())) {
                                // Holding the bubble opens the original with initiative 2, which
                                // passes the path to onPathSelected and then marks the photo
                                // destroyed.
                                getContentLayout(holder).setOnLongClickListener((View v) -> {

                                    if (isSelf()) {
                                        loadOriginal(getContentLayout(holder), timImage, context, 2);
                                    } else {
                                        loadOriginal(getContentLayout(holder), timImage, context, 2);
                                    }

                                    // Re-applies the destroyed or plain background after the long
                                    // press, since markDestroyed may have just changed the state.
                                    if (isFlashPhoto() && (getTimMessage().getCustomInt() == 3 || "3".equals(getTimMessage().getCustomStr()))) {
                                        if (timMessage.isSelf()) {
                                            getContentLayout(holder).setBackground(SkinResources.getDrawable(getContentLayout(holder).getContext(), 2131231366));
                                        } else {
                                            getContentLayout(holder).setBackground(SkinResources.getDrawable(context, 2131231367));
                                        }
                                    } else {
                                        holder.friendContent.setBackground(null);
                                        holder.myContent.setBackground(null);
                                    }
                                    return true;
                                });

                                // The touch listener returns false so the long-press listener
                                // still fires. On release it hides the preview through onCancel
                                // and detaches itself once the photo is destroyed, so a flash
                                // photo can be viewed with one press only.
                                getContentLayout(holder).setOnTouchListener((View v, MotionEvent event) -> {
                                    // Fires before the long-press listener on each touch event, so
                                    // ACTION_UP arrives both after a completed long press and
                                    // after a short tap.
                                    LogUtil2.log("onTouch==" + event.getAction());
                                    switch (event.getAction()) {
                                        case MotionEvent.ACTION_DOWN:
                                            // 按下
                                            LogUtil2.log("onTouch==按下");
                                            break;
                                        case MotionEvent.ACTION_MOVE:
                                            // 移动
                                            LogUtil2.log("onTouch==移动");

                                            break;
                                        // Releasing the finger ends the preview through onCancel,
                                        // whether or not the long press opened it.
                                        case MotionEvent.ACTION_UP:
                                            // 起来
                                            listener.onCancel();
                                            // Removing the listener inside its own callback once the
                                            // photo is destroyed keeps later touches from calling
                                            // onCancel again.
                                            if (getTimMessage().getCustomInt() == 3 || "3".equals(getTimMessage().getCustomStr())) {
                                                getContentLayout(holder).setOnTouchListener(null);
                                            }

                                            if (isFlashPhoto() && (getTimMessage().getCustomInt() == 3 || "3".equals(getTimMessage().getCustomStr()))) {
                                                if (timMessage.isSelf()) {
                                                    getContentLayout(holder).setBackground(getContentLayout(holder).getResources().getDrawable(2131231366));
                                                } else {
                                                    getContentLayout(holder).setBackground(SkinResources.getDrawable(context, 2131231367));
                                                }
                                            } else {
                                                holder.friendContent.setBackground(null);
                                                holder.myContent.setBackground(null);
                                            }
                                            LogUtil2.log("onTouch==起来");

                                            break;
                                    }

                                    // 不消费事件，长按仍由控件处理
                                    return false;
                                });

                                // Sets the initial background for a flash photo when the listeners
                                // are first attached. A destroyed photo gets a skin drawable
                                // chosen by sender side, and any other gets both side containers
                                // cleared.
                                if (isFlashPhoto() && (getTimMessage().getCustomInt() == 3 || "3".equals(getTimMessage().getCustomStr()))) {
                                    // 已销毁
                                    if (timMessage.isSelf()) {
                                        Drawable drawable = getContentLayout(holder).getResources().getDrawable(2131231366);
                                        getContentLayout(holder).setBackground(drawable);
                                    } else {
                                        getContentLayout(holder).setBackground(SkinResources.getDrawable(context, 2131231367));
                                    }
                                } else {
                                    holder.friendContent.setBackground(null);
                                    holder.myContent.setBackground(null);
                                }
                            }
                        } else {
                            // A normal sent image opens in place on a single tap through
                            // loadOriginal with initiative 1.
                            getContentLayout(holder).setOnClickListener((View v) -> {
                                loadOriginal(getContentLayout(holder), timImage, context, 1);
                                if (isFlashPhoto() && (getTimMessage().getCustomInt() == 3 || "3".equals(getTimMessage().getCustomStr()))) {
                                    if (timMessage.isSelf()) {
                                        Drawable drawable = getContentLayout(holder).getResources().getDrawable(2131231366);
                                        getContentLayout(holder).setBackground(drawable);
                                    } else {
                                        getContentLayout(holder).setBackground(SkinResources.getDrawable(context, 2131231367));
                                    }
                                } else {
                                    holder.friendContent.setBackground(null);
                                    holder.myContent.setBackground(null);
                                }
                            });
                            // Same background rule as the flash branch, applied at bind time for
                            // normal images.
                            if (isFlashPhoto() && (getTimMessage().getCustomInt() == 3 || "3".equals(getTimMessage().getCustomStr()))) {
                                if (timMessage.isSelf()) {
                                    Drawable drawable = getContentLayout(holder).getResources().getDrawable(2131231366);
                                    getContentLayout(holder).setBackground(drawable);
                                } else {
                                    getContentLayout(holder).setBackground(SkinResources.getDrawable(context, 2131231367));
                                }
                            } else {
                                holder.friendContent.setBackground(null);
                                holder.myContent.setBackground(null);
                            }
                        }
                    }
                }
                break;
            }
            // Covers statuses such as failed sends, which get no image and no listener here.
            default:
                break;
        }

        // Final background rule for every status: only a destroyed flash photo keeps a background,
        // and everything else has both side containers cleared.
        if (!isFlashPhoto() || (getTimMessage().getCustomInt() != 3 && !"3".equals(getTimMessage().getCustomStr()))) {
            holder.friendContent.setBackground(null);
            holder.myContent.setBackground(null);
        }
    }

    /**
     * Worker-thread task that blurs a decoded thumbnail into the shared blurBitmap field, then
     * hands the result to the main thread.
     */
    private class BlurLoader implements Runnable {
        Bitmap bitmap;
        RoundImageView imageView;

        public BlurLoader(Bitmap bitmap, RoundImageView imageView) {
            this.bitmap = bitmap;
            this.imageView = imageView;
        }

        /**
         * The blur radius 10 matches the one used for photos still being sent, so both paths look
         * alike.
         */
        public void run() {
            //高斯模糊
            blurBitmap = BlurUtil.blur(MyApplication.getInstance(), bitmap, 10);
            //通知UI更新
            MyApplication.getInstance().postRunnable(new BlurApplier());
        }

        /**
         * Runs on the main thread through postRunnable, because views may only be changed there.
         */
        class BlurApplier implements Runnable {

            public void run() {
                //更新UI代码
                if (blurBitmap == null) {
                    // A failed blur falls back to the launcher icon so the bubble is not left
                    // empty.
                    imageView.setImageResource(R.mipmap.ic_launcher);
                } else {
                    imageView.setImageBitmap(blurBitmap);
                }
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Parses the message body once and caches the answer in flashState; later calls only read the
     * cache, so a changed body is not noticed.
     */
    public boolean isFlashPhoto() {
        if (flashState == -1) {
            try {
                // Only the message type matters: "FLASH_PHOTOS" gives 1, and any other type gives
                // 0.
                MessageBean messageBody = MessageConverter.convert(timMessage).parseMessageBean();
                if (messageBody != null) {
                    String messageType = messageBody.getMessageType();

                    if ("FLASH_PHOTOS".equals(messageType)) {
                        flashState = 1;
                    } else {
                        flashState = 0;
                    }
                }else{
                    // A body that cannot be parsed into a MessageBean counts as a normal image.
                    flashState = 0;
                }
            } catch (Exception e) {
                // Parse errors are swallowed and also count as a normal image, so the row still
                // renders.
                e.printStackTrace();
                flashState =0;
            }
        }
        return flashState == 1;
    }


    /**
     * Revoked messages show the revoke text. Otherwise a flash photo shows its own tag and a
     * normal image the localized summary, for either sender.
     */
    @Override
    public String getSummary() {
        if (timMessage.status() == TIMMessageStatus.HasRevoked) {
            return getRevokeText();
        } else {
            return isSelf()
                    ? (isFlashPhoto() ? "[闪照]" : MyApplication.getInstance().getString(R.string.summary_image))
                    : (isFlashPhoto() ? "[闪照]" : MyApplication.getInstance().getString(R.string.summary_image));
        }
    }

    /**
     * Decodes a file scaled to fit a 100dp box on its longer side and rotated by EXIF. It returns
     * null when the file cannot be decoded or its EXIF cannot be read.
     */
    public final Bitmap decodeSampledBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options); // Calculate inSampleSize

        int bitmapWidth = options.outWidth;
        int bitmapHeight = options.outHeight;

        // A failed bounds read leaves 0, so it is bumped to 1 to keep the ratio divisions below
        // from dividing by zero.
        bitmapWidth = bitmapWidth == 0 ? 1 : bitmapWidth;
        bitmapHeight = bitmapHeight == 0 ? 1 : bitmapHeight;

        int maxSize = DensityUtil.dip2px(100);

        int showWidth, showHeight;
        // The longer side takes maxSize and the other keeps the ratio. For a 4000x3000 file at
        // 300px per 100dp, the target is 300x225.
        if (bitmapWidth > bitmapHeight) {
            showWidth = maxSize;
            showHeight = maxSize * bitmapHeight / bitmapWidth;
        } else {
            showHeight = maxSize;
            showWidth = maxSize * bitmapWidth / bitmapHeight;
        }

        // Flash photos target a quarter of the size, so the blurred preview carries little detail.
        // The 300x225 target becomes 75x56.
        if (isFlashPhoto()) {
            showWidth = showWidth / 4;
            showHeight = showHeight / 4;
        }

        int inSampleSize = 1;

        // Doubles the sample size while both halved sides still exceed the target. For 4000x3000
        // to 300x225, the halves 2000 and 1500 step the size through 2, 4 and 8, then stop at
        // 2000/8 = 250, which is not above 300. The decode is about 500x375.
        if (bitmapHeight > showHeight || bitmapWidth > showWidth) {
            int halfHeight = bitmapHeight / 2;
            int halfWidth = bitmapWidth / 2;

            // With the flash target of 75x56 the same loop stops at 32, since 2000/32 = 62 is not
            // above 75, giving about 125x93.
            while ((halfHeight / inSampleSize) > showHeight
                    && (halfWidth / inSampleSize) > showWidth) {
                inSampleSize *= 2;
            }
        }

        try {
            options.inSampleSize = inSampleSize;
            // The second pass decodes the pixels at the chosen sample size, reusing the same
            // options object.
            options.inJustDecodeBounds = false;

            Matrix mat = new Matrix();
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                return null;
            }

            // ExifInterface reads the orientation tag from the file; it throws IOException if the
            // file cannot be read, and that leads to null below.
            ExifInterface reader = new ExifInterface(path);
            // Only 90 and 180 degree tags rotate the image; a missing tag defaults to normal, and
            // the remaining orientation values keep the identity matrix.
            switch (reader.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    mat.postRotate(90f);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    mat.postRotate(180f);
                    break;
            }

            // createBitmap applies the rotation with filtering; with the identity matrix the
            // pixels keep their orientation.
            Bitmap bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), mat, true);
            return bitmap2;
        } catch (IOException e) {
            // An EXIF read failure discards the decoded bitmap and reports null, the same as a
            // decode failure.
            return null;
        }
    }

    /**
     * Fills the bubble from the cached thumbnail file identified by uuid. Flash photos show a note
     * with either the destroyed state or the hold-to-view prompt over a blurred image, and normal
     * photos show the decoded bitmap directly.
     */
    public final void showThumbnail(View content, ChatAdapter.DefaultViewHolder holder, String uuid) {
        RoundImageView img = (RoundImageView) content.findViewById(R.id.image);
        // Decoded even for a destroyed flash photo, though that branch never shows it.
        Bitmap bitmap = decodeSampledBitmap(StoragePaths.getFilePath(uuid));
        if (isFlashPhoto()) {
            // A value of 3 in either custom field marks a photo already viewed, as written by
            // markDestroyed.
            if (getTimMessage().getCustomInt() == 3 || "3".equals(getTimMessage().getCustomStr())) {
                img.setScaleType(ImageView.ScaleType.FIT_XY);
                content.findViewById(R.id.note).setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the bubble at its bound size while only the
                // note shows.
                img.setVisibility(View.INVISIBLE);
                content.setBackgroundColor(Color.TRANSPARENT);
                if (isSelf()) {
                    Drawable drawable2 = MyApplication.getInstance().getResources().getDrawable(2131231182);
                    ((TextView) content.findViewById(R.id.note)).setTextColor(Color.WHITE);
                    drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                    ((TextView) content.findViewById(R.id.note)).setCompoundDrawables(null, drawable2, null, null);
                } else {
                    ((TextView) content.findViewById(R.id.note)).setTextColor(Color.parseColor("#696969"));
                    Drawable drawable2 = MyApplication.getInstance().getResources().getDrawable(2131231183);
                    drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                    ((TextView) content.findViewById(R.id.note)).setCompoundDrawables(null, drawable2, null, null);
                }
                ((TextView) content.findViewById(R.id.note)).setText("已销毁");
            } else {
                //更新UI代码
                content.findViewById(R.id.note).setVisibility(View.VISIBLE);
                Drawable drawable = MyApplication.getInstance().getResources().getDrawable(2131231184);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                ((TextView) content.findViewById(R.id.note)).setCompoundDrawables(null, drawable, null, null);
                ((TextView) content.findViewById(R.id.note)).setText("长按查看原图\n松手即销毁");

                // The blurred bitmap is built once per item on a worker thread; a later call with
                // blurBitmap already set reuses it on the spot.
                if (blurBitmap == null) {
                    new Thread(new BlurLoader(bitmap, img)).start();
                } else {
                    //更新UI代码
                    img.setImageBitmap(blurBitmap);
                    img.setScaleType(ImageView.ScaleType.FIT_XY);
                    img.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Normal images hide the note and show the thumbnail at its sampled size.
            content.findViewById(R.id.note).setVisibility(View.GONE);
            img.setImageBitmap(bitmap);
            img.setVisibility(View.VISIBLE);
        }

        // A destroyed flash photo keeps the background set by the caller, and all other cases
        // clear both side containers.
        if (isFlashPhoto() && (getTimMessage().getCustomInt() == 3 || "3".equals(getTimMessage().getCustomStr()))) {

        } else {
            holder.friendContent.setBackground(null);
            holder.myContent.setBackground(null);
        }
    }

    /**
     * Switches a flash photo to its destroyed state, both in the message's custom fields and in
     * the currently shown view, and removes the long-press listener so it cannot be opened again
     * from this view.
     */
    public void markDestroyed(RelativeLayout layout) {
        // 标记为已销毁
        getTimMessage().setCustomInt(3);
        // Both fields are written because every check in this class accepts 3 from either the
        // custom int or the custom string.
        getTimMessage().setCustomStr("3");

        // The view update expects the content layout's first child to be the inflated image item.
        // Any failure in it is logged, while the destroyed marking above stays in place.
        try{
            ((TextView) layout.getChildAt(0).findViewById(R.id.note)).setText("已销毁");

            Drawable drawable2;
            if (isSelf()) {
                ((TextView) layout.getChildAt(0).findViewById(R.id.note)).setTextColor(Color.WHITE);
                drawable2 = MyApplication.getInstance().getResources().getDrawable(2131231182);
            } else {
                ((TextView) layout.getChildAt(0).findViewById(R.id.note)).setTextColor(Color.parseColor("#696969"));
                drawable2 = MyApplication.getInstance().getResources().getDrawable(2131231183);
            }
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            ((TextView) layout.getChildAt(0).findViewById(R.id.note)).setCompoundDrawables(null, drawable2, null, null);

            layout.getChildAt(0).findViewById(R.id.image).setVisibility(View.INVISIBLE);
            layout.getChildAt(0).setBackgroundColor(Color.TRANSPARENT);
            // Removing the long-press listener stops this view from opening the photo again, even
            // before the next bind drops the listeners.
            layout.setOnLongClickListener(null);

            // The skin drawable is chosen by sender side, matching the destroyed background
            // applied in bindView.
            if (timMessage.isSelf()) {
                layout.setBackground(SkinResources.getDrawable(layout.getContext(), 2131231366));
            } else {
                layout.setBackground(SkinResources.getDrawable(layout.getContext(), 2131231367));
            }
            LogUtil2.log("setCustomInt成功");
        }catch (Exception exce){
            // The view update failed; the destroyed marking written above still holds for later
            // binds.
            LogUtil2.log("setCustomInt失败"+exce.getMessage());
            exce.printStackTrace();
        }
    }

    /**
     * initiative 1 shows the image in place, and any other value selects the path and destroys the
     * photo. If the callback throws, the image is opened in ImagePreviewActivity by its cached path
     * instead.
     */
    public final void loadOriginal(RelativeLayout layout, final TIMImage timImage, final Context context, final int initiative) {
        // A cached original is dispatched at once, and otherwise it is downloaded to the same uuid
        // path first.
        if (StoragePaths.fileExists(timImage.getUuid())) {
            try {
                if (initiative == 1) {
                    chatInterface.showImage(StoragePaths.getFilePath(timImage.getUuid()), (RoundImageView) layout.findViewById(R.id.image));
                }else{
                    chatInterface.onPathSelected(StoragePaths.getFilePath(timImage.getUuid()));
                    markDestroyed(layout);
                }
            } catch (Exception e) {
                // Any exception from the callback, including one from an unset chatInterface,
                // falls back to opening the cached file in the preview activity.
                e.printStackTrace();
                Intent intent = new Intent(context, ImagePreviewActivity.class);
                intent.putExtra("path", StoragePaths.getFilePath(timImage.getUuid()));
                context.startActivity(intent);
            }
        } else {
            // While a download is in flight, further taps only show a toast instead of starting
            // another request.
            if (!downloading) {
                // Set before the request so a tap arriving before the callback is already blocked.
                downloading = true;
                timImage.getImage(StoragePaths.getFilePath(timImage.getUuid()), new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        LogUtil2.log("getImage failed. code: " + code + " errmsg: " + desc);
                        Toast.makeText(context, MyApplication.getInstance().getString(R.string.download_fail), Toast.LENGTH_SHORT).show();
                        // Cleared on error so the next tap can retry the download.
                        downloading = false;
                    }

                    @Override
                    public void onSuccess() {
                        // Cleared before dispatching, so a throwing callback still leaves the item
                        // free to download again.
                        downloading = false;
                        try {
                            if (initiative == 1) {
                                chatInterface.showImage(StoragePaths.getFilePath(timImage.getUuid()), (RoundImageView) layout.findViewById(R.id.image));
                            }else{
                                chatInterface.onPathSelected(StoragePaths.getFilePath(timImage.getUuid()));
                                markDestroyed(layout);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Intent intent = new Intent(context, ImagePreviewActivity.class);
                            intent.putExtra("path", StoragePaths.getFilePath(timImage.getUuid()));
                            // The download callback may run outside an activity's task, so the
                            // new-task flag lets startActivity succeed when context is not an
                            // Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    }
                });
            } else {
                // Feedback for taps made while the original is still downloading.
                Toast.makeText(context, MyApplication.getInstance().getString(R.string.downloading), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
