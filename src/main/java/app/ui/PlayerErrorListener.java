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
    public void B(PlaybackError error) {
        Toast.makeText(activity, R.string.playback_error, Toast.LENGTH_SHORT).show();
        Player localPlayer = activity.player;
        if (localPlayer == null) return;
        // Index of the item after the current one, -1 when there is none.
        Timeline timeline = localPlayer.w();
        int nextIndex;
        if (timeline.p()) {
            nextIndex = -1;
        } else {
            int currentIndex = localPlayer.s();
            localPlayer.X();
            int repeatMode = localPlayer.F;
            // Repeat mode 1 is looked up as 0; other modes pass through unchanged.
            int lookupMode = repeatMode == 1 ? 0 : repeatMode;
            localPlayer.X();
            nextIndex = timeline.e(currentIndex, lookupMode, localPlayer.G);
        }
        if (nextIndex != -1) {
            // The next index is computed again on the current timeline before seeking.
            Timeline currentTimeline = localPlayer.w();
            int targetIndex;
            if (currentTimeline.p()) {
                targetIndex = -1;
            } else {
                int currentIndex = localPlayer.s();
                localPlayer.X();
                int repeatMode = localPlayer.F;
                int lookupMode = repeatMode == 1 ? 0 : repeatMode;
                localPlayer.X();
                targetIndex = currentTimeline.e(currentIndex, lookupMode, localPlayer.G);
            }
            // With no target, b() is called. Seeking to the current index passes true, and any
            // other index passes false.
            if (targetIndex == -1) {
                localPlayer.b();
            } else if (targetIndex == localPlayer.s()) {
                localPlayer.g(localPlayer.s(), -9223372036854775807L, true);
            } else {
                localPlayer.g(targetIndex, -9223372036854775807L, false);
            }
            // I() runs after any of the three branches.
            localPlayer.I();
        }
    }

    @Override
    public void x(MediaItem mediaItem, int reason) {
        activity.updateTitle();
    }
}
