/*
 * Fills the three view fields of an IconAddAdapter.ViewHolder from its item view and clears them
 * again in unbind. The fields can be read only between the constructor and unbind.
 */
package com.raldator.dailyremindertocheckin_android.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sxg7.sw7.c4eoi.R;

public class IconAddAdapter$ViewHolder_ViewBinding implements Unbinder {
    public IconAddAdapter.ViewHolder target;

    @UiThread
    public IconAddAdapter$ViewHolder_ViewBinding(IconAddAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // Each lookup fails unless a view with this id and of the named type is present.
        viewHolder.iv_icon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        viewHolder.iv_round = Utils.findRequiredViewAsType(view, R.id.iv_round, "field 'iv_round'", ImageView.class);
        viewHolder.csl_main = Utils.findRequiredViewAsType(view, R.id.csl_main, "field 'csl_main'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IconAddAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first means a second unbind throws IllegalStateException instead of
        // clearing twice.
        this.target = null;
        viewHolder.iv_icon = null;
        viewHolder.iv_round = null;
        viewHolder.csl_main = null;
    }
}
