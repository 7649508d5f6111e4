/*
 * Abstract base for a doctor list row. It keeps eight row views as final fields and a doctorItem
 * bean, which a concrete subclass such as DoctorItemBindingImpl2 sets and then reads while it
 * binds texts, the image and visibility.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elrivia.video.bean.DoctorItemBean;
import com.elrivia.video.view.SimpleImageView;

public abstract class DoctorItemBinding3 extends ViewDataBinding {

   public final TextView departTv;
    public final SimpleImageView headerIv;
    public final TextView identifyTv;
    public final TextView infoTv;
    public final TextView infoTv2;
    public final TextView inviteDoctorTv;
    public final TextView nameTv;
    public final TextView onlineStatusTv;
    /**
     * Not final and not set here, so it stays null until the subclass's setDoctorItem assigns it;
     * executeBindings then reads a null bean as a row with every field missing.
     */
    public DoctorItemBean doctorItem;

    public DoctorItemBinding3(Object bindingComponent, View root, int localFieldCount, TextView departTv, SimpleImageView headerIv, TextView identifyTv, TextView infoTv, TextView infoTv2, TextView inviteDoctorTv, TextView nameTv, TextView onlineStatusTv) {
        super(bindingComponent, root, localFieldCount);
        this.departTv = departTv;
        this.headerIv = headerIv;
        this.identifyTv = identifyTv;
        this.infoTv = infoTv;
        this.infoTv2 = infoTv2;
        this.inviteDoctorTv = inviteDoctorTv;
        this.nameTv = nameTv;
        this.onlineStatusTv = onlineStatusTv;
    }
}
