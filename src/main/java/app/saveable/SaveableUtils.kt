/*
 * Keeps a value across recomposition and saved-state restoration. On first composition,
 * rememberSaved looks up a restored entry in the ambient registry under a key derived from the
 * call's position in the composition. It turns that entry back into a value with the given Saver,
 * or falls back to init, and keeps the result in a remembered SaveHolder. Each recomposition
 * compares the inputs with those held by the holder and registers the holder's current state again
 * through a side effect.
 */
package app.saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.remember
import app.actions.OneArgLambda
import app.actions.PairResult
import app.actions.n2_2

/**
 * Shared helpers for saveable state; the registry field and the message builder can be used from
 * Java as static members.
 */
object SaveableUtils {
    @JvmField
    val saveableRegistry = PairResult(
        1, n2_2(2, 0.toByte()), OneArgLambda(10)
    )
    
    @JvmStatic
    fun describeUnsaveable(value: Any?) = "$value cannot be saved using the " +
            "current SaveableStateRegistry. The default implementation only supports types " +
            "which can be stored inside the Bundle. Please consider implementing a custom " +
            "Saver for this class and pass it to rememberSaveable()."
    
    
    @JvmStatic
    @Composable
    fun <T : Any> rememberSaved(
        vararg inputs: Any?,
        restore: Saver<T, out Any>,
        init: () -> T
    ): T {
        // Base-36 text of the composite key hash, so the same call site at the same place in the
        // tree produces the same key when its state is restored.
        val key = currentCompositeKeyHashCode.toString(36)
        @Suppress("UNCHECKED_CAST")
        (restore as Saver<T, Any>)
        val registry = LocalSaveableStateRegistry.current
        val holder = remember {
            // Runs once per holder: a restored entry is converted by the saver, and with no
            // registry or no entry under key, init() supplies the value.
            val value = registry?.consumeRestored(key)?.let {
                restore.restore(it)
            } ?: init()
            SaveHolder(restore, registry, key, value, inputs)
        }
        // contentEquals compares element by element, so a fresh vararg array with equal contents
        // still reuses the held value; any change makes init() run again.
        val value = (if (inputs.contentEquals(holder.inputs)) {
            holder.value
        } else {
            null
        }) ?: init()
        SideEffect(remember(holder, restore, registry, key, value, inputs) {
            SaveHolderRegistration(holder, restore, registry, key, value, inputs)
        })
        return value
    }
    
    
    @JvmStatic
    @Composable
    fun <T : Any> rememberSavedCopy(
        vararg inputs: Any?,
        restore: Saver<T, out Any>,
        init: () -> T
    ): T = rememberSaved(*inputs, restore = restore, init = init)

}
