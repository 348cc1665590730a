package N;

import android.util.Pair;

/** Stand-in for the player library's timeline; each window holds exactly one period. */
public abstract class Timeline {

  public abstract int windowCount();

  public abstract Window m(int windowIndex, Window window, long defaultPositionProjectionUs);

  public abstract Period f(int periodIndex, Period period, boolean setIds);

  /** Index of the period with this uid, or -1. */
  public abstract int b(Object uid);

  public final boolean isEmpty() {
    return windowCount() == 0;
  }

  /** -1 when there is none; repeat mode 1 repeats the window, 2 wraps around. */
  public int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
    if (repeatMode == 1) {
      return windowIndex;
    }
    if (windowIndex < windowCount() - 1) {
      return windowIndex + 1;
    }
    return repeatMode == 2 ? 0 : -1;
  }

  public final Window n(int windowIndex, Window window) {
    return m(windowIndex, window, 0);
  }

  public final Period g(Object uid, Period period) {
    return f(b(uid), period, true);
  }

  /** The uid of the window's period and the position in it for a position in the window. */
  public final Pair<Object, Long> i(
      Window window, Period period, int windowIndex, long windowPositionUs) {
    n(windowIndex, window);
    if (windowPositionUs == -9223372036854775807L) {
      windowPositionUs = window.k;
    }
    f(windowIndex, period, true);
    return Pair.create(period.uid, windowPositionUs - period.e);
  }
}
