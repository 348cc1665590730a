package N;

/** Stand-in for the player library's listener: an error, and a change of the current item. */
public interface N_2 {
  default void B(J_2 error) {}

  default void x(B_2 mediaItem, int reason) {}
}
