/*
 * Fills the six view fields of an EventAdapter.ViewHolder from its item view, and clears them
 * again in unbind. The holder's fields can be read only after the constructor runs. unbind may run
 * only once, because a second call finds target null and throws.
 */
package com.raldator.dailyremindertocheckin_android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sxg7.sw7.c4eoi.R;

public class EventAdapter$ViewHolder_ViewBinding implements Unbinder {
    public EventAdapter.ViewHolder target;

    @UiThread
    public EventAdapter$ViewHolder_ViewBinding(EventAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // Each lookup fails unless the view holds a view with this id of the named type, so the
        // item view must supply all six.
        viewHolder.srtl_event = Utils.findRequiredViewAsType(view, R.id.srtl_event, "field 'srtl_event'", RelativeLayout.class);
        viewHolder.srtl_event_two = Utils.findRequiredViewAsType(view, R.id.srtl_event_two, "field 'srtl_event_two'", RelativeLayout.class);
        viewHolder.iv_icon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        viewHolder.tv_name = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tv_name'", TextView.class);
        viewHolder.iv_choose = Utils.findRequiredViewAsType(view, R.id.iv_choose, "field 'iv_choose'", ImageView.class);
        viewHolder.csl_main = Utils.findRequiredViewAsType(view, R.id.csl_main, "field 'csl_main'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EventAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields is what makes a repeated unbind reach the
        // IllegalStateException above.
        this.target = null;
        viewHolder.srtl_event = null;
        viewHolder.srtl_event_two = null;
        viewHolder.iv_icon = null;
        viewHolder.tv_name = null;
        viewHolder.iv_choose = null;
        viewHolder.csl_main = null;
    }
}
