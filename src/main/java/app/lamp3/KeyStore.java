/*
 * Generates, reads and stores 16-byte keys as lists of unsigned ints (0 to 255), through the
 * holder's key-value state and account methods. loadKey sorts a read into Found, NotFound or
 * LookupDefaults. saveKey writes through writeKey, which tries an update first and falls back to
 * adding.
 */
package app.lamp3;

import app.actions.LampHolder;
import app.actions.KeyValueStore;
import app.errors.IllegalStateError;
import text.JsonUtils;
import app.util.AppUtils;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

public final class KeyStore {
    public final LampHolder storage;

    public KeyStore(LampHolder storage) {
        this.storage = storage;
    }

    public final ArrayList generateKey() {
        ArrayList arrayList = null;
        try {
            byte[] bArr = new byte[16];
            new SecureRandom().nextBytes(bArr);
            // Any failure leaves the list null, and a list of another length also returns null.
            arrayList = AppUtils.toUnsignedList(bArr);
        } catch (Exception unused) {
        }

        if (arrayList == null) {
            return null;
        }

        return arrayList.size() == 16 ? arrayList : null;
    }

    public final LookupResult loadKey(String str) {
        LookupResult result;
        LookupResult lookupDefaults = LookupDefaults.INSTANCE;
        LampHolder holder = this.storage;
        try {
            // A missing value gives NotFound; an exception, or found data whose length is not 16,
            // gives LookupDefaults.
            byte[] bytes = ((KeyValueStore) holder.state).read(str);
            if (bytes != null) {
                result = new Found(AppUtils.toUnsignedList(bytes));
            } else {
                result = NotFound.INSTANCE;
            }
        } catch (Exception unused) {
            result = lookupDefaults;
        }

        if (!(result instanceof Found)) {
            return result;
        }

        return ((Found) result).bytes.size() == 16 ? result : lookupDefaults;
    }

    public final boolean saveKey(String str, List list) {
        if (list.size() != 16) {
            return false;
        }
        // Stored under the name prefixed with "key-"; lists of any length other than 16 are
        // refused.
        return writeKey("key-".concat(str), list);
    }

    public final boolean writeKey(String str, List list) {
        LampHolder lampHolder = this.storage;
        // An update result of updated (0) succeeds, notFound (1) tries an add, and failed (2)
        // returns false. After the add, ordinal 0 succeeds, 2 fails, and 1 retries the update,
        // which must then report updated.
        int ordinal = lampHolder.updateAccount(str, list).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new IllegalStateError(0);
                }
                return false;
            }

            int addOrdinal = lampHolder.addAccount(str, list).ordinal();
            if (addOrdinal != 0) {
                if (addOrdinal != 1) {
                    if (addOrdinal != 2) {
                        throw new IllegalStateError(0);
                    }
                    return false;
                }
                return lampHolder.updateAccount(str, list) == UpdateResult.updated;
            }
        }
        return true;
    }

    public static final java.util.ArrayList SHARING_SALT;

    static {
        // Bytes of a fixed string masked with 0xFF, so a byte of -1 becomes 255.
        byte[] bytes = JsonUtils.toBytes("mulberry-sharing");
        java.util.ArrayList result = new java.util.ArrayList(bytes.length);
        for (byte b : bytes) {
            result.add(Integer.valueOf(b & 0xFF));
        }
        SHARING_SALT = result;
    }
}
