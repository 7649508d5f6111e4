/*
 * Opens the PictureSelector gallery with preset options, and the selection comes back to the
 * calling activity under the given request code. The three helpers differ in media type and
 * limits. The first picks up to 9 images with optional crop and a caller-chosen selection mode.
 * The second picks one image, compressed to JPEG at quality 40. The third picks one video, with
 * preview enabled.
 */
package app.util2;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.tencent.R;

public class PictureSelectorHelper {
    /**
     * crop turns the crop step on or off. Cropped output uses quality 70, the crop grid is hidden,
     * and the grid shows 3 thumbnails per row.
     */
    public static void openPicker(Activity activity, int requestCode, boolean crop, int selectionMode) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .isCamera(true)
                .isEnableCrop(crop)
                .isCompress(true)
                .maxSelectNum(9)
                .minSelectNum(1)
                .imageEngine(ImageLoader.getInstance())
                .showCropGrid(false)
                .cutOutQuality(70)
                .imageSpanCount(3)
                .minimumCompressSize(1)
                .theme(R.style.picture_default_style)
                .selectionMode(selectionMode)
                .isPreviewImage(true)
                .forResult(requestCode);
    }

    /**
     * Some options, such as isCamera and isCompress, are set twice with the same value, so the
     * result matches setting them once.
     */
    public static void openImagePicker(Activity activity, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage()) //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .isCamera(true)
                .isCompress(true)
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .isGif(false)
                .imageEngine(ImageLoader.getInstance())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .isEnableCrop(false)
                .isCompress(true)
                .compressQuality(40)
                .imageFormat(".jpg")
                .minimumCompressSize(1)// 小于多少kb的图片不压缩
                .forResult(requestCode);
    }

    /**
     * Limits the gallery to videos and keeps the camera entry, so the user can also record one.
     */
    public static void openVideoPicker(Activity activity, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())
                .isCamera(true)
                .isCompress(true)
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)// 最大选择数量
                .minSelectNum(1)// 最小选择数量
                .isGif(false)
                .imageEngine(ImageLoader.getInstance())
                .selectionMode(PictureConfig.SINGLE)
                .isPreviewImage(true)
                .isCamera(true)
                .isEnableCrop(false)
                .isCompress(true)
                .compressQuality(40)
                .minimumCompressSize(1)// 小于多少kb的文件不压缩
                .forResult(requestCode);
    }
}
