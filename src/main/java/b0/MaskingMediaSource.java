/*
 * Wraps a media source in a MaskingTimeline so a period can be handed out before the real timeline
 * is known. Until y receives a timeline, o wraps a PlaceholderTimeline and the period requested
 * through a() is kept as the pending period p. When y runs, o is rebuilt over the new timeline,
 * keeping placeholder-to-real uid mappings. p then gets a start position clamped by C and, where
 * needed, an id with a mapped uid. a() maps MaskingTimeline.e to the real uid o.d, and x maps it
 * back.
 */
package b0;

import android.util.Pair;

import N.MediaItem;
import N.Period;
import N.Timeline;
import N.Window;

public final class MaskingMediaSource extends WrappingMediaSource {

  public final boolean l;
  public final Window m;
  public final Period n;

  public MaskingTimeline o;
  public MaskingPeriod p;
  public boolean r;
  public boolean s;
  public boolean q;

  public MaskingMediaSource(MediaSource mediaSource, boolean useLazyPreparation) {
    super(mediaSource);
    // Lazy preparation applies only when mediaSource.h() is also true. Without it, A() calls z()
    // at once.
    this.l = useLazyPreparation && mediaSource.h();
    this.m = new Window();
    this.n = new Period();
    // A timeline the wrapped source already reports is treated as real (s is true) and masked with
    // null uids. Otherwise a placeholder built from mediaSource.g() stands in, using the uids
    // Window.p and MaskingTimeline.e.
    Timeline timeline = mediaSource.f();
    if (timeline != null) {
      o = new MaskingTimeline(timeline, null, null);
      s = true;
    } else {
      o = new MaskingTimeline(
          new PlaceholderTimeline(mediaSource.g()), Window.p, MaskingTimeline.e);
    }
  }

  @Override
  public final void A() {
    // q records that z() was called, so a() does not call it again.
    if (!l) {
      q = true;
      z();
    }
  }

  @Override
  public final MaskingPeriod a(MediaPeriodId id, e0.Allocator allocator, long startPositionUs) {
    MaskingPeriod mediaPeriod = new MaskingPeriod(id, allocator, startPositionUs);
    Q.Assertions.i(mediaPeriod.i == null);
    mediaPeriod.i = k;
    // Once a real timeline has been seen, a request for the placeholder uid MaskingTimeline.e gets
    // the real uid o.d at once. Before that, the period becomes pending and z() runs if it has not
    // yet.
    if (r) {
      Object periodUid =
          o.d != null && id.a.equals(MaskingTimeline.e)
              ? o.d
              : id.a;
      mediaPeriod.e(id.a(periodUid));
    } else {
      // Only one pending period is held, so a later request before y replaces p.
      p = mediaPeriod;
      if (!q) {
        q = true;
        z();
      }
    }
    return mediaPeriod;
  }

  @Override
  public final void m(MediaPeriod mediaPeriod) {
    MaskingPeriod maskingPeriod = (MaskingPeriod) mediaPeriod;
    if (maskingPeriod.j != null) {
      maskingPeriod.i.m(maskingPeriod.j);
    }
    // Clearing p stops a released period from being updated by later timelines.
    if (mediaPeriod == p) {
      p = null;
    }
  }

  @Override
  public final void o() {
    // Resetting r and q makes the next timeline and the next a() be handled as the first again,
    // while s and o keep their values.
    r = false;
    q = false;
    super.o();
  }

  @Override
  public final void i() {
    // Intentionally empty.
  }

  @Override
  public final void r(MediaItem mediaItem) {
    // With a real timeline, the item is swapped into it and both uids are kept. Otherwise a fresh
    // placeholder for the item replaces o.
    if (s) {
      o = new MaskingTimeline(new U.TimelineWithUpdatedMediaItem(o.b, mediaItem), o.c, o.d);
    } else {
      o = new MaskingTimeline(new PlaceholderTimeline(mediaItem), Window.p, MaskingTimeline.e);
    }
    k.r(mediaItem);
  }

  @Override
  public final MediaPeriodId x(MediaPeriodId mediaPeriodId) {
    // Reverses the mapping in a(): the real uid o.d becomes MaskingTimeline.e, and any other uid
    // passes through unchanged.
    Object periodUid =
        o.d != null && o.d.equals(mediaPeriodId.a)
            ? MaskingTimeline.e
            : mediaPeriodId.a;
    return mediaPeriodId.a(periodUid);
  }

  @Override
  public final void y(Timeline timeline) {
    MediaPeriodId newPeriodId = null;
    // After the first timeline the uids stay fixed, and only p's position is checked again against
    // the new timeline.
    if (r) {
      o = new MaskingTimeline(timeline, o.c, o.d);
      if (p != null) {
        C(p.l);
      }
    } else if (timeline.isEmpty()) {
      Object windowUid = s ? o.c : Window.p;
      Object periodUid = s ? o.d : MaskingTimeline.e;
      o = new MaskingTimeline(timeline, windowUid, periodUid);
    } else {
      // Starts from window 0's default position. If p has a position p.g, it is converted into
      // window time as n.e + p.g and compared with the old masked window's default in m.k. A
      // different value replaces the default.
      timeline.n(0, m);
      long defaultPosition = m.k;
      Object windowUid = m.a;
      if (p != null) {
        // Preserve current position.
        Object oldPeriodUid = p.f.a;
        o.g(oldPeriodUid, n);
        long windowPositionUs = n.e + p.g;
        o.m(0, m, 0L);
        if (windowPositionUs != m.k) {
          // Keep the pending position unless it equals the previous default position.
          defaultPosition = windowPositionUs;
        }
      }
      // timeline.i turns window 0 and the chosen window position into a period uid and a position
      // inside that period.
      Pair<Object, Long> periodPositionUs = timeline.i(m, n, 0, defaultPosition);
      Object periodUid = periodPositionUs.first;
      long positionUs = periodPositionUs.second;
      // If o already wrapped a real timeline, its uids are kept. Otherwise the new window uid and
      // the resolved period uid become the values the placeholders map to.
      if (s) {
        o = new MaskingTimeline(timeline, o.c, o.d);
      } else {
        o = new MaskingTimeline(timeline, windowUid, periodUid);
      }
      // newPeriodId is built only when C finds p in the new timeline, and it is applied to p only
      // after l(o) has been called.
      if (p != null && C(positionUs)) {
        MediaPeriodId pendingId = p.f;
        Object periodUid2 =
            o.d != null && pendingId.a.equals(MaskingTimeline.e)
                ? o.d
                : pendingId.a;
        newPeriodId = pendingId.a(periodUid2);
      }
    }
    // From here on, o wraps a real timeline (s) and a timeline has been received (r).
    s = true;
    r = true;
    l(o);
    if (newPeriodId != null) {
      p.e(newPeriodId);
    }
  }

  /**
   * Sets the pending period's prepare position to {@code positionUs}, kept below the period's
   * duration when that is known.
   *
   * @param positionUs The new position in the updated timeline.
   * @return False if the pending period is not in the timeline, true otherwise.
   */
  public final boolean C(long positionUs) {
    int index = o.b(p.f.a);
    if (index == -1) {
      return false;
    }
    o.f(index, n, false);
    long durationUs = n.d;
    // With a duration of 10_000_000 µs, a position of 12_000_000 becomes 9_999_999. With a
    // duration of 0, the position becomes max(0, -1) = 0.
    if (durationUs != -9223372036854775807L && positionUs >= durationUs) {
      positionUs = Math.max(0L, durationUs - 1L);
    }
    p.l = positionUs;
    return true;
  }

}
