/*
 * Holds direct references to the seven views of a doctor list item, plus an mDoctorItem field for
 * the bean shown in it. Subclasses pass the views in through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elrivia.video.bean.DoctorItemBean;
import com.elrivia.video.view.SimpleImageView;

public abstract class DoctorItemBinding4 extends ViewDataBinding {
    @NonNull
    public final SimpleImageView headerIv;

    /**
     * This field is not final and the constructor never sets it, so it stays null until something
     * assigns it.
     */
    public DoctorItemBean mDoctorItem;

    @NonNull
    public final TextView hospitalTv;

    @NonNull
    public final TextView identifyTv;

    @NonNull
    public final TextView infoTv;

    @NonNull
    public final TextView inviteDoctorTv;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final TextView onlineStatusTv;

    public DoctorItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
                                 SimpleImageView itemHeaderIv, TextView itemHospitalTv, TextView itemIdentifyTv,
                                 TextView itemInfoTv, TextView itemInviteDoctorTv, TextView itemNameTv,
                                 TextView itemOnlineStatusTv) {
        // The superclass receives the binding component, the root and the local field count before
        // any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerIv = itemHeaderIv;
        this.hospitalTv = itemHospitalTv;
        this.identifyTv = itemIdentifyTv;
        this.infoTv = itemInfoTv;
        this.inviteDoctorTv = itemInviteDoctorTv;
        this.nameTv = itemNameTv;
        this.onlineStatusTv = itemOnlineStatusTv;
    }
}
