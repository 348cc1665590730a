package b0;

/**
 * Receives calls from a period: d gets the period, b gets a Y_2.
 */
public interface w_2 {

  void d(x_2 mediaPeriod);

  void b(Y_2 source);
}
