package b0;

import N.B_2;

public interface y_2 {

  /**
   * Both setters default to no-ops, so implementations must supply only c.
   */
  default void b(D0.j_2 drmSessionManager) {}

  default void a(boolean isLiveEnabled) {}

  a_2 c(B_2 mediaItem);
}
