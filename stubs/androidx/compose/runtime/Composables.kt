// Stand-in for androidx.compose.runtime's top-levels that Kotlin code imports (Composable, remember, SideEffect, currentCompositeKeyHashCode); Compose is not served here.
@file:JvmName("ComposablesKt")

package androidx.compose.runtime

import java.util.Arrays

/** Marks composable functions; without the Compose compiler it is only an annotation. */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.TYPE,
    AnnotationTarget.TYPE_PARAMETER,
    AnnotationTarget.PROPERTY_GETTER
)
annotation class Composable

/** The compound key hash of the group that is open now in the running pass. */
val currentCompositeKeyHashCode: Long
    get() = ui.ComposeHostView.currentComposer().T

/** Remembers calculation's value at this position of the running pass. */
fun <T> remember(calculation: () -> T): T {
    val composer = ui.ComposeHostView.currentComposer()
    val slot = composer.M()
    if (slot !== p0.l_2.a) {
        @Suppress("UNCHECKED_CAST")
        return slot as T
    }
    val value = calculation()
    composer.h0(value)
    return value
}

/** Keys and value kept in one slot by the keyed remember. */
private class Keyed(val keys: Array<out Any?>, val value: Any?)

/** Remembers calculation's value at this position until one of keys changes. */
fun <T> remember(vararg keys: Any?, calculation: () -> T): T {
    val composer = ui.ComposeHostView.currentComposer()
    val slot = composer.M()
    /**
     * Keys match by Arrays.deepEquals, so array keys with equal contents count as unchanged here,
     * while Compose compares each key with equals, which compares arrays by identity.
     */
    if (slot is Keyed && Arrays.deepEquals(slot.keys, keys)) {
        @Suppress("UNCHECKED_CAST")
        return slot.value as T
    }
    val value = calculation()
    composer.h0(Keyed(keys, value))
    return value
}

/** Runs effect after the running pass. */
fun SideEffect(effect: () -> Unit) {
    p0.q_2.g(effect, ui.ComposeHostView.currentComposer())
}
