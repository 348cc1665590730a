/*
 * Deferred work for a PlayerActivity, with the action chosen by kind. Kind 0 fades out the left
 * and right overlays. Any other kind attaches click handlers to the time bar and the fullscreen
 * button in the player's layout.
 */
package app.ui;

import android.view.View;

import com.drejo.androidvideoplayer.PlayerActivity;
import com.drejo.androidvideoplayer.R;

import java.util.Arrays;

public final class PlayerDeferredAction implements Runnable {
    public final int kind;
    public final PlayerActivity activity;

    public PlayerDeferredAction(PlayerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0 -> {
                for (View v : Arrays.asList(
                        activity.binding.overlayLeft, activity.binding.overlayRight)) {
                    // Each overlay fades to transparent over 180 ms and becomes GONE only when its
                    // animation ends, so it keeps its place in the layout during the fade.
                    v.animate().alpha(0f).setDuration(180)
                            .withEndAction(() -> v.setVisibility(View.GONE))
                            .start();
                }
            }
            default -> {
                // Either view may be missing from the layout, so each is null-checked before a
                // listener is attached.
                View timeBar = activity.binding.root.findViewById(R.id.exo_progress);
                View fullscreenBtn = activity.binding.root.findViewById(R.id.exo_fullscreen);

                if (timeBar != null) {
                    // Kind 5 reaches PlayerClickListener's default branch, which steps back, and
                    // kind 1 steps forward. So the time bar goes to the previous item and the
                    // fullscreen button goes to the next one.
                    timeBar.setOnClickListener(new PlayerClickListener(activity, 5));
                }
                if (fullscreenBtn != null) {
                    fullscreenBtn.setOnClickListener(new PlayerClickListener(activity, 1));
                }
            }
        }
    }
}
