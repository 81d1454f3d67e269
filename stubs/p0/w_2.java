// Stand-in for a Compose runtime mutable state seen through its setter A (value) under its obfuscated name.
package p0;

/** Implemented by c1_2: A(value) sets the value. */
public interface w_2 {
    void A(Object value);
}
