package U;

import N.B_2;
import N.S_2;
import N.T_2;
import N.U_2;

/** Stand-in for the player library's timeline that shows another media item in its window. */
public final class f0_2 extends U_2 {
  private final U_2 timeline;
  private final B_2 mediaItem;

  public f0_2(U_2 timeline, B_2 mediaItem) {
    this.timeline = timeline;
    this.mediaItem = mediaItem;
  }

  @Override
  public int windowCount() {
    return timeline.windowCount();
  }

  @Override
  public T_2 m(int windowIndex, T_2 window, long defaultPositionProjectionUs) {
    timeline.m(windowIndex, window, defaultPositionProjectionUs).mediaItem = mediaItem;
    return window;
  }

  @Override
  public S_2 f(int periodIndex, S_2 period, boolean setIds) {
    return timeline.f(periodIndex, period, setIds);
  }

  @Override
  public int b(Object uid) {
    return timeline.b(uid);
  }
}
