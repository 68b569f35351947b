/*
 * Runs the real app under Robolectric with native drawing. The first test takes MainActivity
 * through setup, checks the header date, the visible check-in fragment and tv_add_two, prints
 * every shown text and saves the decor view as a PNG. The second checks application start-up:
 * start_use is written only when absent, and once the main looper idles the config is ready, with
 * oaid_ stored as "error" when there is no ANDROID_ID or as that id when there is one. Both tests
 * idle the main looper before asserting.
 */
package com.raldator.dailyremindertocheckin_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raldator.dailyremindertocheckin_android.app.app;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.sxg7.sw7.c4eoi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.util.SpUtils;

/**
 * Starts the app as a user does (the README's start command): the real app, MainActivity through
 * its lifecycle; prints the visible texts and saves target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    /**
     * Same unpadded pattern as the app's stored dates, so 5 March 2024 gives "2024.3.5", which is
     * what start_use is compared with below.
     */
    static String today() {
        return new SimpleDateFormat("yyyy.M.d").format(new Date());
    }

    @Test
    public void opensOnTodaysCheckInPage() throws Exception {
        // setup() runs create, start, resume and visible, so the decor view is attached and laid
        // out before it is read or drawn.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work queued on the main looper during start-up, so the asserts see its result.
        shadowOf(Looper.getMainLooper()).idle();
        TextView date = activity.findViewById(R.id.tv_date);
        // The header shows the year and month only: cutting at the last '.' turns "2024.3.5" into
        // "2024.3".
        assertEquals(today().substring(0, today().lastIndexOf('.')), date.getText().toString());
        assertTrue(activity.checkInFragment.isVisible());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_add_two).getVisibility());

        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("Screen shows:" + texts);
        // Size comes from the layout done in setup(); a zero width or height would make
        // createBitmap throw. NATIVE graphics mode lets draw() paint real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory; FileOutputStream throws if
        // target does not exist.
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /**
     * Depth-first in child order. isShown() is false when the view or any ancestor is not visible,
     * so a hidden subtree is skipped whole; empty texts add nothing.
     */
    static void collectTexts(View view, StringBuilder texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void startWritesFirstDayOnceAndConfiguresAfterOaid() {
        // Robolectric has already created the application and run its onCreate, so start_use is
        // written before this line.
        app application = (app) RuntimeEnvironment.getApplication();
        assertEquals(today(), PreferenceUtil.getString("start_use", ""));
        shadowOf(Looper.getMainLooper()).idle();
        // no device id: the lookup fails and the config still starts
        assertTrue(application.configReady);
        assertEquals("error", SpUtils.getInstance("", Context.MODE_PRIVATE).prefs.getString("oaid_", ""));

        // Second start with an older first-use date and a device id: onCreate must keep "2024.1.5"
        // and take "a1b2" as the oaid.
        PreferenceUtil.put("start_use", "2024.1.5");
        Settings.Secure.putString(application.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
        // Cleared so the next check proves this onCreate set it again.
        application.configReady = false;
        application.onCreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2024.1.5", PreferenceUtil.getString("start_use", ""));
        assertTrue(application.configReady);
        assertEquals("a1b2", application.oaid);
        assertEquals("a1b2", SpUtils.getInstance("", Context.MODE_PRIVATE).prefs.getString("oaid_", ""));
    }
}
