package com.raldator.dailyremindertocheckin_android;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
@RunWith(RobolectricTestRunner.class)
public class TmpProbeTest {
    @Test public void probe() {
        FocusActivity a = Robolectric.buildActivity(FocusActivity.class).setup().get();
        System.out.println("P1");
        new android.widget.CheckBox(a);
        System.out.println("P2");
        new android.widget.RadioButton(a);
        System.out.println("P3");
        new android.widget.EditText(a);
        System.out.println("P4");
    }
}
