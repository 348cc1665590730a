package com.drejo.androidvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.drejo.androidvideoplayer.R;

/** The views of layout/activity_player, bound by hand. */
public final class ActivityPlayerBinding {
    public final View root;
    public final TextView title;
    public final View videoView;
    public final View overlayLeft;
    public final View overlayRight;
    public final Button open;
    public final Button first;
    public final Button rotate;
    public final Button access;

    private ActivityPlayerBinding(View root) {
        this.root = root;
        title = root.findViewById(R.id.title);
        videoView = root.findViewById(R.id.video_view);
        overlayLeft = root.findViewById(R.id.overlay_left);
        overlayRight = root.findViewById(R.id.overlay_right);
        open = root.findViewById(R.id.open);
        first = root.findViewById(R.id.first);
        rotate = root.findViewById(R.id.rotate);
        access = root.findViewById(R.id.access);
    }

    public static ActivityPlayerBinding inflate(LayoutInflater inflater) {
        return new ActivityPlayerBinding(inflater.inflate(R.layout.activity_player, null, false));
    }
}
