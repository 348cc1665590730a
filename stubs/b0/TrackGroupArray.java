package b0;

/** Stand-in for the player library's track groups: a type only. */
public final class TrackGroupArray {}
