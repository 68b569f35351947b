/*
 * Shows one toast when run, using the text or view and the duration fixed at construction. It
 * cancels whatever ToastUtils.k holds from the previous run. It then chooses one of three
 * ToastUtils implementations and stores it back in ToastUtils.k. Finally it sets the content and
 * applies the text and background values read from impl.b.
 */
package app.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import app.config.AppConfig;
import app.res.ToastViewIds;

import com.blankj.utilcode.util.ToastUtils;

public final class ToastRunnable implements Runnable {
    public final int duration;
    public final CharSequence text;
    public final ToastUtils toast;
    public final View view;

    public void run() {
        ToastUtils.c_2 current = ToastUtils.k;
        if (current != null) {
            current.cancel();
            ToastUtils.k = null;
        }
        ToastUtils utils = this.toast;
        ToastUtils.a impl;
        // On API 30 with notifications on, no overlay permission and i false, d_2 is chosen. On
        // API 24, which is below N_MR1, with notifications off, e_2 gets TYPE_TOAST. On API 28
        // with overlay permission, b is used.
        if (utils.i || !NotificationManagerCompat.from(AppConfig.getContext()).areNotificationsEnabled() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(AppConfig.getContext()))) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
                impl = new ToastUtils.e_2(utils, WindowManager.LayoutParams.TYPE_TOAST);
            } else {
                if (Settings.canDrawOverlays(AppConfig.getContext())) {
                    // created but not used; the activity toast is shown instead
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        new ToastUtils.e_2(utils, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                    } else {
                        new ToastUtils.e_2(utils, WindowManager.LayoutParams.TYPE_PHONE);
                    }
                }
                impl = new ToastUtils.b(utils);
            }
        } else {
            impl = new ToastUtils.d_2(utils);
        }
        ToastUtils.k = impl;
        if (this.view != null) {
            impl.a(this.view);
        } else {
            // Without a given view, ToastUtils.a is tried with the text first; a non-null result
            // becomes the toast's view, and otherwise the toast's own view is reused.
            View customView = ToastUtils.a(impl.b, this.text);
            if (customView != null) {
                impl.c = customView;
                impl.a_4.setView(customView);
            } else {
                impl.c = impl.a_4.getView();
                // A missing view, or one without android.R.id.message, is replaced by inflating
                // utils_toast_view and passing it to impl.a before the message lookup.
                if (impl.c == null || impl.c.findViewById(android.R.id.message) == null) {
                    impl.a(((LayoutInflater) AppConfig.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(ToastViewIds.utils_toast_view, null));
                }
                TextView messageView = impl.c.findViewById(android.R.id.message);
                messageView.setText(this.text);
                // Text color and size are applied only when they differ from -16777217 and -1
                // respectively.
                if (impl.b.f_3 != -16777217) {
                    messageView.setTextColor(impl.b.f_3);
                }
                if (impl.b.g != -1) {
                    messageView.setTextSize(impl.b.g);
                }
                // A background resource takes precedence over a background color, and the message
                // view is made transparent so only the container's background shows.
                if (impl.b.e != -1) {
                    impl.c.setBackgroundResource(impl.b.e);
                    messageView.setBackgroundColor(Color.TRANSPARENT);
                } else if (impl.b.d != -16777217) {
                    Drawable background = impl.c.getBackground();
                    Drawable background2 = messageView.getBackground();
                    // If only one of the container and message backgrounds exists, that one is
                    // tinted with SRC_IN; if neither exists, the container gets a flat color; if
                    // both exist, the container is tinted and the message background is cleared.
                    if (background == null || background2 == null) {
                        if (background != null) {
                            background.mutate().setColorFilter(new PorterDuffColorFilter(impl.b.d, PorterDuff.Mode.SRC_IN));
                        } else if (background2 == null) {
                            impl.c.setBackgroundColor(impl.b.d);
                        } else {
                            background2.mutate().setColorFilter(new PorterDuffColorFilter(impl.b.d, PorterDuff.Mode.SRC_IN));
                        }
                    } else {
                        background.mutate().setColorFilter(new PorterDuffColorFilter(impl.b.d, PorterDuff.Mode.SRC_IN));
                        messageView.setBackgroundColor(Color.TRANSPARENT);
                    }
                }
            }
        }
        ToastUtils.k.a(this.duration);
    }

    public ToastRunnable(ToastUtils toast, View view, CharSequence text, int duration) {
        this.toast = toast;
        this.view = view;
        this.text = text;
        this.duration = duration;
    }
}
