package d0;

/** Stand-in for the player library's track selection. */
public interface TrackSelection {}
