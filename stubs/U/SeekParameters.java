package U;

/** Stand-in for the player library's seek parameters: a type only. */
public final class SeekParameters {}
