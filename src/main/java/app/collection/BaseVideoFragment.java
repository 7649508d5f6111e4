/*
 * Abstract base for fragments that show video cells: onCreateView inflates the layout a subclass
 * names, and onViewCreated then passes that view to initView. Subclasses supply setters for
 * loading, refreshing, empty state, position and video data, and report user actions through the
 * Callback2 stored by setCallback.
 */
package app.collection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.video.cell.VideoCellItem;

import com.valvirex.sdk.otf.VideoInfo;

import java.util.List;

public abstract class BaseVideoFragment extends Fragment {
    public interface Callback2 {
        void onVideoCellSelected(VideoCellItem videoCellItem);

        void onPageChanged(int i);

        void onRetryClicked();

        boolean onVideoCellLongClicked(VideoCellItem videoCellItem);

        void onVideoCellGroupClicked(View view);
    }

    public abstract int getLayoutId();

    public abstract void initView(View view);

    public abstract void refreshData();

    public abstract void setEmptyState(boolean empty);

    public abstract void setLoading(boolean loading);

    public abstract void setPosition(int position);

    public abstract void setRefreshing(boolean refreshing);

    public abstract void setVideoInfo(VideoInfo videoInfo);

    public abstract void setVideoList(List<VideoInfo> list, boolean haveVideo);

    public VideoInfo videoInfo;
    public Callback2 listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot false the view is returned unattached, because the fragment manager
        // adds it to the container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedState) {
        super.onViewCreated(view, savedState);
        // initView receives the view inflated above, so subclasses look up their child views here.
        initView(view);
    }

    /**
     * listener stays null until this is called, so the host must set it before subclasses report
     * events.
     */
    public void setCallback(Callback2 listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
