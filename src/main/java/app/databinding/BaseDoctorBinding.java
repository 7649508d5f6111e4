/*
 * Gives typed access to the views of the fragment_our_doctor layout: a SwipeRecyclerView, a
 * SmartRefreshLayout and a MainTopView. It also offers static inflate helpers. The three-argument
 * inflate forwards to the four-argument one with the default binding component. That one inflates
 * the layout through ViewDataBinding.inflateInternal and returns the binding it built.
 */
package app.databinding;
import com.elrivia.video.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.video.view.MainTopView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class BaseDoctorBinding extends ViewDataBinding {

    @NonNull
    public final SwipeRecyclerView doctorRecyclerView;
    @NonNull
    public final SmartRefreshLayout doctorRefreshLayout;
    @NonNull
    public final MainTopView ourDoctorTopView;

    /**
     * Stores the three views passed in by a subclass that has already mapped them from the
     * inflated hierarchy.
     */
    public BaseDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRecyclerView doctorRecyclerView, SmartRefreshLayout doctorRefreshLayout, MainTopView ourDoctorTopView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doctorRecyclerView = doctorRecyclerView;
        this.doctorRefreshLayout = doctorRefreshLayout;
        this.ourDoctorTopView = ourDoctorTopView;
    }

    @NonNull
    public static BaseDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding created for fragment_our_doctor being an instance of this
        // type.
        return (BaseDoctorBinding) inflateInternal(inflater, R.layout.fragment_our_doctor,
                root, attachToRoot, component);
    }

}
