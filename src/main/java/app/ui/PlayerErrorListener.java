package app.ui;

import N.MediaItem;
import N.PlaybackError;
import N.PlayerListener;
import N.Timeline;

import U.Player;

import android.widget.Toast;

import com.drejo.androidvideoplayer.PlayerActivity;
import com.drejo.androidvideoplayer.R;

/** On a playback error, shows a message and moves on to the next item when there is one. */
public final class PlayerErrorListener implements PlayerListener {

    public final PlayerActivity activity;

    public PlayerErrorListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayerError(PlaybackError error) {
        Toast.makeText(activity, R.string.playback_error, Toast.LENGTH_SHORT).show();
        Player localPlayer = activity.player;
        if (localPlayer == null) return;
        // Index of the item after the current one, -1 when there is none.
        Timeline timeline = localPlayer.getCurrentTimeline();
        int nextIndex;
        if (timeline.isEmpty()) {
            nextIndex = -1;
        } else {
            int currentIndex = localPlayer.getCurrentMediaItemIndex();
            localPlayer.verifyApplicationThread();
            int repeatMode = localPlayer.repeatMode;
            // Repeat mode 1 is looked up as 0; other modes pass through unchanged.
            int lookupMode = repeatMode == 1 ? 0 : repeatMode;
            localPlayer.verifyApplicationThread();
            nextIndex = timeline.getNextWindowIndex(
                    currentIndex, lookupMode, localPlayer.shuffleModeEnabled);
        }
        if (nextIndex != -1) {
            // The next index is computed again on the current timeline before seeking.
            Timeline currentTimeline = localPlayer.getCurrentTimeline();
            int targetIndex;
            if (currentTimeline.isEmpty()) {
                targetIndex = -1;
            } else {
                int currentIndex = localPlayer.getCurrentMediaItemIndex();
                localPlayer.verifyApplicationThread();
                int repeatMode = localPlayer.repeatMode;
                int lookupMode = repeatMode == 1 ? 0 : repeatMode;
                localPlayer.verifyApplicationThread();
                targetIndex = currentTimeline.getNextWindowIndex(
                        currentIndex, lookupMode, localPlayer.shuffleModeEnabled);
            }
            // With no target, ignoreSeek() is called. Seeking to the current index passes true, and
            // any other index passes false.
            if (targetIndex == -1) {
                localPlayer.ignoreSeek();
            } else if (targetIndex == localPlayer.getCurrentMediaItemIndex()) {
                localPlayer.seekTo(
                        localPlayer.getCurrentMediaItemIndex(), -9223372036854775807L, true);
            } else {
                localPlayer.seekTo(targetIndex, -9223372036854775807L, false);
            }
            // prepare() runs after any of the three branches.
            localPlayer.prepare();
        }
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
        activity.updateTitle();
    }
}
