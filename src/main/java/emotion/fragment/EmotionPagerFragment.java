/*
 * Builds a paged emoji picker from the fragment args. initView reads the map type, the grid size
 * and the indicator colour. buildPages then splits the names from EmotionMap.getEmojiMap(type)
 * into page-sized lists. Each list is shown by a GridView backed by EmotionGridAdapter, and the
 * grids go to a ViewPager tracked by a CirclePageIndicator. A GlobalOnItemClickManager becomes
 * each grid's item click listener when the grids are built. Cell sizes are derived from the screen
 * width.
 */
package emotion.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.elrivia.video.emotion.R;
import com.elrivia.video.view.indicator.CirclePageIndicator;

import app.util.DisplayUtilsKt;

import emotion.adapter.EmotionGridAdapter;
import emotion.adapter.EmotionPagerAdapter;
import emoji.core.EmotionMap;
import emoji.core.GlobalOnItemClickManager;

import java.util.ArrayList;
import java.util.List;

public class EmotionPagerFragment extends BaseEmotionFragment {
    public EmotionPagerAdapter emotionPagerAdapter;

    public ViewPager viewPager;

    public CirclePageIndicator pageIndicator;

    public int emotionType;

    public GlobalOnItemClickManager clickManager;

    /**
     * 表情列数.
     */
    public int columnCount = 7;

    /**
     * 表情的行数.
     */
    public int rowCount = 3;

    /**
     * Takes effect only for grids built after this call, because createGridView reads the field
     * just once for each grid.
     */
    public void setClickManager(GlobalOnItemClickManager globalOnItemClickManager) {
        clickManager = globalOnItemClickManager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_complate_emotion, container, false);
        initView(rootView);
        return rootView;
    }

    /**
     * -1 is the value initView passes when FILLCOLOR is absent, and it keeps the indicator's
     * default colour.
     */
    public void setIndicatorFillColor(int fillcolor) {
        if (pageIndicator != null && fillcolor != -1) {
            pageIndicator.setFillColor(fillcolor);
        }
    }

    public void initView(View rootView) {
        viewPager = (ViewPager) rootView.findViewById(R.id.vp_complate_emotion_layout);
        pageIndicator = (CirclePageIndicator) rootView.findViewById(R.id.ll_point_group);

        // The indicator must be found before its colour is applied.
        setIndicatorFillColor(args.getInt("FILLCOLOR", -1));
        emotionType = args.getInt("EMOTION_MAP_TYPE");
        // These reads replace the defaults of 7 and 3. Bundle.getInt returns 0 for an absent key,
        // and PORT_COLUMN must be above zero because buildPages divides by it.
        columnCount = args.getInt("PORT_COLUMN");
        rowCount = args.getInt("PORT_ROW");
        boolean isvip = args.getBoolean("IS_VIP", false);
        buildPages();
    }

    public void buildPages() {
        int width = DisplayUtilsKt.screenWidth(getActivity());
        int space;
        if (emotionType == 4) {
            space = DisplayUtilsKt.dp2px(getActivity(), 8);
        } else {
            space = DisplayUtilsKt.dp2px(getActivity(), 12);
        }
        // There are columnCount + 1 gaps: two outer paddings plus columnCount - 1 spacings. With
        // width 1080, a 12 dp space of 36 px and 7 columns, this is (1080 - 36 * 8) / 7 = 113.
        int itemWidth = (width - space * (columnCount + 1)) / columnCount;
        int itemHeight = (width - space * (columnCount + 1)) / columnCount;
        if (emotionType == 4) {
            itemHeight = DisplayUtilsKt.dp2px(getActivity(), 30);
        }
        // Top and bottom padding add 2 * space, and rowCount - 1 vertical gaps of 2 * space each
        // add the rest, for 2 * space * rowCount in all. For example, 113 * 3 + 36 * 3 * 2 = 555.
        int gvHeight = itemHeight * rowCount + space * rowCount * 2;
        List<GridView> emotionViews = new ArrayList<GridView>();

        List<String> emotionNames = new ArrayList<String>();
        // Pages follow the key order of the returned map.
        for (String emojiName : EmotionMap.getEmojiMap(emotionType).keySet()) {
            emotionNames.add(emojiName);
            // type 1 pages leave one cell free for the delete key
            if (emotionNames.size() == (rowCount * columnCount) - (emotionType == 1 ? 1 : 0)) {
                GridView gv = createGridView(emotionNames, width, space, itemWidth, itemHeight, gvHeight);
                emotionViews.add(gv);
                emotionNames = new ArrayList<String>();
            }
        }
        // The last, partial page is added here and still gets the delete cell for type 1. An empty
        // map yields no grids.
        if (emotionNames.size() > 0) {
            GridView gv = createGridView(emotionNames, width, space, itemWidth, itemHeight, gvHeight);
            emotionViews.add(gv);
        }

        // Keeps every page alive, so swiping never rebuilds a grid.
        viewPager.setOffscreenPageLimit(emotionViews.size());
        emotionPagerAdapter = new EmotionPagerAdapter(emotionViews);
        viewPager.setAdapter(emotionPagerAdapter);

        // Attached after the adapter is set, so the indicator can read the page count.
        pageIndicator.setViewPager(viewPager);
        // The pager's height is set to gvHeight, so it fits exactly one grid.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, gvHeight);
        viewPager.setLayoutParams(params);
    }

    public final GridView createGridView(List<String> emotionNames, int gvWidth, int space, int itemWidth,
                                         int itemHeight, int gvHeight) {
        GridView gv = new GridView(getActivity());
        gv.setSelector(android.R.color.transparent);
        gv.setNumColumns(columnCount);
        // This padding and the spacing on the following lines are the terms that gvHeight and
        // itemWidth are computed from. Changing one requires changing the others.
        gv.setPadding(space, space, space, space);
        gv.setHorizontalSpacing(space);
        gv.setVerticalSpacing(space * 2);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(gvWidth, gvHeight);
        gv.setLayoutParams(params);

        EmotionGridAdapter gridAdapter = new EmotionGridAdapter(getActivity(), emotionNames, itemWidth, itemHeight,
                emotionType);
        gv.setAdapter(gridAdapter);
        if (clickManager != null) {
            gv.setOnItemClickListener(clickManager.createItemClickListener(emotionType));
        }
        return gv;
    }

    public void releaseClickManager() {
        // Clearing the field ensures unbind runs only once for each manager.
        if (clickManager != null) {
            clickManager.unbind();
            clickManager = null;
        }
    }
}
