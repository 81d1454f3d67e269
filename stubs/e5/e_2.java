// Stand-in for com.google.zxing.qrcode.decoder.ErrorCorrectionLevel under its obfuscated name: hands on to the served level.
package e5;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

public final class e_2 {
    /**
     * Only M is defined here, while ZXing's ErrorCorrectionLevel also has L, Q and H.
     */
    public static final e_2 M = new e_2(ErrorCorrectionLevel.M);

    /** The served level. */
    public final ErrorCorrectionLevel served;

    private e_2(ErrorCorrectionLevel served) {
        this.served = served;
    }

    /** The served encoder reads an error-correction hint by its text ("M"). */
    @Override
    public String toString() {
        return served.name();
    }
}
