/*
 * Identifies a period by five values: a uid, an ad group index, an ad index within that group, a
 * window sequence number, and the next ad group index. Ids are immutable and equal when all five
 * values match. The shorter constructors chain to the five-argument one and fill the fields they
 * omit with -1.
 */
package b0;

// -1 marks an unset index or sequence number.
public final class MediaPeriodId {

  public final Object a;
  public final int b;
  public final int c;
  public final int e;
  public final long d;

  public MediaPeriodId(Object periodUid) {
    this(/* windowSequenceNumber= */ -1L, periodUid);
  }

  public MediaPeriodId(long windowSequenceNumber, Object periodUid) {
    this(
        periodUid,
        /* adGroupIndex= */ -1,
        /* adIndexInAdGroup= */ -1,
        windowSequenceNumber,
        /* nextAdGroupIndex= */ -1);
  }

  public MediaPeriodId(int nextAdGroupIndex, long windowSequenceNumber, Object periodUid) {
    this(
        periodUid,
        /* adGroupIndex= */ -1,
        /* adIndexInAdGroup= */ -1,
        windowSequenceNumber,
        nextAdGroupIndex);
  }

  public MediaPeriodId(
      Object periodUid,
      int adGroupIndex,
      int adIndexInAdGroup,
      long windowSequenceNumber,
      int nextAdGroupIndex) {
    this.a = periodUid;
    this.b = adGroupIndex;
    this.c = adIndexInAdGroup;
    this.d = windowSequenceNumber;
    this.e = nextAdGroupIndex;
  }

  /**
   * Returns this same object when the uid already equals newPeriodUid. Otherwise it returns a new
   * id with only the uid replaced and the other four fields copied.
   */
  public MediaPeriodId a(Object newPeriodUid) {
    if (a.equals(newPeriodUid)) {
      return this;
    } else {
      return new MediaPeriodId(newPeriodUid, b, c, d, e);
    }
  }

  /**
   * True only when an ad group index is set, that is, when b is not -1.
   */
  public boolean b() {
    return b != -1;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof MediaPeriodId)) {
      return false;
    }

    MediaPeriodId other = (MediaPeriodId) obj;
    return a.equals(other.a)
        && b == other.b
        && c == other.c
        && d == other.d
        && e == other.e;
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + a.hashCode();
    result = 31 * result + b;
    result = 31 * result + c;
    // The cast keeps only the low 32 bits of the window sequence number. Ids that differ only in
    // the high bits hash alike but still differ under equals.
    result = 31 * result + (int) d;
    result = 31 * result + e;
    return result;
  }
}
