package b0;

import N.MediaItem;
import N.Timeline;

/** Stand-in for the player library's source that wraps one child source, k. */
public abstract class WrappingMediaSource extends MediaSource {
  public final MediaSource k;

  public WrappingMediaSource(MediaSource mediaSource) {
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
  public MediaItem g() {
    return k.g();
  }

  /** Maps a child period id outward. */
  public MediaPeriodId x(MediaPeriodId mediaPeriodId) {
    return mediaPeriodId;
  }

  public void y(Timeline timeline) {
    l(timeline);
  }
}
