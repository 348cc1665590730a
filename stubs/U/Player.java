package U;

import N.MediaItem;
import N.PlaybackError;
import N.PlayerListener;
import N.Period;
import N.Window;
import N.Timeline;
import N.BasePlayer;

import android.content.Context;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the player library's player: a playlist and a position; it only opens Uris. */
public final class Player extends BasePlayer {
  /** 0 off, 1 one, 2 all. */
  public int repeatMode;
  public boolean shuffleModeEnabled;
  public long positionMs;

  private final Context context;
  private final Thread thread = Thread.currentThread();
  private final List<PlayerListener> listeners = new ArrayList<>();
  private List<MediaItem> items = List.of();
  private int index;

  public Player(Context context) {
    this.context = context;
  }

  public void addListener(PlayerListener listener) {
    listeners.add(listener);
  }

  public void setMediaItems(List<MediaItem> mediaItems, int startIndex) {
    items = List.copyOf(mediaItems);
    index = startIndex;
    positionMs = 0;
  }

  /** One window and one period per item; an item is the uid of both. */
  public Timeline getCurrentTimeline() {
    List<MediaItem> list = items;
    return new Timeline() {
      @Override
      public int windowCount() {
        return list.size();
      }

      @Override
      public Window m(int windowIndex, Window window, long defaultPositionProjectionUs) {
        window.a = list.get(windowIndex);
        window.k = 0;
        return window;
      }

      @Override
      public Period f(int periodIndex, Period period, boolean setIds) {
        period.uid = list.get(periodIndex);
        period.d = -9223372036854775807L;
        period.e = 0;
        return period;
      }

      @Override
      public int b(Object uid) {
        return list.indexOf(uid);
      }
    };
  }

  public int getCurrentMediaItemIndex() {
    return index;
  }

  public void verifyApplicationThread() {
    if (Thread.currentThread() != thread) {
      throw new IllegalStateException("Player is accessed on the wrong thread");
    }
  }

  /** -9223372036854775807L seeks to the item's start. */
  public void seekTo(int mediaItemIndex, long positionMs, boolean isRepeatingCurrentItem) {
    verifyApplicationThread();
    this.positionMs = positionMs == -9223372036854775807L ? 0 : positionMs;
    if (mediaItemIndex != index) {
      index = mediaItemIndex;
      for (PlayerListener listener : listeners) {
        listener.onMediaItemTransition(items.get(index), 2);
      }
    }
  }

  public void ignoreSeek() {}

  /** Opens the current item's Uri. */
  public void prepare() {
    if (items.isEmpty()) {
      return;
    }
    try (InputStream stream = context.getContentResolver().openInputStream(items.get(index).uri)) {
      // Opening it is all that this stand-in does.
    } catch (Exception e) {
      PlaybackError error = new PlaybackError(e);
      for (PlayerListener listener : listeners) {
        listener.onPlayerError(error);
      }
    }
  }

  @Override
  public void seekToNext() {
    if (index + 1 < items.size()) {
      seekTo(index + 1, -9223372036854775807L, false);
    }
  }

  @Override
  public void seekToPrevious() {
    if (index > 0) {
      seekTo(index - 1, -9223372036854775807L, false);
    }
  }
}
