// Stand-in for androidx.compose.runtime.State under its obfuscated name.
package p0;

/** One value to read; the readable aliases are its supertypes, so a p2_2 passes where they are asked for. */
public interface p2_2<T> extends State<T>, runtime.State<T>, app.runtime.State<T> {
    @Override
    T getValue();
}
