package b0;

/**
 * Receives calls from a period: d gets the period, b gets a SequenceableLoader.
 */
public interface MediaPeriodCallback {

  void d(MediaPeriod mediaPeriod);

  void b(SequenceableLoader source);
}
