package N;

import android.util.Pair;

/** Stand-in for the player library's timeline; each window holds exactly one period. */
public abstract class U_2 {

  public abstract int windowCount();

  public abstract T_2 m(int windowIndex, T_2 window, long defaultPositionProjectionUs);

  public abstract S_2 f(int periodIndex, S_2 period, boolean setIds);

  /** Index of the period with this uid, or -1. */
  public abstract int b(Object uid);

  public final boolean p() {
    return windowCount() == 0;
  }

  /** The window after windowIndex, or -1: repeat mode 1 repeats it, 2 wraps around. */
  public int e(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
    if (repeatMode == 1) {
      return windowIndex;
    }
    if (windowIndex < windowCount() - 1) {
      return windowIndex + 1;
    }
    return repeatMode == 2 ? 0 : -1;
  }

  public final T_2 n(int windowIndex, T_2 window) {
    return m(windowIndex, window, 0);
  }

  public final S_2 g(Object uid, S_2 period) {
    return f(b(uid), period, true);
  }

  /** The uid of the window's period and the position in it for a position in the window. */
  public final Pair<Object, Long> i(T_2 window, S_2 period, int windowIndex, long windowPositionUs) {
    n(windowIndex, window);
    if (windowPositionUs == -9223372036854775807L) {
      windowPositionUs = window.k;
    }
    f(windowIndex, period, true);
    return Pair.create(period.uid, windowPositionUs - period.e);
  }
}
