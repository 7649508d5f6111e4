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

import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


/** Job 36: the statistics screen from the personal centre's grid. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    private BackendServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    private StatisticsActivity openStatistics() throws Exception {
        server = AppRun.startServer();
        MainActivity main = AppRun.logIn(server, "13800000001");
        ((android.view.ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(4).performClick();
        AppRun.idle();
        RecyclerView grid = main.findViewById(R.id.personalRv);
        AppRun.await(() -> grid.getAdapter().getItemCount() >= 10);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(9).itemView.performClick();
        return AppRun.follow(main, StatisticsActivity.class);
    }

    /** The text of the first TextView under root whose text ends with the unit. */
    private static String shownText(android.view.View root, String unit) {
        if (root instanceof TextView && ((TextView) root).getText().toString().endsWith(unit)) {
            return ((TextView) root).getText().toString();
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                String text = shownText(((android.view.ViewGroup) root).getChildAt(i), unit);
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    private static <T> T find(android.view.View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            T found = find(((android.view.ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theSummaryAndTodaysLoginShowAndAnEmptyDayListsNothing() throws Exception {
        StatisticsActivity screen = openStatistics();
        AppRun.await(() -> shownText(screen.getWindow().getDecorView(), "次") != null);
        assertEquals("3次", shownText(screen.getWindow().getDecorView(), "次"));
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.collectionRecyclerView)).getAdapter();
        AppRun.await(() -> list.getData().size() == 3);

        screen.findViewById(R.id.statisticsTimeFilterTv).performClick();
        AppRun.idle();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        DatePicker date = find(picker.getWindow().getDecorView(), DatePicker.class);
        date.updateDate(2001, 0, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.await(() -> list.getData().isEmpty());
        assertEquals("2001-01-01", ((TextView) screen.findViewById(R.id.statisticsTimeFilterTv)).getText().toString());
    }
}
