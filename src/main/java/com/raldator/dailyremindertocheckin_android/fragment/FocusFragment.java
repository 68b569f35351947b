/*
 * Builds the focus page: one equal-width ImageView per entry of images inside ll_focus_images, a
 * frame on the picked one, and click handling for the overlay and the start button through
 * FocusClickListener. selectedIndex links the tapped child to its image, because child order
 * follows the order of images. Message 1 shows the overlay; message 4 shows or hides it by
 * sp_layout.
 */
package com.raldator.dailyremindertocheckin_android.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.sxg7.sw7.c4eoi.R;

import app.config.AppConfig;

import java.util.Arrays;
import java.util.List;

import ui.base.BaseEventFragment;
import ui.listeners.FocusClickListener;

/**
 * 专注: pick one of the images, start focus opens FocusActivity with it.
 */
public class FocusFragment extends BaseEventFragment {
    public RelativeLayout rtl_foreground_focus;
    public LinearLayout ll_focus_images;
    public List<Integer> images = Arrays.asList(R.drawable.focus_image_1, R.drawable.focus_image_2, R.drawable.focus_image_3);
    public int selectedIndex = 0;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_focus;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        rtl_foreground_focus = requireView().findViewById(R.id.rtl_foreground_focus);
        ll_focus_images = requireView().findViewById(R.id.ll_focus_images);
        for (int i = 0; i < images.size(); i++) {
            ImageView imageView = new ImageView(requireActivity());
            // Width 0 with weight 1 splits the row into three equal parts; the height is 120 dp.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, AppConfig.dpToPx(120.0f), 1);
            params.setMargins(AppConfig.dpToPx(6.0f), 0, AppConfig.dpToPx(6.0f), 0);
            // The 5 dp padding leaves a band where the background colour set by markSelected shows
            // as a frame.
            imageView.setPadding(AppConfig.dpToPx(5.0f), AppConfig.dpToPx(5.0f), AppConfig.dpToPx(5.0f), AppConfig.dpToPx(5.0f));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageResource(images.get(i));
            final int index = i;
            imageView.setOnClickListener(v -> {
                selectedIndex = index;
                markSelected();
            });
            ll_focus_images.addView(imageView, params);
        }
        // Marks the first image before any tap.
        markSelected();
        bindClickListeners(new int[]{R.id.rtl_foreground_focus, R.id.start_focus}, new FocusClickListener(this));
        setMessageListener(messageEvent -> {
            if (messageEvent.getMessage() == 1) {
                rtl_foreground_focus.setVisibility(View.VISIBLE);
            } else if (messageEvent.getMessage() == 4) {
                // sp_layout defaults to true, so the overlay shows until
                // MainActivity.closeForeground stores false.
                rtl_foreground_focus.setVisibility(PreferenceUtil.getBoolean("sp_layout", true) ? View.VISIBLE : View.GONE);
            }
        });
    }

    /** The picked image gets a frame, the others none. */
    public void markSelected() {
        for (int i = 0; i < ll_focus_images.getChildCount(); i++) {
            ll_focus_images.getChildAt(i).setBackgroundColor(i == selectedIndex ? getResources().getColor(R.color.color_155551_100) : Color.TRANSPARENT);
        }
    }
}
