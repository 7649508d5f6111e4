/*
 * Shifts views down by the status-bar height, through top margin or top padding, on devices where
 * needsStatusBarOffset holds. The margin shift only acts when the layout params are margin params.
 * Both shifts add to the current value, so applying one twice to a view moves it twice.
 */
package app.util2;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.qmuiteam.qmui.util.QMUIDeviceHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public class ViewLayoutHelper {

    // 判断是否需要偏移状态栏高度
    public static boolean needsStatusBarOffset() {
        // True above KitKat, except when QMUIDeviceHelper.isMeizu() holds on versions before O.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT
                && (!QMUIDeviceHelper.isMeizu() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.O);
    }

    public static void addStatusBarMargin(final View view) {
        // A divisor of 1 adds the full status-bar height.
        addTopMargin(view, 1);
    }

    /**
     * num divides the status-bar height with integer division. A 72 px bar with num 2 adds 36 px,
     * and with num 5 adds 14 px. num 0 throws ArithmeticException, which is caught and printed.
     */
    public static void addTopMargin(final View view, int num) {
        if (view == null) {
            return;
        }

        if (!needsStatusBarOffset()) {
            return;
        }

        try {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) lp).topMargin += QMUIStatusBarHelper.getStatusbarHeight(view.getContext()) / num;
            }
            // The params are set back even when they are not margin params, which still requests a
            // new layout.
            view.setLayoutParams(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets all four margins to one absolute value rather than adding to them, and does not depend
     * on needsStatusBarOffset.
     */
    public static void setAllMargins(final View view, int margin) {
        if (view == null) {
            return;
        }

        try {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) lp).leftMargin = margin;
                ((ViewGroup.MarginLayoutParams) lp).rightMargin = margin;
                ((ViewGroup.MarginLayoutParams) lp).topMargin = margin;
                ((ViewGroup.MarginLayoutParams) lp).bottomMargin = margin;
            }
            view.setLayoutParams(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void addStatusBarPadding(final View view) {
        if (view == null) {
            return;
        }

        if (!needsStatusBarOffset()) {
            return;
        }

        try {
            // Adds the status-bar height to the current top padding and keeps the other three
            // sides.
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + QMUIStatusBarHelper.getStatusbarHeight(view.getContext()), view.getPaddingRight(), view.getPaddingBottom());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
