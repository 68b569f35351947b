/*
 * On the first run it walks the class of the system Resources object and that class's superclasses
 * with reflection. It keeps each field whose value casts to DisplayMetrics in the shared
 * AppConfig.densityFields list and sets xdpi on it. Later runs skip the scan and update only the
 * cached fields, so a null AppConfig.densityFields is what marks the first run.
 */
package app.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import app.config.AppConfig;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

// Copies the system xdpi into every DisplayMetrics held by the system Resources and the app.
public final class DensityFixer implements Runnable {
    public void run() {
        DisplayMetrics metrics;
        Resources resources = Resources.getSystem();
        final float targetDensity = Resources.getSystem().getDisplayMetrics().xdpi;
        resources.getDisplayMetrics().xdpi = targetDensity;
        AppConfig.getContext().getResources().getDisplayMetrics().xdpi = targetDensity;
        List<Field> fields = AppConfig.densityFields;
        if (fields == null) {
            // first run: collect the DisplayMetrics fields of the class hierarchy
            AppConfig.densityFields = new ArrayList();
            Class<?> cls = resources.getClass();
            while (true) {
                Field[] declaredFields = cls.getDeclaredFields();
                if (declaredFields != null && declaredFields.length > 0) {
                    for (Field field : declaredFields) {
                        // isAssignableFrom also matches supertypes such as Object, so such a field
                        // may hold another type; the cast then throws, the catch sets metrics to
                        // null, and the field is not cached.
                        if (field.getType().isAssignableFrom(DisplayMetrics.class)) {
                            field.setAccessible(true);
                            try {
                                metrics = (DisplayMetrics) field.get(resources);
                            } catch (Exception ignored) {
                                metrics = null;
                            }
                            // A field that is null during the first scan is never cached, so later
                            // runs skip it even after it gets a value.
                            if (metrics != null) {
                                AppConfig.densityFields.add(field);
                                metrics.xdpi = targetDensity;
                            }
                        }
                    }
                } else {
                    // A class that declares no fields ends the walk at once, and its superclasses
                    // are not visited.
                    return;
                }
                cls = cls.getSuperclass();
                if (cls == null) {
                    return;
                }
            }
        } else {
            for (Field cachedField : fields) {
                try {
                    DisplayMetrics fieldMetrics = (DisplayMetrics) cachedField.get(resources);
                    if (fieldMetrics != null) {
                        fieldMetrics.xdpi = targetDensity;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
