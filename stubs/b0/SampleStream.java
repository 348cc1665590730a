package b0;

/** Stand-in for the player library's sample stream. */
public interface SampleStream {}
