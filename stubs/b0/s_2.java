package b0;

import N.S_2;
import N.T_2;
import N.U_2;

import java.util.Objects;

/**
 * Stand-in for the player library's masking timeline over b: window uid c shows as T_2.p and
 * period uid d as the placeholder e.
 */
public final class s_2 extends U_2 {
  public static final Object e = new Object();

  public final U_2 b;
  public final Object c;
  public final Object d;

  public s_2(U_2 timeline, Object windowUid, Object periodUid) {
    this.b = timeline;
    this.c = windowUid;
    this.d = periodUid;
  }

  @Override
  public int windowCount() {
    return b.windowCount();
  }

  @Override
  public T_2 m(int windowIndex, T_2 window, long defaultPositionProjectionUs) {
    b.m(windowIndex, window, defaultPositionProjectionUs);
    if (Objects.equals(window.a, c)) {
      window.a = T_2.p;
    }
    return window;
  }

  @Override
  public S_2 f(int periodIndex, S_2 period, boolean setIds) {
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
