package b0;

/** Stand-in for the player library's track groups. */
public final class TrackGroupArray {}
