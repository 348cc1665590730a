package b0;

import N.MediaItem;
import N.Timeline;

import java.util.function.Consumer;

/** Stand-in for the player library's media source. */
public abstract class MediaSource {
  private Consumer<Timeline> caller;

  /** Prepares the source; its timelines are handed to the caller through l. */
  public final void prepare(Consumer<Timeline> caller) {
    this.caller = caller;
    A();
  }

  /** Starts preparation. */
  public void A() {}

  public final void l(Timeline timeline) {
    caller.accept(timeline);
  }

  /** Whether the source always has one window. */
  public boolean h() {
    return true;
  }

  /** The timeline when it is known before preparation, else null. */
  public Timeline f() {
    return null;
  }

  public abstract MediaItem g();

  public abstract MediaPeriod a(MediaPeriodId id, e0.Allocator allocator, long startPositionUs);

  public abstract void m(MediaPeriod mediaPeriod);

  public void r(MediaItem mediaItem) {}

  /** Throws a pending source error. */
  public void i() {}

  /** Releases the source. */
  public void o() {}
}
