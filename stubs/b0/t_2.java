package b0;

import N.B_2;
import N.S_2;
import N.T_2;
import N.U_2;

/** Stand-in for the player library's placeholder: one window, one period of unknown duration. */
public final class t_2 extends U_2 {
  private final B_2 mediaItem;

  public t_2(B_2 mediaItem) {
    this.mediaItem = mediaItem;
  }

  @Override
  public int windowCount() {
    return 1;
  }

  @Override
  public T_2 m(int windowIndex, T_2 window, long defaultPositionProjectionUs) {
    window.a = T_2.p;
    window.k = 0;
    window.mediaItem = mediaItem;
    return window;
  }

  @Override
  public S_2 f(int periodIndex, S_2 period, boolean setIds) {
    period.uid = setIds ? s_2.e : null;
    period.d = -9223372036854775807L;
    period.e = 0;
    return period;
  }

  @Override
  public int b(Object uid) {
    return s_2.e.equals(uid) ? 0 : -1;
  }
}
