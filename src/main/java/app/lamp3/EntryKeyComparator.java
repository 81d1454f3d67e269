/*
 * Orders map entries by their String keys, passing both keys to a shared comparison.
 */
package app.lamp3;

public final class EntryKeyComparator implements java.util.Comparator {
  @Override
  public final int compare(Object obj, Object obj2) {
    return r.c_2.c((String) ((java.util.Map.Entry) obj).getKey(), (String) ((java.util.Map.Entry) obj2).getKey());
  }
}
