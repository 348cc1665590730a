package N;

/** Stand-in for the player library's listener: an error, and a change of the current item. */
public interface PlayerListener {
  default void B(PlaybackError error) {}

  default void x(MediaItem mediaItem, int reason) {}
}
