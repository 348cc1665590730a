package N;

/** Stand-in for the player library's player base: the next and previous controls. */
public abstract class BasePlayer {
  public abstract void seekToNext();

  public abstract void seekToPrevious();
}
