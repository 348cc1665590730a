package b0;

import N.B_2;
import N.U_2;

/** Stand-in for the player library's source that wraps one child source, k. */
public abstract class f0_2 extends a_2 {
  public final a_2 k;

  public f0_2(a_2 mediaSource) {
    this.k = mediaSource;
  }

  /** Prepares the child so that its timelines reach y. */
  public final void z() {
    k.prepare(this::y);
  }

  @Override
  public void A() {
    z();
  }

  @Override
  public void o() {
    k.o();
  }

  @Override
  public B_2 g() {
    return k.g();
  }

  /** Maps a child period id outward. */
  public z_2 x(z_2 mediaPeriodId) {
    return mediaPeriodId;
  }

  public void y(U_2 timeline) {
    l(timeline);
  }
}
