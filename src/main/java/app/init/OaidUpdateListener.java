/*
 * Receives the result of the OAID lookup from DemoHelper2 and finishes SDK setup whether or not
 * the lookup succeeds. The id, or the literal "error" on failure, is stored on the shared app
 * object and persisted under "oaid_". BFYConfig.init is then posted so it runs on the main thread
 * whatever thread delivers the callback, and configReady becomes true after init.
 */
package app.init;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import app.config.AppConfig;

import com.raldator.dailyremindertocheckin_android.app.app;
import com.raldator.dailyremindertocheckin_android.util.DemoHelper2;
import com.raldator.zh.bafenyilib.config.BFYConfig;

public class OaidUpdateListener implements DemoHelper2.AppIdsUpdater {
    public final app app;
    public OaidUpdateListener(app app) {
        this.app = app;
    }

    @Override
    public void OnFaild(@NonNull String error) {
        app.oaid = "error";
        AppConfig.saveValue("oaid_", "error");
        // The lambda reads app.oaid when it runs, so init receives the "error" assigned above, and
        // configReady is set only after init returns.
        new Handler(Looper.getMainLooper()).post(() -> {
            BFYConfig.init(AppConfig.getAppName(), AppConfig.getPackageKey(), "YOUR_APP_ID", "YOUR_APP_SECRET", AppConfig.getDeviceId(), AppConfig.getVersionCode() + "", "yingyongbao", app.oaid, app.isDebug);
            app.configReady = true;
        });
    }

    @Override
    public void OnIdsAvalid(@NonNull String oaid) {
        AppConfig.saveValue("oaid_", oaid);
        app.oaid = oaid;
        new Handler(Looper.getMainLooper()).post(() -> {
            BFYConfig.init(AppConfig.getAppName(), AppConfig.getPackageKey(), "YOUR_APP_ID", "YOUR_APP_SECRET", AppConfig.getDeviceId(), AppConfig.getVersionCode() + "", "yingyongbao", app.oaid, app.isDebug);
            app.configReady = true;

        });
    }

}
