package b0;

/** Stand-in for the player library's sample stream: a type only. */
public interface SampleStream {}
