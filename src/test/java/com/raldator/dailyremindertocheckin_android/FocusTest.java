/*
 * Checks that the image picked on the main screen is the one FocusActivity shows: the child at
 * index 1 of ll_focus_images must come out as focus_image_2.
 */
package com.raldator.dailyremindertocheckin_android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sxg7.sw7.c4eoi.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FocusTest {

    @Test
    public void secondImageOpensInFocus() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets MainActivity's posted setup run before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        LinearLayout images = main.findViewById(R.id.ll_focus_images);
        images.getChildAt(1).performClick();
        main.findViewById(R.id.start_focus).performClick();
        // FocusActivity is built from the intent that the start_focus tap started.
        FocusActivity focus = Robolectric.buildActivity(FocusActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ImageView image = focus.findViewById(R.id.iv_focus_image);
        assertEquals(R.drawable.focus_image_2, shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}
