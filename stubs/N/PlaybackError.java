package N;

/** Stand-in for the player library's playback error. */
public final class PlaybackError extends Exception {
  public PlaybackError(Throwable cause) {
    super(cause);
  }
}
