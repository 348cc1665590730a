package d0;

/** Stand-in for the player library's track selection: a type only. */
public interface TrackSelection {}
