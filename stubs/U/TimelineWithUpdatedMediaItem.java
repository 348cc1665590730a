package U;

import N.MediaItem;
import N.Period;
import N.Window;
import N.Timeline;

/** Stand-in for the player library's timeline that shows another media item in its window. */
public final class TimelineWithUpdatedMediaItem extends Timeline {
  private final Timeline timeline;
  private final MediaItem mediaItem;

  public TimelineWithUpdatedMediaItem(Timeline timeline, MediaItem mediaItem) {
    this.timeline = timeline;
    this.mediaItem = mediaItem;
  }

  @Override
  public int windowCount() {
    return timeline.windowCount();
  }

  @Override
  public Window m(int windowIndex, Window window, long defaultPositionProjectionUs) {
    timeline.m(windowIndex, window, defaultPositionProjectionUs).mediaItem = mediaItem;
    return window;
  }

  @Override
  public Period f(int periodIndex, Period period, boolean setIds) {
    return timeline.f(periodIndex, period, setIds);
  }

  @Override
  public int b(Object uid) {
    return timeline.b(uid);
  }
}
