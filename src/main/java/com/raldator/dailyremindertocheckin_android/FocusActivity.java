/*
 * Shows one full image whose drawable resource comes in the choose_image extra, with 0 used when
 * the extra is absent.
 */
package com.raldator.dailyremindertocheckin_android;

import android.os.Bundle;
import android.widget.ImageView;

import com.raldator.dailyremindertocheckin_android.base.BaseActivity;
import com.sxg7.sw7.c4eoi.R;

/**
 * Focus screen: shows the image picked on the focus page (int extra choose_image).
 */
public class FocusActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_focus);
        ImageView iv_focus_image = findViewById(R.id.iv_focus_image);
        iv_focus_image.setImageResource(getIntent().getIntExtra("choose_image", 0));
    }
}
