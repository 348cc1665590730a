package N;

/** Stand-in for the player library's listener: an error, and a change of the current item. */
public interface PlayerListener {
  default void onPlayerError(PlaybackError error) {}

  default void onMediaItemTransition(MediaItem mediaItem, int reason) {}
}
