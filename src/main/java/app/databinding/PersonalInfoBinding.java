/*
 * Holds the views of a personal information layout for data binding: four text buttons, a header
 * image with its tip text, a tip text view and six PersonalSettingInputView rows. The constructor
 * passes the component, root and local field count to ViewDataBinding. It then copies each view
 * argument into the field of the same name, so the subclass only has to supply the views in
 * parameter order.
 */
package app.databinding;

import android.view.View;

public abstract class PersonalInfoBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Button-style text views; the subclass gives these two, personalConsult and
     * personalSharePosters the same shaped background.
     */
    public final android.widget.TextView personalBottomBtn1;
    public final android.widget.TextView personalBottomBtn2;
    public final android.widget.TextView personalConsult;
    /**
     * Input rows typed as PersonalSettingInputView; the subclass finds them by id rather than by
     * binding tag.
     */
    public final com.elrivia.video.view.PersonalSettingInputView personalDepartment;
    public final com.elrivia.video.view.PersonalSettingInputView personalGoodAt;
    public final com.elrivia.video.view.SimpleImageView personalHeaderIv;
    public final android.widget.TextView personalHeaderTipTv;
    public final com.elrivia.video.view.PersonalSettingInputView personalHospital;
    public final com.elrivia.video.view.PersonalSettingInputView personalName;
    public final com.elrivia.video.view.PersonalSettingInputView personalSex;
    public final android.widget.TextView personalSharePosters;
    public final android.widget.TextView personalTipTv;
    public final com.elrivia.video.view.PersonalSettingInputView personalTitleName;

    /**
     * The subclass follows this parameter order when it casts array slots, so reordering these
     * parameters means reordering its casts as well.
     */
    public PersonalInfoBinding(Object Component, View root, int localFieldCount
        , android.widget.TextView personalBottomBtn1
        , android.widget.TextView personalBottomBtn2
        , android.widget.TextView personalConsult
        , com.elrivia.video.view.PersonalSettingInputView personalDepartment
        , com.elrivia.video.view.PersonalSettingInputView personalGoodAt
        , com.elrivia.video.view.SimpleImageView personalHeaderIv
        , android.widget.TextView personalHeaderTipTv
        , com.elrivia.video.view.PersonalSettingInputView personalHospital
        , com.elrivia.video.view.PersonalSettingInputView personalName
        , com.elrivia.video.view.PersonalSettingInputView personalSex
        , android.widget.TextView personalSharePosters
        , android.widget.TextView personalTipTv
        , com.elrivia.video.view.PersonalSettingInputView personalTitleName
        ) {
        super(Component, root, localFieldCount);
        this.personalBottomBtn1 = personalBottomBtn1;
        this.personalBottomBtn2 = personalBottomBtn2;
        this.personalConsult = personalConsult;
        this.personalDepartment = personalDepartment;
        this.personalGoodAt = personalGoodAt;
        this.personalHeaderIv = personalHeaderIv;
        this.personalHeaderTipTv = personalHeaderTipTv;
        this.personalHospital = personalHospital;
        this.personalName = personalName;
        this.personalSex = personalSex;
        this.personalSharePosters = personalSharePosters;
        this.personalTipTv = personalTipTv;
        this.personalTitleName = personalTitleName;
    }

}
