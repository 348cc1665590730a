package androidx.activity.result;

/** Stand-in for the activity result callback. */
public interface ActivityResultCallback {
  void onActivityResult(Object result);
}
