package D0;

/** Stand-in for the player library's DRM provider. */
public interface DrmProvider {}
