/*
 * Holds the views of one doctor row (an image and six text views) plus a public DoctorItemBean
 * slot. Concrete subclasses supply the views through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elrivia.video.bean.DoctorItemBean;
import com.elrivia.video.view.SimpleImageView;

public abstract class DoctorItemBindingBase extends ViewDataBinding {
    public final SimpleImageView itemHeaderImage;
    public final TextView itemHospitalTv;
    public final TextView itemIdentifyTv;
    public final TextView itemInfoTv;
    public final TextView itemInviteDoctorTv;
    public final TextView itemNameTv;
    public final TextView itemOnlineStatusTv;
    
    /**
     * Unlike the view fields, this is neither final nor set here, so it stays null until outside
     * code assigns it.
     */
    public DoctorItemBean doctorItem;

    /**
     * Parameter names do not always match the fields (itemHeaderIv becomes itemHeaderImage,
     * itemInviteDoctor becomes itemInviteDoctorTv), so argument position alone decides which view
     * lands in which field.
     */
    public DoctorItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, SimpleImageView itemHeaderIv, TextView itemHospitalTv, TextView itemIdentifyTv, TextView itemInfoTv, TextView itemInviteDoctor, TextView itemNameTv, TextView itemOnlineStatusTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemHeaderImage = itemHeaderIv;
        this.itemHospitalTv = itemHospitalTv;
        this.itemIdentifyTv = itemIdentifyTv;
        this.itemInfoTv = itemInfoTv;
        this.itemInviteDoctorTv = itemInviteDoctor;
        this.itemNameTv = itemNameTv;
        this.itemOnlineStatusTv = itemOnlineStatusTv;
    }
}
