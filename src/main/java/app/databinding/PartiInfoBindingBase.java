/*
 * Declares the views of the participant info screen and creates instances by inflating
 * fragment_doctor_participat_info. The inflate overloads return a concrete binding cast to this
 * type, so callers reach the views through the fields. PartiInfoBindingImpl fills in these fields
 * and styles the two call text views.
 */
package app.databinding;
import com.elrivia.video.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.video.view.SimpleImageView;

public abstract class PartiInfoBindingBase extends ViewDataBinding {
    public final View partiInfoCenterLine;
    public final TextView partiInfoCostInfoTv;
    public final TextView partiInfoHospitalTv;
    public final TextView partiInfoInCallTv;
    public final TextView partiInfoJobTv;
    public final TextView partiInfoNameTv;
    public final TextView partiInfoOutCallTv;
    public final SimpleImageView partiInfoQrcodeIv;
    public final SimpleImageView partiInfoSiv;

    /**
     * Arguments are positional: the subclass must pass views in this exact order, or a TextView
     * could end up in the wrong field without any error.
     */
    public PartiInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount, View partiInfoCenterLine, TextView partiInfoCostInfoTv, TextView partiInfoHospitalTv, TextView partiInfoInCallTv, TextView partiInfoJobTv, TextView partiInfoNameTv, TextView partiInfoOutCallTv, SimpleImageView partiInfoQrcodeIv, SimpleImageView partiInfoSiv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.partiInfoCenterLine = partiInfoCenterLine;
        this.partiInfoCostInfoTv = partiInfoCostInfoTv;
        this.partiInfoHospitalTv = partiInfoHospitalTv;
        this.partiInfoInCallTv = partiInfoInCallTv;
        this.partiInfoJobTv = partiInfoJobTv;
        this.partiInfoNameTv = partiInfoNameTv;
        this.partiInfoOutCallTv = partiInfoOutCallTv;
        this.partiInfoQrcodeIv = partiInfoQrcodeIv;
        this.partiInfoSiv = partiInfoSiv;
    }

    /**
     * Uses the default DataBindingComponent, so most callers need only the inflater, the parent
     * and the attach flag.
     */
    public static PartiInfoBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PartiInfoBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal returns a ViewDataBinding for the named layout. The cast only succeeds
        // if that layout's binding class extends this one.
        return (PartiInfoBindingBase) inflateInternal(inflater, R.layout.fragment_doctor_participat_info, root, attachToRoot, component);
    }
}
