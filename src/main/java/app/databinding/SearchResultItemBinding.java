/*
 * Holds references to the three text views of a search result row and the SearchResultItemBean
 * shown in it, for a concrete subclass to fill when it binds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elrivia.video.bean.SearchResultItemBean;

public abstract class SearchResultItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView itemInviteDoctor;
    @NonNull
    public final TextView searchHospitalTv;
    @NonNull
    public final TextView searchNameTv;
    public SearchResultItemBean searchResultItem;

    /**
     * Takes the views already resolved by the subclass and forwards the root and local field count
     * to ViewDataBinding.
     */
    public SearchResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView itemInviteDoctor, TextView searchHospitalTv, TextView searchNameTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemInviteDoctor = itemInviteDoctor;
        this.searchHospitalTv = searchHospitalTv;
        this.searchNameTv = searchNameTv;
    }
}
