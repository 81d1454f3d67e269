/*
 * Value object for one outgoing frame, holding its bytes, timing, key and retry bookkeeping. copy
 * derives a new frame that always keeps the payload, dwell and quiet flag and can replace the
 * other four fields. equals and hashCode cover all seven fields.
 */
package app.lamp3;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class OutFrame {
  public final List bytes;
  public final double minDwell;
  public final boolean quiet;
  public final String key;
  public final int gen;
  public final double born;
  public final int failures;

  public OutFrame(List bytes, double minDwell, boolean quiet, String key, int gen, double born, int failures) {
    this.bytes = bytes;
    this.minDwell = minDwell;
    this.quiet = quiet;
    this.key = key;
    this.gen = gen;
    this.born = born;
    this.failures = failures;
  }

  // Copies the frame; each set bit of mask keeps the original value of that field.
  public static OutFrame copy(OutFrame frame, String key, int gen, double born, int failures, int mask) {
    // Bytes, minDwell and quiet always come from the source frame, and mask only decides the last
    // four fields. Example: mask 0x18 (8 | 0x10) keeps key and gen, and takes born and failures
    // from the arguments.
    List bytes = frame.bytes;
    double minDwell = frame.minDwell;
    boolean quiet = frame.quiet;
    String newKey = (mask & 8) != 0 ? frame.key : key;
    int newGen = (mask & 0x10) != 0 ? frame.gen : gen;
    double newBorn = (mask & 0x20) != 0 ? frame.born : born;
    int newFailures = (mask & 0x40) != 0 ? frame.failures : failures;
    return new OutFrame(bytes, minDwell, quiet, newKey, newGen, newBorn, newFailures);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof OutFrame)) {
      return false;
    }
    OutFrame other = (OutFrame) o;
    if (!Intrinsics.areEqual(bytes, other.bytes)) {
      return false;
    }
    // Unlike ==, Double.compare treats two NaN values as equal and treats 0.0 and -0.0 as
    // different.
    if (Double.compare(minDwell, other.minDwell) != 0) {
      return false;
    }
    if (quiet != other.quiet) {
      return false;
    }
    // Intrinsics.areEqual is a null-tolerant equals, so a null key matches only another null key.
    if (!Intrinsics.areEqual(key, other.key)) {
      return false;
    }
    if (gen != other.gen) {
      return false;
    }
    if (Double.compare(born, other.born) != 0) {
      return false;
    }
    return failures == other.failures;
  }

  @Override
  public final int hashCode() {
    // bytes is dereferenced without a null check, so hashCode needs a non-null list.
    int hash = bytes.hashCode() * 31;
    int withKey = b.b_2.g(b.b_2.h(b.b_2.c(minDwell, hash, 31), 31, quiet), 31, key);
    int withGen = b.b_2.e(gen, withKey, 31);
    int withBorn = b.b_2.c(born, withGen, 31);
    return Integer.hashCode(failures) + withBorn;
  }

  @Override
  public final String toString() {
    return "OutFrame(bytes=" + bytes + ", minDwell=" + minDwell + ", quiet=" + quiet + ", key=" + key + ", gen=" + gen
        + ", born=" + born + ", failures=" + failures + ")";
  }
}
