/*
 * Pairs a queue key with its frames, head first. FrameQueue and the controller treat the head's
 * generation and quiet flag as the entry's own, and build a new entry rather than changing its
 * list. Equality covers both fields.
 */
package app.lamp3;


import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

public final class FrameEntry {
  public final String key;
  public final List frames;

  public FrameEntry(String key, List frames) {
    this.key = key;
    this.frames = frames;
  }

  /**
   * Quiet flag of the head frame; false when the entry has no frames.
   */
  public final boolean isConnectable() {
    OutFrame head = (OutFrame) CollectionsKt.firstOrNull(frames);
    return head != null && head.quiet;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FrameEntry)) {
      return false;
    }
    FrameEntry other = (FrameEntry) o;
    if (!Objects.equals(key, other.key)) {
      return false;
    }
    return Objects.equals(frames, other.frames);
  }

  @Override
  public int hashCode() {
    // Key hash times 31 plus the frames hash, consistent with equals comparing both fields.
    return frames.hashCode() + (key.hashCode() * 31);
  }

  @Override
  public String toString() {
    return "Entry(key=" + key + ", frames=" + frames + ")";
  }
}
