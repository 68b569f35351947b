/*
 * Stand-in for the shrunk ToastUtils of the utilcode library, with the members app/util/ToastRunnable
 * and CheckInCalendarInterceptor use: a(String) shows the text through ToastRunnable on the main
 * thread; every toast kind here is a plain android.widget.Toast.
 */
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import app.config.AppConfig;
import app.util.ToastRunnable;

public final class ToastUtils {
    /** The toast shown last. */
    public static c_2 k;
    /** Background colour, background resource, text colour, text size; -16777217 / -1 mean unset. */
    public int d = -16777217;
    public int e = -1;
    public int f_3 = -16777217;
    public int g = -1;
    /** Force a window toast. */
    public boolean i;

    public static void a(String text) {
        new Handler(Looper.getMainLooper()).post(new ToastRunnable(new ToastUtils(), null, text, Toast.LENGTH_SHORT));
    }

    /** A custom view for the text; this stand-in has none. */
    public static View a(ToastUtils utils, CharSequence text) {
        return null;
    }

    public interface c_2 {
        void a(int duration);

        void cancel();
    }

    /**
     * Every kind shows through a plain Toast; in utilcode only the system toast does, while the
     * activity and window toasts add their view to the activity's decor view or through
     * WindowManager with the stored type.
     */
    public abstract static class a implements c_2 {
        public final ToastUtils b;
        public final Toast a_4;
        public View c;

        public a(ToastUtils utils) {
            this.b = utils;
            this.a_4 = new Toast(AppConfig.getContext());
        }

        public void a(View view) {
            this.c = view;
            this.a_4.setView(view);
        }

        @Override
        public void a(int duration) {
            a_4.setDuration(duration);
            a_4.show();
        }

        @Override
        public void cancel() {
            a_4.cancel();
        }
    }

    /** System toast. */
    public static final class d_2 extends a {
        public d_2(ToastUtils utils) {
            super(utils);
        }
    }

    /** Activity toast. */
    public static final class b extends a {
        public b(ToastUtils utils) {
            super(utils);
        }
    }

    /** Window toast of the given window type. */
    public static final class e_2 extends a {
        public final int type;

        public e_2(ToastUtils utils, int type) {
            super(utils);
            this.type = type;
        }
    }
}
