/*
 * Checks two app utilities under Robolectric. First, SpUtils maps null and blank names to one
 * cached instance that writes the "spUtils" preferences file. Second, DensityFixer restores the
 * application's xdpi to the system value on repeated runs.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    @Test
    public void blankNamesShareTheDefaultPreferencesFile() {
        SpUtils.cache.clear();  // instances of an earlier test hold that test's context
        SpUtils shared = SpUtils.getInstance(null, Context.MODE_PRIVATE);
        // A name made only of whitespace counts as blank, so it gets the same instance as null.
        assertSame(shared, SpUtils.getInstance(" \t", Context.MODE_PRIVATE));
        assertNotSame(shared, SpUtils.getInstance("other", Context.MODE_PRIVATE));
        AppConfig.saveValue("k", "v");
        // AppConfig.saveValue goes through the shared default instance, so the value lands in the
        // "spUtils" file.
        assertEquals("v", RuntimeEnvironment.getApplication().getSharedPreferences("spUtils", Context.MODE_PRIVATE).getString("k", null));
    }

    @Test
    public void densityFixerGivesEveryMetricsTheSystemXdpi() {
        float system = Resources.getSystem().getDisplayMetrics().xdpi;
        Resources resources = AppConfig.getContext().getResources();
        for (int run = 0; run < 2; run++) {  // the first run finds the fields, the second uses them
            resources.getDisplayMetrics().xdpi = system + 10;
            new DensityFixer().run();
            assertEquals(system, resources.getDisplayMetrics().xdpi, 0f);
        }
        // The default notification channel is keyed by the app's package name.
        assertEquals(AppConfig.getContext().getPackageName(), NotificationChannelHolder.DEFAULT.channel.getId());
    }
}
