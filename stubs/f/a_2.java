// Stand-in for androidx.activity.result.contract.ActivityResultContract.SynchronousResult under its obfuscated name (not served).
package f;

/** A result known without starting anything. */
public final class a_2 {
    public final Object a;

    public a_2(Object value) {
        this.a = value;
    }
}
