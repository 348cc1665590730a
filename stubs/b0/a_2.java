package b0;

import N.B_2;
import N.U_2;

import java.util.function.Consumer;

/** Stand-in for the player library's media source. */
public abstract class a_2 {
  private Consumer<U_2> caller;

  /** Prepares the source; its timelines are handed to the caller through l. */
  public final void prepare(Consumer<U_2> caller) {
    this.caller = caller;
    A();
  }

  /** Starts preparation. */
  public void A() {}

  public final void l(U_2 timeline) {
    caller.accept(timeline);
  }

  /** Whether the source always has one window. */
  public boolean h() {
    return true;
  }

  /** The timeline when it is known before preparation, else null. */
  public U_2 f() {
    return null;
  }

  public abstract B_2 g();

  public abstract x_2 a(z_2 id, e0.e_2 allocator, long startPositionUs);

  public abstract void m(x_2 mediaPeriod);

  public void r(B_2 mediaItem) {}

  /** Throws a pending source error. */
  public void i() {}

  /** Releases the source. */
  public void o() {}
}
