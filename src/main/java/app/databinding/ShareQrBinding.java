/*
 * Abstract data binding for a share-QR layout: it keeps final references to the QR code image,
 * header image, name and title views, plus two public fields for a ShareQr and a UserProfileBean
 * that start null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elrivia.video.bean.ShareQr;
import com.elrivia.video.bean.UserProfileBean;
import com.elrivia.video.view.SimpleImageView;

public abstract class ShareQrBinding extends ViewDataBinding {

    /**
     * Plain public field; assigning it here triggers no rebind.
     */
    public ShareQr shareQr;

    public UserProfileBean userProfile;


    @NonNull
    public final SimpleImageView myQrCodeIv;


    @NonNull
    public final SimpleImageView myQrHeaderIv;


    @NonNull
    public final TextView myQrNameTv;


    @NonNull
    public final TextView myQrTitleTv;

    public ShareQrBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SimpleImageView myQrCodeIv
            , TextView myQrCodeTipTv
            , SimpleImageView myQrHeaderIv
            , TextView myQrNameTv
            , TextView myQrTitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myQrCodeIv = myQrCodeIv;
        this.myQrHeaderIv = myQrHeaderIv;
        this.myQrNameTv = myQrNameTv;
        this.myQrTitleTv = myQrTitleTv;
    }
}
