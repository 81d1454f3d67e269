// Stand-in for BouncyCastle's CryptoServicesRegistrar constraints holder under the name the app uses: hands on to the served registrar.
package registry;

import java.util.function.Supplier;
import org.bouncycastle.crypto.CryptoServicesConstraints;
import org.bouncycastle.crypto.CryptoServicesRegistrar;

public final class CryptoRegistry {
    /** The constraints in force now, read from the served registrar each time. */
    public static final Supplier<CryptoServicesConstraints> CURRENT = CryptoServicesRegistrar::getServicesConstraints;

    private CryptoRegistry() {
    }
}
