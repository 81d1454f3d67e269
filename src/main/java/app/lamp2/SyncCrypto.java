/*
 * Seals sync documents into versioned encrypted blobs, opens and classifies such blobs, and signs
 * request headers for the sync service. encodeDoc frames the JSON with a 4-byte length, zero-pads
 * it to a multiple of 2048 bytes, and seals it with the instance key, a fresh 12-byte nonce and
 * iv. decodeBlob reverses this. If the document does not parse, it re-reads the payload only to
 * decide between Unsupported and Malformed. signHeaders signs a newline-joined request description
 * with the signer and returns key, time and signature headers.
 */
package app.lamp2;

import app.helpers.LampSupport;
import app.json.JsonReader;
import app.util.AppUtils;
import cipher.AeadCipher;
import collect.MapUtil;
import errors.CipherException;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import keys.KeyBytes;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import params.CipherParams;
import registry.CryptoRegistry;
import signature.SignatureBuffer;
import signing.SigningKey;
import text.JsonUtils;
import transition.IndexFn;
import tuples.CurvePoint;

public final class SyncCrypto {
    public static final byte[] PREFIX = JsonUtils.toBytes("mulberry-sync-v1");
    public final String syncID;
    public final byte[] publicKey;
    public final SigningKey signer;
    public final byte[] cipherKey;
    public final byte[] iv;

    public SyncCrypto(String str, byte[] bArr, SigningKey signingKey, byte[] bArr2, byte[] bArr3) {
        this.syncID = str;
        this.publicKey = bArr;
        this.signer = signingKey;
        this.cipherKey = bArr2;
        this.iv = bArr3;
    }

    /**
     * Returns null instead of a blob when the sealed result would exceed 32768 bytes. Callers must
     * handle that case.
     */
    public static Blob encodeDoc(SyncCrypto syncCrypto, SyncDoc syncDoc) throws CipherException {
        byte[] nonce = new byte[12];
        new SecureRandom().nextBytes(nonce);
        byte[] bytes = JsonUtils.toBytes(syncDoc.toJson());
        int length = bytes.length;
        // For example, 100 body bytes plus the 4-byte prefix give 104, remainder 104, so
        // paddedLength becomes 100 + 2052 - 104 = 2048. A body of 2044 bytes already fills 2048
        // and stays as it is.
        int paddedLength = length + 4;
        // pad the length prefix and body up to a multiple of 2048 bytes
        int remainder = paddedLength % 2048;
        if (remainder < 0) {
            remainder += 2048;
        }
        if (remainder != 0) {
            paddedLength = length + 2052 - remainder;
        }
        byte[] framed = new byte[paddedLength];
        // The body length is written high byte first into the first four bytes. The bytes after
        // the body stay zero, which is the padding decodeBlob checks.
        framed[0] = (byte) (length >>> 24);
        framed[1] = (byte) (length >>> 16);
        framed[2] = (byte) (length >>> 8);
        framed[3] = (byte) length;
        ArraysKt.copyInto(bytes, framed, 4, 0, length);
        byte[] resized = Arrays.copyOf(framed, paddedLength);
        byte[] plain = Arrays.copyOf(resized, resized.length);
        AeadCipher cipher = new AeadCipher();
        byte[] key = syncCrypto.cipherKey;
        // The same key, nonce and iv must reach the decrypting side. The nonce travels inside the
        // blob, while key and iv come from this instance.
        cipher.init(true, new CipherParams(new KeyBytes(key.length, key), nonce, syncCrypto.iv));
        byte[] sealed = new byte[cipher.outputSize(plain.length)];
        cipher.finish(cipher.process(plain, 0, plain.length, sealed), sealed);
        // Blob layout: one version byte of 1, then the 12 nonce bytes, then the sealed output.
        // decodeBlob reads the nonce from offsets 1 to 12 and the ciphertext from offset 13.
        byte[] blob = ArraysKt.plus(ArraysKt.plus(new byte[]{1}, nonce), sealed);
        if (blob.length <= 32768) {
            return new Blob(blob);
        }
        return null;
    }

