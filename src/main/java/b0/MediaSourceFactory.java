/*
 * Creates a MediaSource for each MediaItem through c. The two setters default to doing nothing.
 */
package b0;

import N.MediaItem;

public interface MediaSourceFactory {

  default void b(D0.DrmProvider drmSessionManager) {}

  default void a(boolean isLiveEnabled) {}

  MediaSource c(MediaItem mediaItem);
}
