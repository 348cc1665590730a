package b0;

import U.SeekParameters;

/**
 * Stand-in for the player library's masking period: made before its source i has a timeline, it
 * forwards to the real period j once e makes it there, and keeps a prepare call that came early.
 */
public final class MaskingPeriod implements MediaPeriod, MediaPeriodCallback {
  public final MediaPeriodId f;
  public final long g;
  private final e0.Allocator allocator;
  public MediaSource i;
  public MediaPeriod j;
  /** Prepare position that replaces g when set. */
  public long l = -9223372036854775807L;
  private MediaPeriodCallback callback;

  public MaskingPeriod(MediaPeriodId id, e0.Allocator allocator, long preparePositionUs) {
    this.f = id;
    this.allocator = allocator;
    this.g = preparePositionUs;
  }

  private long preparePositionUs() {
    return l != -9223372036854775807L ? l : g;
  }

  /** Makes the real period in the source. */
  public void e(MediaPeriodId id) {
    j = i.a(id, allocator, preparePositionUs());
    if (callback != null) {
      j.j(this, preparePositionUs());
    }
  }

  @Override
  public void j(MediaPeriodCallback callback, long positionUs) {
    this.callback = callback;
    if (j != null) {
      j.j(this, preparePositionUs());
    }
  }

  @Override
  public void d(MediaPeriod mediaPeriod) {
    callback.d(this);
  }

  @Override
  public void b(SequenceableLoader source) {
    callback.b(this);
  }

  @Override
  public void l() {
    if (j != null) {
      j.l();
    }
  }

  @Override
  public TrackGroupArray c() {
    return j.c();
  }

  @Override
  public long m(
      d0.TrackSelection[] selections,
      boolean[] mayRetainStreams,
      SampleStream[] streams,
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
  public long n(long positionUs, SeekParameters seekParameters) {
    return j.n(positionUs, seekParameters);
  }
}
