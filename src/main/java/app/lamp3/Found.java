/*
 * A lookup result carrying a stored key as unsigned-int values. Equality, hash and text come from
 * that list alone, so results with equal bytes are equal.
 */
package app.lamp3;

public final class Found implements LookupResult {
  public final java.util.ArrayList bytes;

  public Found(java.util.ArrayList bytes) {
    this.bytes = bytes;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o instanceof Found == false) return false;
    Found other = (Found) o;
    return bytes.equals(other.bytes);
  }

  @Override
  public int hashCode() {
    return bytes.hashCode();
  }

  @Override
  public String toString() {
    return "Found(bytes=" + bytes + ")";
  }
}
