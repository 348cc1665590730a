package N;

import android.net.Uri;

/** Stand-in for the player library's media item: one video's Uri. */
public final class MediaItem {
  public final Uri uri;

  public MediaItem(Uri uri) {
    this.uri = uri;
  }
}
