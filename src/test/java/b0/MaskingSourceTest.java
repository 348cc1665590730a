package b0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import app.model.ParcelableStringPair;
import app.ui.NaturalOrderComparator;

import N.B_2;
import N.S_2;
import N.T_2;
import N.U_2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaskingSourceTest {
    static final class Child extends a_2 {
        final B_2 item = new B_2(null);
        final List<x_2> released = new ArrayList<>();

        @Override
        public B_2 g() {
            return item;
        }

        @Override
        public x_2 a(z_2 id, e0.e_2 allocator, long startPositionUs) {
            return new r_2(id, allocator, startPositionUs);
        }

        @Override
        public void m(x_2 mediaPeriod) {
            released.add(mediaPeriod);
        }
    }

    static U_2 timeline(Object periodUid, long durationUs) {
        return new U_2() {
            @Override
            public int windowCount() {
                return 1;
            }

            @Override
            public T_2 m(int windowIndex, T_2 window, long defaultPositionProjectionUs) {
                window.a = "window";
                window.k = 0;
                return window;
            }

            @Override
            public S_2 f(int periodIndex, S_2 period, boolean setIds) {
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
        u_2 source = new u_2(child, true);
        List<U_2> published = new ArrayList<>();
        source.prepare(published::add);
        T_2 window = source.o.n(0, new T_2());
        assertSame(T_2.p, window.a);
        assertSame(child.item, window.mediaItem);
        r_2 period = source.a(new z_2(s_2.e), null, 5);
        assertNull(period.j);

        child.l(timeline("real", 10_000_000));
        assertEquals(List.of(source.o), published);
        r_2 real = (r_2) period.j;
        assertEquals(new z_2("real"), real.f);
        assertEquals(5, real.g);
        assertEquals(new z_2(s_2.e), source.x(new z_2("real")));
        assertEquals(0, source.o.b(s_2.e));
        source.m(period);
        assertEquals(List.of(real), child.released);
    }

    @Test
    public void pendingPositionIsClampedBelowAKnownDuration() {
        u_2 source = new u_2(new Child(), false);
        source.prepare(timeline -> { });
        r_2 period = source.a(new z_2(s_2.e), null, 0);
        long[][] durationPositionAndSet = {{10, 3, 3}, {10, 12, 9}, {-9223372036854775807L, 12, 12}};
        for (long[] c : durationPositionAndSet) {
            source.o = new s_2(timeline("real", c[0]), null, "real");
            assertTrue(source.C(c[1]));
            assertEquals(c[2], period.l);
        }
        source.o = new s_2(timeline("real", 10), null, null);
        assertFalse(source.C(1));
    }

    @Test
    public void periodIdsCopyOnANewUidAndCompareEveryField() {
        z_2 id = new z_2(2, 7L, "a");
        assertSame(id, id.a("a"));
        assertEquals(new z_2("b", -1, -1, 7L, 2), id.a("b"));
        assertEquals(id.hashCode(), new z_2(2, 7L, "a").hashCode());
        assertNotEquals(id, new z_2(3, 7L, "a"));
    }

    @Test
    public void naturalOrderComparesDigitRunsByValueAndIgnoresCase() {
        NaturalOrderComparator order = NaturalOrderComparator.INSTANCE;
        assertTrue(order.compare("file9", "file10") < 0);
        assertEquals(0, order.compare("a007", "a7"));
        assertTrue(order.compare("a00b", "a0c") < 0);
        assertTrue(order.compare("Apple", "banana") < 0);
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
