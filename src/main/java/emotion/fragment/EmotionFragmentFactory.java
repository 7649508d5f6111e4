/*
 * A lazily created shared factory that packs grid settings into a Bundle under fixed keys. These
 * settings are the emotion map type, column and row counts, a VIP flag and an indicator fill
 * colour. It then builds an EmotionPagerFragment through BaseEmotionFragment.newInstance.
 */
package emotion.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class EmotionFragmentFactory {

    public static EmotionFragmentFactory instance;

    public static EmotionFragmentFactory getInstance() {
        if (instance == null) {
            // The second check inside the class lock stops two threads that both saw null from
            // each creating an instance.
            synchronized (EmotionFragmentFactory.class) {
                if (instance == null) {
                    instance = new EmotionFragmentFactory();
                }
            }
        }
        return instance;
    }

    public Fragment createFragment(int achieveType, int portColumn, int portRow, boolean isvip, int fillcolor) {
        Bundle args = new Bundle();
        // These keys must match the ones read in EmotionPagerFragment.initView. A fillcolor of -1
        // leaves the indicator's own colour in place.
        args.putInt("EMOTION_MAP_TYPE", achieveType);
        args.putInt("PORT_COLUMN", portColumn);
        args.putInt("PORT_ROW", portRow);
        args.putBoolean("IS_VIP", isvip);
        args.putInt("FILLCOLOR", fillcolor);
        return BaseEmotionFragment.newInstance(EmotionPagerFragment.class, args);
    }

}
