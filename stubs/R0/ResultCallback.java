package R0;

/** Stand-in for a one-method result callback. */
public interface ResultCallback {
  void onActivityResult(Object result);
}
