package e0;

/** Stand-in for the player library's allocator: a type only. */
public interface Allocator {}
