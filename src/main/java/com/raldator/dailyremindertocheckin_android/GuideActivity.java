/*
 * Shows six suggested habits in a three-column grid built from NAMES and ICONS, and styles the
 * confirm button by is_first. The confirm button clears the edit and restart flags and opens
 * AddHobbyActivity, passing selectedName and selectedImage only when selectedPosition is not -1.
 */
package com.raldator.dailyremindertocheckin_android;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldator.dailyremindertocheckin_android.adapter.IconAdapter;
import com.raldator.dailyremindertocheckin_android.base.BaseActivity;
import com.raldator.dailyremindertocheckin_android.bean.IconBean;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.sxg7.sw7.c4eoi.R;

import app.logic.core.GuidePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Guide: a grid of suggested habits. While is_first, a tap selects one and tv_confirm goes on to
 * AddHobbyActivity; later IconAdapter opens AddHobbyActivity on the tap itself.
 */
public class GuideActivity extends BaseActivity {
    /**
     * NAMES and ICONS are parallel by index and must stay the same length; AddHobbyActivity also
     * offers ICONS as its icon choices.
     */
    public static final String[] NAMES = {"早起", "喝水", "运动", "阅读", "冥想", "早睡"};
    public static final int[] ICONS = {R.drawable.icon_hobby_1, R.drawable.icon_hobby_2, R.drawable.icon_hobby_3,
            R.drawable.icon_hobby_4, R.drawable.icon_hobby_5, R.drawable.icon_hobby_6};
    /**
     * Static, so it outlives the screen; onCreate resets it to -1, meaning no tap yet.
     */
    public static int selectedPosition = -1;
    public String selectedName = "";
    public int selectedImage;
    public TextView tv_confirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        selectedPosition = -1;
        List<IconBean> icons = new ArrayList<>();
        for (int i = 0; i < NAMES.length; i++) {
            icons.add(new IconBean(NAMES[i], ICONS[i]));
        }
        RecyclerView rv_icon = findViewById(R.id.rv_icon);
        rv_icon.setLayoutManager(new GridLayoutManager(this, 3));
        rv_icon.setAdapter(new IconAdapter(this, icons, new GuidePresenter(this)));
        tv_confirm = findViewById(R.id.tv_confirm);
        // The layout holds the is_first look (确定); later the button offers a habit of one's own.
        if (!PreferenceUtil.getBoolean("is_first", true)) {
            // is_first reads as true until AddHobbyActivity.save stores false, so this branch runs
            // only after a habit has been saved.
            tv_confirm.setText(R.string.self_hobby);
            tv_confirm.setTextColor(getResources().getColor(R.color.color_13d3a8_100));
            tv_confirm.setBackgroundResource(R.drawable.dialog_guide_cancle);
        }
        tv_confirm.setOnClickListener(v -> {
            // Clearing both flags makes AddHobbyActivity treat the form as a new habit instead of
            // loading one by create_date.
            PreferenceUtil.put("edit", false);
            PreferenceUtil.put("restart", false);
            Intent intent = new Intent(this, AddHobbyActivity.class);
            // No selection: a habit of the user's own, without a name.
            if (selectedPosition != -1) {
                intent.putExtra("name", selectedName);
                intent.putExtra("image", selectedImage);
            }
            startActivity(intent);
        });
    }
}
