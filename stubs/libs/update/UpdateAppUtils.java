/* Replaces UpdateAppUtils (update.UpdateAppUtils): working replacement. init() tracks the resumed activity;
 * update() shows an AlertDialog on it with the title and content, an update button that opens the APK URL
 * (ACTION_VIEW) and, unless forced, a cancel button. */
package update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.lang.ref.WeakReference;

import model.UpdateConfig;

/**
 * Keeps one process-wide weak reference to the resumed activity, cleared when that same activity
 * pauses, so update() needs init() called first and an activity in the foreground, or else it only
 * logs a warning; each getInstance() call returns a fresh builder whose settings feed one dialog.
 */
public final class UpdateAppUtils {
    private static WeakReference<Activity> resumed = new WeakReference<>(null);
    private String apkUrl = "";
    private String title = "";
    private String content = "";
    private UpdateConfig config = new UpdateConfig();

    private UpdateAppUtils() {
    }

    public static void init(Context context) {
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(
                new Application.ActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityResumed(Activity activity) {
                        resumed = new WeakReference<>(activity);
                    }

                    @Override
                    public void onActivityPaused(Activity activity) {
                        if (resumed.get() == activity) resumed = new WeakReference<>(null);
                    }

                    @Override
                    public void onActivityCreated(Activity activity, Bundle state) {
                    }

                    @Override
                    public void onActivityStarted(Activity activity) {
                    }

                    @Override
                    public void onActivityStopped(Activity activity) {
                    }

                    @Override
                    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
                    }

                    @Override
                    public void onActivityDestroyed(Activity activity) {
                    }
                });
    }

    public static UpdateAppUtils getInstance() {
        return new UpdateAppUtils();
    }

    public UpdateAppUtils apkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public UpdateAppUtils updateTitle(String title) {
        this.title = title;
        return this;
    }

    public UpdateAppUtils updateConfig(UpdateConfig config) {
        this.config = config;
        return this;
    }

    public UpdateAppUtils updateContent(String content) {
        this.content = content;
        return this;
    }

    public void update() {
        Activity activity = resumed.get();
        if (activity == null) {
            Log.w("UpdateAppUtils", "no resumed activity to show the update dialog on");
            return;
        }
        boolean force = config.isForce();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(!force)
                .setPositiveButton("立即更新", null);
        if (!force) builder.setNegativeButton("取消", null);
        AlertDialog dialog = builder.show();
        // Set after show so that a forced dialog stays open after the download is opened.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apkUrl)));
            if (!force) dialog.dismiss();
        });
    }
}
