/*
 * Holds typed references to a layout's save text view and its video and voice edit texts for data
 * binding. The constructor passes the component, root and local field count to ViewDataBinding and
 * then stores the save view and both edit texts as public final fields.
 */
package app.databinding;

import android.view.View;

public abstract class ChargeBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView chargeSaveTv;
    public final android.widget.EditText chargeVideoEt;
    public final android.widget.EditText chargeVoiceEt;

    public ChargeBinding(Object Component, View root, int localFieldCount
        , android.widget.TextView chargeSave
        , android.widget.EditText chargeVideo
        , android.widget.TextView chargeVideoMinute
        , android.widget.TextView chargeVideoTv
        , android.widget.EditText chargeVoice
        , android.widget.TextView chargeVoiceMinute
        , android.widget.TextView chargeVoiceTv
        ) {
        super(Component, root, localFieldCount);
        this.chargeSaveTv = chargeSave;
        this.chargeVideoEt = chargeVideo;
        this.chargeVoiceEt = chargeVoice;
    }

}
