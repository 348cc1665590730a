package app.ui;

import android.net.Uri;

/** A video of the folder: its document Uri and its name. */
public final class VideoItem {
    public final Uri uri;
    public final String name;

    public VideoItem(Uri uri, String name) {
        this.uri = uri;
        this.name = name;
    }
}
