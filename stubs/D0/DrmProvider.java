package D0;

/** Stand-in for the player library's DRM provider: a type only. */
public interface DrmProvider {}
