/*
 * Checks that hard-coded resource numbers still resolve to the intended resources: a view id is
 * checked both by its entry name and by equality with the generated R constant, and a string by
 * its entry name and by its text against R.string.app_name. A failure means the packaged resource
 * table assigns those numbers to other entries.
 */
package com.elrivia.video;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The first commit's split R files and the code's remaining literal numbers name resources by the numbers
 * recorded there; the resource apk must give those numbers to the same names.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceNumbersTest {

    @Test
    public void literalNumbersNameTheRecordedResources() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // The first commit's R$id records currentGoodRv as 2131296543.
        assertEquals("currentGoodRv", resources.getResourceEntryName(2131296543));
        // Equality with the generated constant ties the literal to R itself, not only to the
        // packaged table.
        assertEquals(R.id.currentGoodRv, 2131296543);
        assertEquals("app_name", resources.getResourceEntryName(2131820607));
        assertEquals(resources.getString(R.string.app_name), resources.getString(2131820607));
    }
}
