/*
 * Keeps final references to three plain views of its layout, advisoryBottomView,
 * advisoryDeleteView and videoView, which a concrete subclass fills in from its mapped view array.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elrivia.video.view.SimpleImageView;

public abstract class AdvisoryBinding2 extends ViewDataBinding {
    public final View advisoryBottomView;
    public final View advisoryDeleteView;
    public final View videoView;

    /**
     * Forwards the first three arguments to ViewDataBinding. AdvisoryBindingImpl passes 0 for
     * localFieldCount, so no observable fields are tracked.
     */
    public AdvisoryBinding2(Object bindingComponent, View root, int localFieldCount, View advisoryBottomView, TextView deleteTv, View advisoryDeleteView, TextView downloadTv, TextView videoNameTv, SimpleImageView videoItemSiv, View videoView) {
        super(bindingComponent, root, localFieldCount);
        this.advisoryBottomView = advisoryBottomView;
        this.advisoryDeleteView = advisoryDeleteView;
        this.videoView = videoView;
    }
}
