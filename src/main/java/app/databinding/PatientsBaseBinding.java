/*
 * Abstract binding base for a patients card. It holds two SimpleImageView images and three text
 * views as public fields, filled from the views the subclass passes to its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elrivia.video.view.SimpleImageView;

public abstract class PatientsBaseBinding extends ViewDataBinding {

    // views
    public final SimpleImageView codeImage;
    public final SimpleImageView headerImage;
    public final TextView nameText;
    public final TextView shareText;
    public final TextView titleText;

    /**
     * Assigns fields in argument order: code image, header image, name text, share text and title
     * text.
     */
    public PatientsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleImageView patientsCodeIv,
    SimpleImageView patientsHeaderIv, TextView patientsNameTv, TextView patientsShareTv, TextView patientsTitleTv, TextView patientsTopTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeImage = patientsCodeIv;
        this.headerImage = patientsHeaderIv;
        this.nameText = patientsNameTv;
        this.shareText = patientsShareTv;
        this.titleText = patientsTitleTv;
    }
}
