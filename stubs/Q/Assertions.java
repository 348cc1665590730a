package Q;

/** Stand-in for the player library's assertions. */
public final class Assertions {
  public static void i(boolean expression) {
    if (!expression) {
      throw new IllegalStateException();
    }
  }
}
