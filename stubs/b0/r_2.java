package b0;

import U.i0_2;

/**
 * Stand-in for the player library's masking period: made before its source i has a timeline, it
 * forwards to the real period j once e makes it there, and keeps a prepare call that came early.
 */
public final class r_2 implements x_2, w_2 {
  public final z_2 f;
  public final long g;
  private final e0.e_2 allocator;
  public a_2 i;
  public x_2 j;
  /** Prepare position that replaces g when set. */
  public long l = -9223372036854775807L;
  private w_2 callback;

  public r_2(z_2 id, e0.e_2 allocator, long preparePositionUs) {
    this.f = id;
    this.allocator = allocator;
    this.g = preparePositionUs;
  }

  private long preparePositionUs() {
    return l != -9223372036854775807L ? l : g;
  }

  /** Makes the real period in the source. */
  public void e(z_2 id) {
    j = i.a(id, allocator, preparePositionUs());
    if (callback != null) {
      j.j(this, preparePositionUs());
    }
  }

  @Override
  public void j(w_2 callback, long positionUs) {
    this.callback = callback;
    if (j != null) {
      j.j(this, preparePositionUs());
    }
  }

  @Override
  public void d(x_2 mediaPeriod) {
    callback.d(this);
  }

  @Override
  public void b(Y_2 source) {
    callback.b(this);
  }

  @Override
  public void l() {
    if (j != null) {
      j.l();
    }
  }

  @Override
  public d0_2 c() {
    return j.c();
  }

  @Override
  public long m(
      d0.r_2[] selections,
      boolean[] mayRetainStreams,
      X_2[] streams,
      boolean[] streamResetFlags,
      long positionUs) {
    return j.m(selections, mayRetainStreams, streams, streamResetFlags, positionUs);
  }

  @Override
  public void p(long positionUs) {
    j.p(positionUs);
  }

  @Override
  public long r() {
    return j.r();
  }

  @Override
  public long o(long positionUs) {
    return j.o(positionUs);
  }

  @Override
  public long n(long positionUs, i0_2 seekParameters) {
    return j.n(positionUs, seekParameters);
  }
}
