/*
 * Handles the folder Uri a picker returns. It keeps read access to the folder across restarts,
 * saves the Uri as the last folder, and has the activity load it under the folder's display name.
 */
package app.ui;

import R0.ResultCallback;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.drejo.androidvideoplayer.PlayerActivity;

/** Handles the tree Uri picked by the user. */
public final class FolderPickerResultCallback implements ResultCallback, ActivityResultCallback {
    public final PlayerActivity activity;

    public FolderPickerResultCallback(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        Uri uri = (Uri) result;
        // On a null result nothing is saved or loaded.
        if (uri != null) {
            // A failed persistable grant is ignored, so the folder is still saved and loaded for
            // the current session.
            try {
                activity.getContentResolver()
                        .takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } catch (Throwable ignored) {
            }
            activity.prefs.edit().putString("last_folder_uri", uri.toString()).apply();
            activity.loadFolder(uri, MediaFiles.getDisplayName(activity, uri));
        }
    }
}
