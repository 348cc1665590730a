package androidx.activity.result;

/** Stand-in for the activity result callback. */
public interface b_2 {
  void a(Object result);
}
