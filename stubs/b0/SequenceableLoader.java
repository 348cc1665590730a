package b0;

/** Stand-in for the player library's sequenceable loader: a type only. */
public interface SequenceableLoader {}