    /**
     * Returns Doc on success. A version byte above 1, or a payload whose "v" exceeds 1,
     * gives Unsupported. Everything else gives Malformed, including failed decryption.
     */
    public final DocValue decodeBlob(Blob blob) {
        byte[] bytes = blob.getBytes();
        // Blobs shorter than 29 bytes or longer than 32768 bytes are Malformed without any
        // decryption attempt. A version byte of 0 also falls through to Malformed.
        if (bytes.length >= 29 && bytes.length <= 32768) {
            int newerVersion = 0;
            int version = bytes[0] & 0xff;
            if (version >= 1) {
                if (version != 1) {
                    return Unsupported.INSTANCE;
                }
                byte[] plain;
                try {
                    AeadCipher cipher = new AeadCipher();
                    byte[] key = this.cipherKey;
                    cipher.init(false, new CipherParams(new KeyBytes(key.length, key), ArraysKt.copyOfRange(bytes, 1, 13), this.iv));
                    byte[] out = new byte[cipher.outputSize(bytes.length - 13)];
                    int written = cipher.process(bytes, 13, bytes.length - 13, out);
                    // Any exception from init, process or finish, such as an authentication
                    // failure, becomes Malformed.
                    plain = Arrays.copyOf(out, written + cipher.finish(written, out));
                } catch (Exception e) {
                    return Malformed.INSTANCE;
                }
                Set fields = SyncDoc.fixedKeys;
                byte[] copy = Arrays.copyOf(plain, plain.length);
                ArrayList list = AppUtils.toUnsignedList(copy);
                int size = list.size();
                JsonValue root = null;
                SyncDoc doc;
                parsed: {
                    invalid: {
                        if (size >= 4) {
                            int remainder = list.size() % 2048;
                            // A plaintext whose size is not a multiple of 2048 is not parsed as a
                            // document at all.
                            if ((remainder < 0 ? remainder + 2048 : remainder) == 0) {
                                int length = LampSupport.readLength(list);
                                // The declared length must be at least 2 and must fit in what
                                // follows the 4-byte prefix. Otherwise the first pass gives no
                                // document.
                                if (length >= 2 && length <= list.size() - 4) {
                                    List padding = AppUtils.sliceOf(list, length + 4, list.size());
                                    if (!padding.isEmpty()) {
                                        Iterator iterator = padding.iterator();
                                        while (iterator.hasNext()) {
                                            // padding must be all zero bytes
                                            if (((Number) iterator.next()).intValue() != 0) {
                                                break invalid;
                                            }
                                        }
                                    }
                                    List body = AppUtils.sliceOf(list, 4, length);
                                    doc = LampSupport.parseSyncDoc(new Blob(AppUtils.toBytes(body)));
                                    break parsed;
                                }
                            }
                        }
                    }
                    doc = null;
                }
                if (doc != null) {
                    return new Doc(doc);
                }
                // Second pass, only after the first found no document. It skips the 2048-multiple
                // and zero-padding checks so that a payload from a newer version can still have
                // its v field read.
                Set fieldsAgain = SyncDoc.fixedKeys;
                byte[] copyAgain = Arrays.copyOf(plain, plain.length);
                ArrayList byteList = AppUtils.toUnsignedList(copyAgain);
                if (byteList.size() >= 4) {
                    int length = LampSupport.readLength(byteList);
                    if (length >= 2 && length <= byteList.size() - 4) {
                        String text = LampSupport.decodeText(AppUtils.sliceOf(byteList, 4, length));
                        if (text != null) {
                            root = new JsonReader(text).parse();
                        }
                        if (root != null) {
                            JsonValue versionValue = root.get("v");
                            if (versionValue != null) {
                                Integer number = versionValue.asInt();
                                // Only a v above 1 counts as newer. A v of 1, a missing v, or a
                                // non-integer v leaves the result Malformed.
                                if (number != null && number.intValue() > 1) {
                                    newerVersion = 1;
                                }
                            }
                        }
                    }
                }
                // a document written by a newer format version is reported as unsupported
                if (newerVersion != 0) {
                    return Unsupported.INSTANCE;
                }
            }
        }
        return Malformed.INSTANCE;
    }

    /**
     * The long j is sent as the time header, so the server can check the signature against the
     * same value.
     */
    public final Map<String, String> signHeaders(String operation, long j, String str2, byte[] bArr) throws IOException, NoSuchAlgorithmException {
        String roomID = this.syncID;
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(bArr);
        // The signed message is the fixed prefix line, the operation, the sync id, j, str2 and the
        // digest of bArr, each separated by a newline. The server must rebuild exactly this text,
        // in this order, to verify the signature.
        byte[] message = JsonUtils.toBytes("mulberry-sync-v1\n" + operation + "\n" + roomID + "\n" + j + "\n" + str2 + "\n"
                + ArraysKt.joinToString(digest, "", "", "", -1, "...", (Function1) new IndexFn(28)));
        CurvePoint[] headers = new CurvePoint[3];
        SignatureBuffer buffer = new SignatureBuffer();
        SigningKey signingKey = this.signer;
        CryptoRegistry.CURRENT.get();
        buffer.reset();
        buffer.write(message, 0, message.length);
        // The signature covers only message. The bytes in bArr enter only through their SHA-256
        // digest.
        byte[] signature = buffer.sign(signingKey);
        Base64.Encoder encoder = Base64.getEncoder();
        // Both the public key and the signature are sent as standard Base64.
        headers[0] = new CurvePoint("X-Mulberry-Key", encoder.encodeToString(this.publicKey));
        headers[1] = new CurvePoint("X-Mulberry-Time", String.valueOf(j));
        headers[2] = new CurvePoint("X-Mulberry-Sig", encoder.encodeToString(signature));
        return MapUtil.mapOf(headers);
    }
}
