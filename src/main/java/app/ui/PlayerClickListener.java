/*
 * Handles clicks on player controls, with the action chosen by kind. The actions are opening a
 * video depending on all-files access, stepping to the next or previous item, cycling the
 * orientation mode, and requesting storage permission. The next and previous actions request
 * permission instead when a folder is set but no videos are listed. Orientation changes are saved
 * to preferences before they are applied.
 */
package app.ui;

import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import com.drejo.androidvideoplayer.PlayerActivity;

import java.util.Collections;
import java.util.List;

public final class PlayerClickListener implements View.OnClickListener {
    public final int kind;
    public final PlayerActivity activity;

    public PlayerClickListener(PlayerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0 -> {
                // On Android 11 and later with all-files access granted, kind 0 opens a video with
                // a null Uri. Otherwise it requests storage permission, and a throwing access
                // check counts as not granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    boolean granted;
                    try {
                        granted = Environment.isExternalStorageManager();
                    } catch (Throwable e) {
                        granted = false;
                    }
                    if (granted) {
                        activity.openVideo(null);
                        return;
                    }
                }
                activity.requestStoragePermission();
            }
            case 1 -> {
                // A folder is set but has no listed videos, so the click requests permission
                // instead of seeking. With no folder set, it seeks.
                if (activity.folderUri != null && activity.videoList.isEmpty()) {
                    activity.requestStoragePermission();
                } else {
                    N.BasePlayer player = activity.player;
                    // Without a player the click does nothing.
                    if (player != null) {
                        player.seekToNext();
                    }
                }
            }
            case 2 -> {
                // Kind 2 stops here when all-files access is granted on Android 11 or later.
                // Otherwise it opens the folder's first video. It passes null when no folder is
                // set, the listing returns null, or the listing is empty.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    boolean granted;
                    try {
                        granted = Environment.isExternalStorageManager();
                    } catch (Throwable e) {
                        granted = false;
                    }
                    if (granted) {
                        return;
                    }
                }
                Uri uri = activity.folderUri;
                List<Uri> list = uri != null ? MediaFiles.listVideos(activity, uri) : null;
                if (list == null) {
                    list = Collections.emptyList();
                }
                activity.openVideo(!list.isEmpty() ? list.get(0) : null);
            }
            case 3 -> {
                // The mode cycles 0 → 1 → 2 → 0, so mode 2 becomes (2 + 1) % 3 = 0. The new mode
                // is saved before the orientation is requested and the orientation UI is
                // refreshed.
                activity.orientationMode = (activity.orientationMode + 1) % 3;
                activity.prefs.edit().putInt("orientation_mode", activity.orientationMode).apply();
                int mode = activity.orientationMode;
                activity.setRequestedOrientation(PlayerActivity.orientationFor(mode));
                activity.updateOrientationUi();
            }
            case 4 -> activity.requestStoragePermission();
            // Same rule as kind 1, but calls seekToPrevious() on the player.
            default -> {
                if (activity.folderUri != null && activity.videoList.isEmpty()) {
                    activity.requestStoragePermission();
                } else {
                    N.BasePlayer player = activity.player;
                    if (player != null) {
                        player.seekToPrevious();
                    }
                }
            }
        }
    }
}
