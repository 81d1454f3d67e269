/*
 * Checks the 16-value key list, runs the bytes through HKDF-SHA256 and cuts the 80 derived bytes
 * into a hex room id, an Ed25519 key pair and a cipher key. All of these are packed into one
 * SyncCrypto, with the room id's ASCII bytes as the last argument.
 */
package app.util;

import app.lamp2.SyncCrypto;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.generators.HKDFBytesGenerator;
import org.bouncycastle.crypto.params.HKDFParameters;
import signing.SigningKey;

/**
 * Turns a room's key list (16 values 0..255) into its relay endpoint. Every phone that holds the
 * same 16 bytes derives the same room id, signing key and sealing key, so they meet in one room,
 * sign as one key and open each other's blobs; the relay never sees the 16 bytes themselves.
 */
public final class KeyParsing {
    private KeyParsing() {
    }

    /**
     * HKDF-SHA256 over the 16 bytes (info "mulberry-sync-v1") gives 80 bytes: 16 for the room id
     * (32 lowercase hex, as SyncClient requires), 32 for the Ed25519 signing seed and 32 for the
     * ChaCha20-Poly1305 key. The room id is the sealed blobs' associated text, so a blob copied into
     * another room does not open. Anything but 16 values of 0..255 throws (keyFor then has no
     * endpoint).
     */
    public static SyncCrypto fromList(List list) {
        if (list.size() != 16) {
            throw new IllegalArgumentException("a room key has 16 bytes, not " + list.size());
        }
        byte[] key = new byte[16];
        for (int i = 0; i < 16; i++) {
            // Any Number is accepted and truncated by intValue, so 3.7 counts as 3. A value of 200
            // is stored as the signed byte -56 and read back as 200 by the & 0xff below.
            int value = ((Number) list.get(i)).intValue();
            if (value < 0 || value > 255) {
                throw new IllegalArgumentException("key byte out of range: " + value);
            }
            key[i] = (byte) value;
        }
        HKDFBytesGenerator hkdf = new HKDFBytesGenerator(new SHA256Digest());
        hkdf.init(new HKDFParameters(key, null, SyncCrypto.PREFIX));
        // The slices below assume exactly 80 bytes. Changing their bounds or the info string gives
        // a different room and different keys, so phones deriving the old way no longer meet.
        byte[] derived = new byte[80];
        hkdf.generateBytes(derived, 0, derived.length);
        StringBuilder room = new StringBuilder(32);
        for (int i = 0; i < 16; i++) {
            // %02x keeps leading zeros, so byte 10 becomes 0a and the id always has 32 characters.
            room.append(String.format("%02x", derived[i] & 0xff));
        }
        SigningKey signer = new SigningKey(Arrays.copyOfRange(derived, 16, 48));
        byte[] publicKey = signer.key.generatePublicKey().getEncoded();
        byte[] cipherKey = Arrays.copyOfRange(derived, 48, 80);
        String syncID = room.toString();
        return new SyncCrypto(syncID, publicKey, signer, cipherKey, syncID.getBytes(StandardCharsets.US_ASCII));
    }
}
