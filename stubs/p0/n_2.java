// Stand-in for a Compose runtime remembered holder (field d = its composition context) under its obfuscated name.
package p0;

public final class n_2 {
    public t_2 d;
}
