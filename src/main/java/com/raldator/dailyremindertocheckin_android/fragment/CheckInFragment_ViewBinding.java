/*
 * Binds and unbinds the views of CheckInFragment: the constructor looks up ten views by id and
 * writes them into the fragment's fields, and unbind clears them. findRequiredViewAsType fails
 * when an id is absent or has another type, naming the field in its message. Calls must come in
 * order: one construction, then at most one unbind.
 */
package com.raldator.dailyremindertocheckin_android.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.sxg7.sw7.c4eoi.R;

public class CheckInFragment_ViewBinding implements Unbinder {
    public CheckInFragment target;

    @UiThread
    public CheckInFragment_ViewBinding(CheckInFragment fragment, View view) {
        this.target = fragment;
        fragment.recycleview = Utils.findRequiredViewAsType(view, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
        fragment.rtl_no_data = Utils.findRequiredViewAsType(view, R.id.rtl_no_data, "field 'rtl_no_data'", RelativeLayout.class);
        fragment.rtl_data = Utils.findRequiredViewAsType(view, R.id.rtl_data, "field 'rtl_data'", RelativeLayout.class);
        fragment.tv_add_two = Utils.findRequiredViewAsType(view, R.id.tv_add_two, "field 'tv_add_two'", TextView.class);
        fragment.tv_back_today = Utils.findRequiredViewAsType(view, R.id.tv_back_today, "field 'tv_back_today'", TextView.class);
        fragment.calendarView = Utils.findRequiredViewAsType(view, R.id.calendarView, "field 'calendarView'", CalendarView.class);
        fragment.tv_date = Utils.findRequiredViewAsType(view, R.id.tv_date, "field 'tv_date'", TextView.class);
        fragment.rtl_foreground = Utils.findRequiredViewAsType(view, R.id.rtl_foreground, "field 'rtl_foreground'", RelativeLayout.class);
        fragment.iv_point = Utils.findRequiredViewAsType(view, R.id.iv_point, "field 'iv_point'", ImageView.class);
        fragment.iv_new_update = Utils.findRequiredViewAsType(view, R.id.iv_new_update, "field 'iv_new_update'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckInFragment fragment = this.target;
        // A second unbind throws because target was already cleared.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first so any later unbind is caught; then every view field is set to
        // null so the fragment no longer holds the old views.
        this.target = null;
        fragment.recycleview = null;
        fragment.rtl_no_data = null;
        fragment.rtl_data = null;
        fragment.tv_add_two = null;
        fragment.tv_back_today = null;
        fragment.calendarView = null;
        fragment.tv_date = null;
        fragment.rtl_foreground = null;
        fragment.iv_point = null;
        fragment.iv_new_update = null;
    }
}
