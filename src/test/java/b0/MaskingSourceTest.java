package b0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import app.model.ParcelableStringPair;
import app.ui.NaturalOrderComparator;

import N.MediaItem;
import N.Period;
import N.Timeline;
import N.Window;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaskingSourceTest {
    static final class Child extends MediaSource {
        final MediaItem item = new MediaItem(null);
        final List<MediaPeriod> released = new ArrayList<>();

        @Override
        public MediaItem g() {
            return item;
        }

        @Override
        public MediaPeriod a(MediaPeriodId id, e0.Allocator allocator, long startPositionUs) {
            return new MaskingPeriod(id, allocator, startPositionUs);
        }

        @Override
        public void m(MediaPeriod mediaPeriod) {
            released.add(mediaPeriod);
        }
    }

    static Timeline timeline(Object periodUid, long durationUs) {
        return new Timeline() {
            @Override
            public int windowCount() {
                return 1;
            }

            @Override
            public Window m(int windowIndex, Window window, long defaultPositionProjectionUs) {
                window.a = "window";
                window.k = 0;
                return window;
            }

            @Override
            public Period f(int periodIndex, Period period, boolean setIds) {
                period.uid = periodUid;
                period.d = durationUs;
                period.e = 0;
                return period;
            }

            @Override
            public int b(Object uid) {
                return periodUid.equals(uid) ? 0 : -1;
            }
        };
    }

    @Test
    public void masksTheChildUntilItsTimelineArrives() {
        Child child = new Child();
        MaskingMediaSource source = new MaskingMediaSource(child, true);
        List<Timeline> published = new ArrayList<>();
        source.prepare(published::add);
        Window window = source.o.n(0, new Window());
        assertSame(Window.p, window.a);
        assertSame(child.item, window.mediaItem);
        MaskingPeriod period = source.a(new MediaPeriodId(MaskingTimeline.e), null, 5);
        assertNull(period.j);

        child.l(timeline("real", 10_000_000));
        assertEquals(List.of(source.o), published);
        MaskingPeriod real = (MaskingPeriod) period.j;
        assertEquals(new MediaPeriodId("real"), real.f);
        assertEquals(5, real.g);
        assertEquals(new MediaPeriodId(MaskingTimeline.e), source.x(new MediaPeriodId("real")));
        assertEquals(0, source.o.b(MaskingTimeline.e));
        source.m(period);
        assertEquals(List.of(real), child.released);
    }

    @Test
    public void pendingPositionIsClampedBelowAKnownDuration() {
        MaskingMediaSource source = new MaskingMediaSource(new Child(), false);
        source.prepare(timeline -> { });
        MaskingPeriod period = source.a(new MediaPeriodId(MaskingTimeline.e), null, 0);
        long[][] durationPositionAndSet = {{10, 3, 3}, {10, 12, 9}, {-9223372036854775807L, 12, 12}};
        for (long[] c : durationPositionAndSet) {
            source.o = new MaskingTimeline(timeline("real", c[0]), null, "real");
            assertTrue(source.C(c[1]));
            assertEquals(c[2], period.l);
        }
        source.o = new MaskingTimeline(timeline("real", 10), null, null);
        assertFalse(source.C(1));
    }

    @Test
    public void naturalOrderComparesDigitRunsByValueAndIgnoresCase() {
        NaturalOrderComparator order = NaturalOrderComparator.INSTANCE;
        assertEquals(0, order.compare("a007", "a7"));
        assertTrue(order.compare("a00b", "a0c") < 0);
        assertTrue(order.compare("ab", "abc") < 0);
    }

    @Test
    public void stringPairComesBackFromAParcel() {
        Parcel parcel = Parcel.obtain();
        new ParcelableStringPair("one", "two").writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ParcelableStringPair pair = ParcelableStringPair.CREATOR.createFromParcel(parcel);
        assertEquals("one", pair.one);
        assertEquals("two", pair.two);
    }
}
