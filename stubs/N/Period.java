package N;

/** Stand-in for the player library's timeline period. */
public final class Period {
  public Object uid;
  /** Duration in microseconds, -9223372036854775807L when unknown. */
  public long d;
  /** Position of the period in its window, in microseconds. */
  public long e;
}
