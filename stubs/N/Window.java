package N;

/** Stand-in for the player library's timeline window. */
public final class Window {
  /** The uid of the window of a single-window timeline. */
  public static final Object p = new Object();

  public Object a;
  /** Default position, in microseconds. */
  public long k;
  public MediaItem mediaItem;
}
