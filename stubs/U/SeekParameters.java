package U;

/** Stand-in for the player library's seek parameters. */
public final class SeekParameters {}
