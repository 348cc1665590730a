package b0;

/** Stand-in for the player library's sequenceable loader. */
public interface SequenceableLoader {}
