// Stand-in for androidx.compose.runtime.internal.AtomicInt under its obfuscated name: the served AtomicInteger.
package x0;

import java.util.concurrent.atomic.AtomicInteger;

public final class a_2 extends AtomicInteger {
}
