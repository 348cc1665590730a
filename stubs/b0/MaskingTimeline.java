package b0;

import N.Period;
import N.Window;
import N.Timeline;

import java.util.Objects;

/**
 * Stand-in for the player library's masking timeline over b: window uid c shows as Window.p and
 * period uid d as the placeholder e.
 */
public final class MaskingTimeline extends Timeline {
  public static final Object e = new Object();

  public final Timeline b;
  public final Object c;
  public final Object d;

  public MaskingTimeline(Timeline timeline, Object windowUid, Object periodUid) {
    this.b = timeline;
    this.c = windowUid;
    this.d = periodUid;
  }

  @Override
  public int windowCount() {
    return b.windowCount();
  }

  @Override
  public Window m(int windowIndex, Window window, long defaultPositionProjectionUs) {
    b.m(windowIndex, window, defaultPositionProjectionUs);
    if (Objects.equals(window.a, c)) {
      window.a = Window.p;
    }
    return window;
  }

  @Override
  public Period f(int periodIndex, Period period, boolean setIds) {
    b.f(periodIndex, period, setIds);
    if (setIds && Objects.equals(period.uid, d)) {
      period.uid = e;
    }
    return period;
  }

  @Override
  public int b(Object uid) {
    return b.b(e.equals(uid) && d != null ? d : uid);
  }
}
