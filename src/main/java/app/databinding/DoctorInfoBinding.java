/*
 * Holds a dialog's close icon, page indicator and ViewPager2 for data binding, and inflates that
 * dialog layout. The one-argument inflate uses the default binding component. The two-argument
 * form inflates the layout with no parent and without attaching it, then casts the result to this
 * type.
 */
package app.databinding;
import com.elrivia.video.R;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

public abstract class DoctorInfoBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView doctorInfoCloseIv;
    public final net.lucode.hackware.magicindicator.MagicIndicator doctorInfoIndicator;
    public final androidx.viewpager2.widget.ViewPager2 doctorInfoVp;

    public DoctorInfoBinding(Object Component, View root, int localFieldCount
        , android.widget.ImageView doctorInfoCloseIv
        , net.lucode.hackware.magicindicator.MagicIndicator doctorInfoIndicator
        , androidx.viewpager2.widget.ViewPager2 doctorInfoVp
        ) {
        super(Component, root, localFieldCount);
        this.doctorInfoCloseIv = doctorInfoCloseIv;
        this.doctorInfoIndicator = doctorInfoIndicator;
        this.doctorInfoVp = doctorInfoVp;
    }


    /**
     * Delegates with DataBindingUtil's default component, so the caller only has to supply an
     * inflater.
     */
    public static DoctorInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DoctorInfoBinding inflate(LayoutInflater inflater,
            Object Component) {
        return (DoctorInfoBinding) inflateInternal(inflater, R.layout.dialog_chat_doctor_info, null, false, Component);
    }
}
