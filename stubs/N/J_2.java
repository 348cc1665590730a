package N;

/** Stand-in for the player library's playback error. */
public final class J_2 extends Exception {
  public J_2(Throwable cause) {
    super(cause);
  }
}
