package R0;

/** Stand-in for a one-method result callback. */
public interface D_2 {
  void a(Object result);
}
