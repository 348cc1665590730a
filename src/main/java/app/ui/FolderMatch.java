/*
 * Pairs a list of videos with an index, with value equality. Two matches are equal when the lists
 * are equal element by element and the indexes match.
 */
package app.ui;

import java.util.List;
import java.util.Objects;

public final class FolderMatch {
    public final List<VideoItem> videos;
    public final int index;

    public FolderMatch(int index, List<VideoItem> videos) {
        this.videos = videos;
        this.index = index;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FolderMatch)) {
            return false;
        }
        FolderMatch other = (FolderMatch) o;
        if (!Objects.equals(videos, other.videos)) {
            return false;
        }
        return index == other.index;
    }

    @Override
    public int hashCode() {
        // The hash is the index's hash plus 31 times the list's hash, so equal matches hash alike.
        return Integer.hashCode(index) + videos.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "FolderMatch(videos=" + videos + ", index=" + index + ")";
    }
}
