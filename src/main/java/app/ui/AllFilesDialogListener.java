/*
 * Handles a button press on a dialog, with the action chosen by kind. Kind 0 opens the system
 * screen that grants this app all-files access. Any other kind records in the activity's
 * preferences that the dialog was dismissed, then closes it.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.drejo.androidvideoplayer.PlayerActivity;

public final class AllFilesDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final PlayerActivity activity;

    public AllFilesDialogListener(PlayerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0 -> {
                // The all-files access settings screens exist only from Android 11 (API 30), so on
                // older versions kind 0 does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Intent intent = new Intent(
                            Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                            Uri.parse("package:" + activity.getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // If the per-app settings screen cannot be started, the general all-files
                    // access list is tried instead. A failure there is swallowed too, so the click
                    // never throws.
                    try {
                        activity.startActivity(intent);
                    } catch (Throwable ignored) {
                        Intent fallback = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                        fallback.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            activity.startActivity(fallback);
                        } catch (Throwable ignored2) {
                        }
                    }
                }
            }
            default -> {
                // apply() writes the dismissed flag in the background, so the dialog closes
                // without waiting for the preferences file.
                activity.prefs.edit().putBoolean("all_files_dialog_dismissed", true).apply();
                dialog.dismiss();
            }
        }
    }
}
