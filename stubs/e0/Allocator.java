package e0;

/** Stand-in for the player library's allocator. */
public interface Allocator {}
