// Stand-in for PictureSelector 2.x (com.luck.picture.lib), which no registry serves in its 2.x API: opens the
// system picker and hands the picked files back as LocalMedia.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    static Context context;
    final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
        context = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(String mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    /**
     * The picked items, each copied from its content uri into the cache, so that path, realPath and
     * compressPath name a readable file.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        // Here the result is rebuilt from the system picker's uris as cached copies, while
        // PictureSelector reads back the LocalMedia list its own picker put in the intent.
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) return result;
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) add(result, clip.getItemAt(i).getUri());
        } else {
            add(result, data.getData());
        }
        return result;
    }

    private static void add(List<LocalMedia> result, Uri uri) {
        if (uri == null) return;
        String mimeType = context.getContentResolver().getType(uri);
        if (mimeType == null) {
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
        }
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        File dir = new File(context.getCacheDir(), "picture");
        dir.mkdirs();
        File file = new File(dir, System.nanoTime() + (ext == null ? "" : "." + ext));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        } catch (Exception e) {
            return;
        }
        result.add(new LocalMedia(file.getPath(), mimeType));
    }
}
