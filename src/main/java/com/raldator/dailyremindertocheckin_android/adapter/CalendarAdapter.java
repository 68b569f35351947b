/*
 * Holds only the ViewHolder of the day cells: its one TextView, tv_item_days, is filled by
 * ButterKnife.bind while the holder is built, so the field is set once the constructor returns.
 */
package com.raldator.dailyremindertocheckin_android.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sxg7.sw7.c4eoi.R;

/**
 * The day cells of the day picker; its ViewHolder is bound by CalendarAdapter$ViewHolder_ViewBinding.
 */
public class CalendarAdapter {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_days)
        public TextView tv_item_days;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
