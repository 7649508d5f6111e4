/*
 * Gives typed access to the views of a withdrawal form. These are an amount EditText with its
 * View, the lastBeanTv text, and three profile rows (name, card, bank). Each profile row has a
 * TextView, an EditText and a View. There are also three type* groups, each an ImageView, a
 * TextView and a View, plus the commit and profile text views. A subclass maps the views from the
 * layout and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseWithdrawBinding extends ViewDataBinding {

    @NonNull
    public final View centerView;
    @NonNull
    public final TextView lastBeanTv;
    @NonNull
    public final EditText numEt;
    @NonNull
    public final View numView;
    @NonNull
    public final EditText profileBankEt;
    @NonNull
    public final TextView profileBankTv;
    @NonNull
    public final View profileBankView;
    @NonNull
    public final EditText profileCardEt;
    @NonNull
    public final TextView profileCardTv;
    @NonNull
    public final View profileCardView;
    @NonNull
    public final TextView profileCommitTv;
    @NonNull
    public final EditText profileNameEt;
    @NonNull
    public final TextView profileNameTv;
    @NonNull
    public final View profileNameView;
    @NonNull
    public final TextView profileTv;
    /**
     * The three type* groups share one shape (ImageView, TextView, View), so code written for one
     * group can handle the others the same way.
     */
    @NonNull
    public final ImageView typeAlipayIv;
    @NonNull
    public final TextView typeAlipayTv;
    @NonNull
    public final View typeAlipayView;
    @NonNull
    public final ImageView typeUnionpayIv;
    @NonNull
    public final TextView typeUnionpayTv;
    @NonNull
    public final View typeUnionpayView;
    @NonNull
    public final ImageView typeWechatIv;
    @NonNull
    public final TextView typeWechatTv;
    @NonNull
    public final View typeWechatView;

    /**
     * Takes 28 views in alphabetical order of their names and keeps 24 of them as fields. A
     * subclass passes them by array index. Many share a type (View, TextView, EditText), so a
     * swapped pair would compile and still store the wrong view.
     */
    public BaseWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layout, View withdrawCenterView, TextView withdrawLastBeanTv, EditText withdrawNumEt, View withdrawNumView, EditText withdrawProfileBankEt, TextView withdrawProfileBankTv, View withdrawProfileBankView, EditText withdrawProfileCardEt, TextView withdrawProfileCardTv, View withdrawProfileCardView, TextView withdrawProfileCommitTv, EditText withdrawProfileNameEt, TextView withdrawProfileNameTv, View withdrawProfileNameView, TextView withdrawProfileTimeTv, TextView withdrawProfileTv, TextView withdrawTitleTv, ImageView withdrawTypeAlipayIv, TextView withdrawTypeAlipayTv, View withdrawTypeAlipayView, TextView withdrawTypeTv, ImageView withdrawTypeUnionpayIv, TextView withdrawTypeUnionpayTv, View withdrawTypeUnionpayView, ImageView withdrawTypeWechatIv, TextView withdrawTypeWechatTv, View withdrawTypeWechatView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field drops the withdraw prefix of its parameter; for example,
        // withdrawProfileCommitTv becomes profileCommitTv.
        this.centerView = withdrawCenterView;
        this.lastBeanTv = withdrawLastBeanTv;
        this.numEt = withdrawNumEt;
        this.numView = withdrawNumView;
        this.profileBankEt = withdrawProfileBankEt;
        this.profileBankTv = withdrawProfileBankTv;
        this.profileBankView = withdrawProfileBankView;
        this.profileCardEt = withdrawProfileCardEt;
        this.profileCardTv = withdrawProfileCardTv;
        this.profileCardView = withdrawProfileCardView;
        this.profileCommitTv = withdrawProfileCommitTv;
        this.profileNameEt = withdrawProfileNameEt;
        this.profileNameTv = withdrawProfileNameTv;
        this.profileNameView = withdrawProfileNameView;
        this.profileTv = withdrawProfileTv;
        this.typeAlipayIv = withdrawTypeAlipayIv;
        this.typeAlipayTv = withdrawTypeAlipayTv;
        this.typeAlipayView = withdrawTypeAlipayView;
        this.typeUnionpayIv = withdrawTypeUnionpayIv;
        this.typeUnionpayTv = withdrawTypeUnionpayTv;
        this.typeUnionpayView = withdrawTypeUnionpayView;
        this.typeWechatIv = withdrawTypeWechatIv;
        this.typeWechatTv = withdrawTypeWechatTv;
        this.typeWechatView = withdrawTypeWechatView;
    }

}
