package N;

import android.net.Uri;

/** Stand-in for the player library's media item: one video's Uri. */
public final class B_2 {
  public final Uri uri;

  public B_2(Uri uri) {
    this.uri = uri;
  }
}
