package com.raldator.dailyremindertocheckin_android.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sxg7.sw7.c4eoi.R;

/**
 * Binds the tv_item_days view of a CalendarAdapter.ViewHolder. findRequiredViewAsType fails if the
 * view has no view with that id, or if that view is not a TextView.
 */
public class CalendarAdapter$ViewHolder_ViewBinding implements Unbinder {

    public CalendarAdapter.ViewHolder target;

    @UiThread
    public CalendarAdapter$ViewHolder_ViewBinding(CalendarAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.tv_item_days = Utils.findRequiredViewAsType(view, R.id.tv_item_days, "field 'tv_item_days'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CalendarAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        viewHolder.tv_item_days = null;
    }
}
