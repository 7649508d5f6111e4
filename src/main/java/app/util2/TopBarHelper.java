/*
 * Configures the QMUITopBar with id topbar inside a given view: background and title colors from
 * SkinResources, back and right buttons, and an optional status bar margin. Each call first looks
 * up the button's fixed id and reuses an existing view, so calling a method again updates one
 * button rather than adding another. A color argument of -1 selects the skin's default top bar
 * color. The static tintIcons switch controls whether icons are tinted with the title color and
 * whether alert buttons are restyled.
 */
package app.util2;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;

import com.bigkoo.alertview.AlertView;
import com.elrivia.video.MyApplication;
import com.elrivia.video.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;

import app.skin.SkinResources;

public class TopBarHelper {

    /**
     * When false, back and right icons keep their own colors and styleAlertCancel does nothing.
     */
    public static boolean tintIcons = false;

    /**
     * Passes -1 for both colors, so the skin's default top bar background and text colors are
     * used.
     */
    public static QMUIQQFaceView setupTopBar(View view, String title, boolean showBack, int backIcon, android.view.View.OnClickListener listener, boolean setMargin) {
        return setupTopBarFull(view, title, showBack, backIcon, listener, setMargin, -1, -1);
    }

    /**
     * Returns the title view, or null when the view has no topbar or title is null. A backIcon of
     * 0 or below selects the default white back icon.
     */
    public static QMUIQQFaceView setupTopBarFull(View view, String title, boolean showBack, int backIcon,
                                      android.view.View.OnClickListener listener, boolean setMargin, int backgroundColor, int textColor) {
        QMUIQQFaceView mTitle = null;
        QMUITopBar mTopBar = (QMUITopBar) view.findViewById(R.id.topbar);
        if (mTopBar != null) {
            QMUIViewHelper.setBackgroundColorKeepPadding(mTopBar, backgroundColor != -1 ? SkinResources.getColor(view.getContext(), backgroundColor) : SkinResources.getColor(view.getContext(), R.color.app_top_bar_bg));
            if (title != null) {
                mTitle = mTopBar.setTitle(title);
                mTitle.setTextColor(textColor != -1 ? SkinResources.getColor(view.getContext(), textColor) : SkinResources.getColor(view.getContext(), R.color.app_top_bar_text));
            }
            if (showBack) {
                // Reusing the button found by id keeps repeated setup calls from stacking several
                // back buttons.
                QMUIAlphaImageButton backBtn = mTopBar.findViewById(R.id.topbar_left_back);
                if (backBtn == null) {
                    backBtn = mTopBar.addLeftImageButton(backIcon > 0 ? backIcon : R.drawable.skin_top_bar_back_white, R.id.topbar_left_back);
                }
                backBtn.setOnClickListener(listener);
                // Reloads the icon through SkinResources so the skinned drawable replaces the one
                // QMUI set. When tinting, it uses the same text color as the title.
                Drawable drawable = SkinResources.getDrawable(view.getContext(), backIcon > 0 ? backIcon : R.drawable.skin_top_bar_back_white);
                if (tintIcons && drawable != null) drawable.setColorFilter(textColor != -1 ? SkinResources.getColor(view.getContext(), textColor) : SkinResources.getColor(view.getContext(), R.color.app_top_bar_text), PorterDuff.Mode.SRC_ATOP);
                backBtn.setImageDrawable(drawable);
            }
            // An optional surrounding title container, if the layout has one, gets the same
            // background as the top bar.
            View vRoot = view.findViewById(R.id.ry_title);
            if (vRoot != null) vRoot.setBackgroundColor(backgroundColor != -1 ? SkinResources.getColor(view.getContext(), backgroundColor) : SkinResources.getColor(view.getContext(), R.color.app_top_bar_bg));
            // Adds top margin for the status bar, for layouts drawn behind it.
            if (setMargin) {
                ViewLayoutHelper.addStatusBarMargin(mTopBar);
            }
        }
        return mTitle;
    }

