package b0;

import N.MediaItem;
import N.Period;
import N.Window;
import N.Timeline;

/** Stand-in for the player library's placeholder: one window, one period of unknown duration. */
public final class PlaceholderTimeline extends Timeline {
  private final MediaItem mediaItem;

  public PlaceholderTimeline(MediaItem mediaItem) {
    this.mediaItem = mediaItem;
  }

  @Override
  public int windowCount() {
    return 1;
  }

  @Override
  public Window m(int windowIndex, Window window, long defaultPositionProjectionUs) {
    window.a = Window.p;
    window.k = 0;
    window.mediaItem = mediaItem;
    return window;
  }

  @Override
  public Period f(int periodIndex, Period period, boolean setIds) {
    period.uid = setIds ? MaskingTimeline.e : null;
    period.d = -9223372036854775807L;
    period.e = 0;
    return period;
  }

  @Override
  public int b(Object uid) {
    return MaskingTimeline.e.equals(uid) ? 0 : -1;
  }
}
