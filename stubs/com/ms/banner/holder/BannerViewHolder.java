/*
 * Stand-in for the com.ms.banner library's BannerViewHolder: builds the view of one banner page.
 */
package com.ms.banner.holder;

import android.content.Context;
import android.view.View;

public interface BannerViewHolder {
    View createView(Context context, int position, Object data);
}
