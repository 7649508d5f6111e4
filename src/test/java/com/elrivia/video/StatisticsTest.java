/*
 * Reaches the statistics screen the way a user does: logs in through AppRun, opens the personal
 * centre tab and taps the tenth item of its grid. The test waits for the summary count of three
 * and for three listed sessions. It then picks a date in the filter's date dialog and expects the
 * list to empty and the filter label to show that date.
 */
package com.elrivia.video;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.elrivia.video.activity.MainActivity;
import com.elrivia.video.activity.StatisticsActivity;

import app.collection.PersonalCenterFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The statistics screen from the personal centre's grid. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    @Rule
    public final AppRun.Backend backend = new AppRun.Backend();

    /**
     * Position 9 is the tenth grid item, so the wait below requires at least ten items to be
     * loaded before the tap.
     */
    private StatisticsActivity openStatistics() throws Exception {
        MainActivity main = AppRun.logIn(backend.server, "13800000001");
        AppRun.tab(main, 4, PersonalCenterFragment.class);
        RecyclerView grid = main.findViewById(R.id.personalRv);
        AppRun.await(() -> grid.getAdapter().getItemCount() >= 10);
        // The grid is measured and laid out by hand in a phone-sized box so its view holders
        // exist; without a layout, findViewHolderForAdapterPosition returns null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(9).itemView.performClick();
        return AppRun.follow(main, StatisticsActivity.class);
    }

    /** The text of the first TextView under root whose text ends with the unit. */
    private static String shownText(android.view.View root, String unit) {
        // Yields null when no TextView matches, which keeps the polling waits polling instead of
        // failing on a cast.
        TextView found = (TextView) AppRun.find(root,
                v -> v instanceof TextView && ((TextView) v).getText().toString().endsWith(unit));
        return found == null ? null : found.getText().toString();
    }

    @Test
    public void theSummaryAndEveryLoginSessionShowAndAnEmptyDayListsNothing() throws Exception {
        StatisticsActivity screen = openStatistics();
        // Waits until the first text ending in the count unit reads three.
        AppRun.await(() -> "3次".equals(shownText(AppRun.root(screen), "次")));
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.collectionRecyclerView)).getAdapter();
        AppRun.await(() -> list.getData().size() == 3);

        screen.findViewById(R.id.statisticsTimeFilterTv).performClick();
        AppRun.idle();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        DatePicker date = AppRun.find(picker.getWindow().getDecorView(), DatePicker.class);
        // DatePicker months count from zero, so month 0 here is January, which the label below
        // shows as 01.
        date.updateDate(2001, 0, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A day with no sessions must leave the list empty rather than still showing the earlier
        // rows.
        AppRun.await(() -> list.getData().isEmpty());
        assertEquals("2001-01-01", ((TextView) screen.findViewById(R.id.statisticsTimeFilterTv)).getText().toString());
    }
}
