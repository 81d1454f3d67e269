// Stand-in for com.google.zxing.EncodeHintType under its obfuscated name: hands on to the served hint types.
package h4;

import com.google.zxing.EncodeHintType;

public final class e_2 {
    public static final e_2 CHARACTER_SET = new e_2(EncodeHintType.CHARACTER_SET);
    public static final e_2 ERROR_CORRECTION = new e_2(EncodeHintType.ERROR_CORRECTION);
    public static final e_2 MARGIN = new e_2(EncodeHintType.MARGIN);

    /** The served hint type: the key the served writer looks up. */
    public final EncodeHintType served;

    private e_2(EncodeHintType served) {
        this.served = served;
    }
}
