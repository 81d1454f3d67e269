/*
 * Keeps frames to advertise as a priority-ordered list of entries, and addFrame holds to one entry
 * per key. addFrame merges a frame into its key's entry or inserts a new entry through
 * insertEntry, and removeFrames deletes entries by key and head generation. entries is reassigned
 * to a new list on every change, which the controller relies on when it pops head frames.
 */
package app.lamp3;

import app.collections.CollectionUtils;
import app.collections.EmptyItems;
import app.sync.ListUtils;
import app.util.AppUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

public final class FrameQueue {
  public java.util.List entries = EmptyItems.INSTANCE;
  public final HashMap lastVersions = new HashMap();

  /**
   * Keeps every entry except those with the frame's key whose head has the frame's generation; an
   * entry with no frames is always kept.
   */
  public final void removeFrames(OutFrame frame) {
    Iterable source = entries;

    java.util.ArrayList destination = new java.util.ArrayList();
    for (Object element : source) {
      FrameEntry entry = (FrameEntry) element;
      OutFrame head = (OutFrame) CollectionsKt.firstOrNull(entry.frames);
      if (!Objects.equals(entry.key, frame.key) || head == null || head.gen != frame.gen) {
        destination.add(element);
      }
    }
    entries = destination;
  }

  /**
   * Inserts an entry before the first one whose priority value is greater than its own;
   * with `before` set, also ahead of entries with an equal value.
   */
  public final void insertEntry(FrameEntry entry, boolean before) {
    // Example: priorities [1, 2, 2, 3] and a new 2 insert at index 3 without before and at index 1
    // with it. If no entry qualifies, the new one is appended.
    int p = AppUtils.priorityOf(entry.key, entry.isConnectable());
    int index = -1;
    int i = 0;
    for (FrameEntry e : (List<FrameEntry>) entries) {
      boolean goes = before
        ? AppUtils.priorityOf(e.key, e.isConnectable()) >= p
        : AppUtils.priorityOf(e.key, e.isConnectable()) > p;
      if (goes) {
        index = i;
        break;
      }
      i++;
    }

    java.util.List updated;
    if (index >= 0) {
      updated = CollectionUtils.plusAll(CollectionUtils.plusElement(entries.subList(0, index), entry),
        entries.subList(index, entries.size()));
    } else {
      updated = CollectionUtils.plusElement(entries, entry);
    }
    entries = updated;
  }

  public final void addFrame(OutFrame frame, boolean before) {
    int gen = frame.gen;
    String key = frame.key;
    // Frames with an empty key are never queued.
    if (key.length() == 0) return;

    Integer last = (Integer) lastVersions.get(key);
    int lastVer = last != null ? last.intValue() : 0;
    // Generations below the stored one for this key are ignored; a missing value counts as 0.
    if (gen < lastVer) return;

    int index = -1;
    int i = 0;
    Iterator it = entries.iterator();
    while (true) {
      if (!it.hasNext()) break;
      Object element = it.next();
      FrameEntry entry = (FrameEntry) element;
      if (Objects.equals(entry.key, key)) {
        index = i;
        break;
      }
      i++;
    }

    // A frame of the head's generation joins the existing entry unless
    // a frame with identical bytes is already queued there.
    if (index >= 0) {
      FrameEntry entry = (FrameEntry) entries.get(index);
      java.util.List frs = entry.frames;
      OutFrame tail = (OutFrame) CollectionsKt.firstOrNull(frs);
      // A frame of another generation than the head is discarded rather than merged.
      if (tail == null || tail.gen != gen) return;

      if (!frs.isEmpty()) {
        java.util.Iterator fit = frs.iterator();
        boolean found = false;
        while (fit.hasNext()) {
          OutFrame cur = (OutFrame) fit.next();
          if (Objects.equals(cur.bytes, frame.bytes)) {
            found = true;
            break;
          }
        }
        if (found) return;
      }

      java.util.List updated = CollectionUtils.toMutableList(entries);
      // The new frame is prepended, so it becomes the head and is popped first.
      java.util.List newFrames = CollectionUtils.plusAll(ListUtils.listOf(frame), frs);
      updated.set(index, new FrameEntry(entry.key, newFrames));
      entries = updated;
      return;
    }

    boolean insertBefore;
    // For a new key, uuid-form keys go after equal-priority entries and other keys ahead of them;
    // before forces ahead for all.
    if (!before) {
      boolean isUuid = AppUtils.uuidRegex(key);
      insertBefore = !isUuid;
    } else {
      insertBefore = true;
    }
    insertEntry(new FrameEntry(key, ListUtils.listOf(frame)), insertBefore);
  }

  /**
   * Pattern for a trailing dot, "s" and digits, such as ".s12" at the end of a key.
   */
  public static final c6.t_2 SEGMENT_SUFFIX = new c6.t_2("\\.s\\d+$");
  public int insertIndex;
}
