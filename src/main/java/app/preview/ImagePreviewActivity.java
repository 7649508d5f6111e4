/*
 * Shows a preview of the image whose path arrives in the "path" extra. The top bar closes the
 * screen. The send button returns the path, plus whether the original-size checkbox is ticked, as
 * a RESULT_OK intent. loadPreview reads the image bounds first, then decodes a power-of-two
 * downsample. It scales the image to fit the display along its longer side, rotates it by the EXIF
 * orientation, and labels the checkbox with the file size.
 */
package app.preview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Toast;

import com.chaychan.library.R;

import java.io.File;
import java.io.IOException;

import app.mvp.base.BaseActivity;
import androidx.exifinterface.media.ExifInterface;
import app.util2.FileUtils;

/**
 * 图像预览界面
 */
public class ImagePreviewActivity extends BaseActivity{

    public String imagePath; //图片路径
    /**
     * Its checked state becomes the "isOri" boolean in the returned intent.
     */
    public CheckBox originalCheckBox; //原图按钮

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_preview;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取图片路径
        imagePath = getIntent().getStringExtra("path");
        originalCheckBox = findViewById(R.id.checkbox_original);
        //顶部栏
        initTopBarFull(getString(R.string.chat_image_preview_title), true, 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard();
                finish();
            }
        },true);
        // The caller reads "path" and "isOri" from the result; those key names must match on both
        // sides.
        addRightTextButton(getString(R.string.chat_image_preview_send), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putExtra("path", imagePath);
                data.putExtra("isOri", originalCheckBox.isChecked());
                setResult(RESULT_OK, data);
                finish();
            }
        });

        loadPreview();
    }

    /**
     * 加载预览图片
     */
    public final void loadPreview() {
        // An empty path leaves the screen open with no image loaded.
        if(imagePath.equals("")) return;
        File file = new File(imagePath);
        // A missing or zero-length file closes the screen without any message.
        if(!file.exists() || file.length() <= 0) {
            finish();
        }else {
            originalCheckBox.setText(getString(R.string.chat_image_preview_ori) + "(" + FileUtils.formatSize(file) + ")");
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A bounds-only decode fills outWidth and outHeight without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imagePath, options);
            int w,h;
            int windowW, windowH;

            w = options.outWidth;
            h = options.outHeight;
            // Fits the longer side to the display. Example: a 4000x3000 image on a display 1080
            // wide gives windowW 1080 and windowH 1080*3000/4000 = 810.
            if(w > h) {
                windowW = getWindowManager().getDefaultDisplay().getWidth();
                windowH = windowW * h / w;
            }else {
                windowH = getWindowManager().getDefaultDisplay().getHeight();
                windowW = windowH * w / h;
            }
            int inSampleSize = 1;
            if (h > windowH || w > windowW) {
                int halfHeight = h / 2;
                int halfWidth = w / 2;
                // Doubles only while both halves still exceed the target. For 4000x3000 into
                // 1080x810, 1500>810 and 2000>1080 give 2; then 750>810 fails, so inSampleSize
                // stays 2.
                while ((halfHeight / inSampleSize) > windowH &&
                        (halfWidth / inSampleSize) > windowW) {
                    inSampleSize *= 2;
                }
            }
            try {
                options.inSampleSize = inSampleSize;
                options.inJustDecodeBounds = false;
                float scaleWidth, scaleHeight;

                // Scales the sampled size exactly to the target: 1080/(4000/2) = 0.54 and
                // 810/(3000/2) = 0.54.
                scaleWidth = (float) windowW /(w / inSampleSize);
                scaleHeight = (float) windowH /(h / inSampleSize);
                Matrix mat = new Matrix();
                mat.postScale(scaleWidth, scaleHeight);
                // If decoding fails this is null and the preview is not shown.
                Bitmap sampleBitmap = BitmapFactory.decodeFile(imagePath, options);
                if (sampleBitmap == null) {
                    Toast.makeText(ImagePreviewActivity.this, getString(R.string.chat_image_preview_load_err), Toast.LENGTH_SHORT).show();
                    return;
                }
                //根据EXIF方向旋转
                ExifInterface reader = new ExifInterface(imagePath);
                // A missing tag yields 1. Value 3 adds a 180-degree turn and 6 adds 90 degrees;
                // any other value leaves the image unrotated.
                int orientation = reader.getAttributeInt("Orientation", 1);
                switch (orientation) {
                    case 3:
                        mat.postRotate(180);
                        break;
                    case 6:
                        mat.postRotate(90);
                        break;
                }
                ImageView imageView = findViewById(R.id.image);
                // The matrix applies the scale, then the rotation, with filtering on.
                imageView.setImageBitmap(Bitmap.createBitmap(sampleBitmap, 0, 0, sampleBitmap.getWidth(), sampleBitmap.getHeight(), mat, true));
            } catch (IOException e) {
                // Only an EXIF read failure reaches here; a failed decode is handled above.
                Toast.makeText(ImagePreviewActivity.this, getString(R.string.chat_image_preview_load_err), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