    /**
     * Both -1 and 0 count as no color, so the cancel text falls back to the skin's top bar color.
     * The other buttons always take that skin color.
     */
    public static void styleAlertCancel(AlertView alertView, int tintColor) {
        if (!TopBarHelper.tintIcons) return;
        if (tintColor != -1 && tintColor != 0) {
            alertView.setCancelTextColor(tintColor);
        } else {
            alertView.setCancelTextColor(SkinResources.getColor(MyApplication.Companion.getInstance(), R.color.skin_app_top_bar_color));
        }
        alertView.setOthersTextColor(SkinResources.getColor(MyApplication.Companion.getInstance(), R.color.skin_app_top_bar_color));
    }

    /**
     * Creates the right text button once under topbar_right_change_button, then updates its text,
     * listener and color on each call. It returns null when there is no top bar.
     */
    public static Button addRightTextButton(View view, String text, android.view.View.OnClickListener listener) {
        QMUITopBar mTopBar = (QMUITopBar) view.findViewById(R.id.topbar);
        Button rightBtn = null;
        if (mTopBar != null) {
            rightBtn = mTopBar.findViewById(R.id.topbar_right_change_button);
            if (rightBtn == null) {
                rightBtn = mTopBar.addRightTextButton(text, R.id.topbar_right_change_button);
            }
            rightBtn.setText(text);
            rightBtn.setOnClickListener(listener);
            rightBtn.setTextColor(SkinResources.getColor(view.getContext(), R.color.app_top_bar_text));
        }
        return rightBtn;
    }

    public static void addRightImageButton(View view, int iconId, android.view.View.OnClickListener listener) {
        // Always asks for the skinnable version of the icon.
        addRightSkinnableImageButton(view, iconId, true, listener);
    }

    /**
     * The skinnable flag is passed through to SkinResources.getSkinDrawable. The button shares the
     * topbar_right_change_button id used by addRightTextButton.
     */
    public static void addRightSkinnableImageButton(View view, int iconId, boolean skinnable, android.view.View.OnClickListener listener) {
        QMUITopBar mTopBar = (QMUITopBar) view.findViewById(R.id.topbar);
        if (mTopBar != null) {
            QMUIAlphaImageButton rightBtn = mTopBar.findViewById(R.id.topbar_right_change_button);
            if (rightBtn == null) {
                rightBtn = mTopBar.addRightImageButton(iconId, R.id.topbar_right_change_button);
            }
            rightBtn.setOnClickListener(listener);
            Drawable drawable = SkinResources.getSkinDrawable(view.getContext(), iconId, skinnable);
            if (tintIcons && drawable != null) drawable.setColorFilter(SkinResources.getColor(view.getContext(), R.color.app_top_bar_text), PorterDuff.Mode.SRC_ATOP);
            rightBtn.setImageDrawable(drawable);
        }
    }

    /**
     * An iconId above 0 shows that icon, and -1 clears the image while keeping the click listener.
     * Any other value, such as 0, shows the default white back icon. For example, iconId -1 on
     * first use creates the button with the default icon and then sets its image to null.
     */
    public static void addLeftImageButton(View decor, int iconId, android.view.View.OnClickListener listener) {
        QMUITopBar mTopBar = (QMUITopBar) decor.findViewById(R.id.topbar);
        if (mTopBar != null) {
            QMUIAlphaImageButton changButton = mTopBar.findViewById(R.id.topbar_left_back);
            if (changButton == null) {
                changButton = mTopBar.addLeftImageButton(iconId > 0 ? iconId : R.drawable.skin_top_bar_back_white, R.id.topbar_left_back);
            }
            changButton.setOnClickListener(listener);
            if (iconId != -1) {
                Drawable iconDrawable = SkinResources.getDrawable(decor.getContext(), iconId > 0 ? iconId : R.drawable.skin_top_bar_back_white);
                changButton.setImageDrawable(iconDrawable);
            } else {
                changButton.setImageDrawable(null);
            }
        }
    }

}
