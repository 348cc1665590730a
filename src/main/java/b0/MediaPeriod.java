package b0;

import U.SeekParameters;

public interface MediaPeriod extends SequenceableLoader {

  void j(MediaPeriodCallback callback, long positionUs);

  void l();

  TrackGroupArray c();

  /**
   * The four arrays are indexed alike, with one entry per selection.
   */
  long m(
      d0.TrackSelection[] selections,
      boolean[] mayRetainStreams,
      SampleStream[] streams,
      boolean[] streamResetFlags,
      long positionUs);

  void p(long positionUs);

  long r();

  long o(long positionUs);

  long n(long positionUs, SeekParameters seekParameters);
}
