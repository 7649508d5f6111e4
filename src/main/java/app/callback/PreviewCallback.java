/*
 * Declares three callbacks: show an image path in a RoundImageView, deliver a chosen path, or
 * cancel.
 */
package app.callback;

import com.elrivia.video.view.RoundImageView;

public interface PreviewCallback {
    void showImage(final String imagePath, RoundImageView imageView);

    void onPathSelected(final String result);

    void onCancel();
}
