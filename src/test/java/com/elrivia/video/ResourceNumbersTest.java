package com.elrivia.video;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The binding classes look views and resources up by the numbers the first commit recorded; the resource
 * apk must give those numbers to the same names.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceNumbersTest {

    @Test
    public void literalNumbersNameTheRecordedResources() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // AddGoodBindingImpl maps the view with id 2131296543 to its currentGoodRv slot.
        assertEquals("currentGoodRv", resources.getResourceEntryName(2131296543));
        assertEquals(R.id.currentGoodRv, 2131296543);
        assertEquals("app_name", resources.getResourceEntryName(2131820607));
        assertEquals(resources.getString(R.string.app_name), resources.getString(2131820607));
    }
}
