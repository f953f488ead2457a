/*
 * Inflates every layout file under the app's layout resource directory, using an AppCompat
 * activity themed with AppTheme. It records each failure instead of stopping at the first one,
 * then fails once with the whole list. The directory is read relative to the working directory, so
 * the test must run from the module root.
 */
package com.galnovex;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    /** Every layout of the app inflates through the app's resources with the view classes it names. */
    @Test
    public void everyLayoutInflates() throws Exception {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failed = new ArrayList<>();
        String[] files = new File("src/main/res/layout").list();
        // Makes sure the listing really found the layouts. A wrong working directory makes
        // File.list() return null and this line throws, and a short listing fails here instead of
        // passing the loop with nothing checked.
        assertTrue(files.length > 160);
        for (String file : files) {
            String name = file.replace(".xml", "");
            // Layout names come from file names with ".xml" dropped. A file without a matching
            // resource yields id 0, so inflate throws Resources.NotFoundException and the name
            // ends up in failed.
            int id = activity.getResources().getIdentifier(name, "layout", activity.getPackageName());
            try {
                // A parent with attachToRoot false lets the root's layout params be resolved
                // without adding the view anywhere.
                assertNotNull(inflater.inflate(id, new FrameLayout(activity), false));
            } catch (RuntimeException e) {
                // Only RuntimeExceptions are collected, so the remaining layouts are still tried
                // after a failing one.
                failed.add(name + ": " + e);
            }
        }
        assertTrue(failed.toString(), failed.isEmpty());
    }
}
