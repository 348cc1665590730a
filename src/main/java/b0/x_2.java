package b0;

import U.i0_2;

public interface x_2 extends Y_2 {

  void j(w_2 callback, long positionUs);

  void l();

  d0_2 c();

  /**
   * The four arrays are indexed alike, with one entry per selection.
   */
  long m(
      d0.r_2[] selections,
      boolean[] mayRetainStreams,
      X_2[] streams,
      boolean[] streamResetFlags,
      long positionUs);

  void p(long positionUs);

  long r();

  long o(long positionUs);

  long n(long positionUs, i0_2 seekParameters);
}
