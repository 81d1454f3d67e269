// Stand-in for androidx.compose.runtime.saveable (Saver, LocalSaveableStateRegistry, SaveableHolder) under readable aliases in app.saveable; Kotlin because SaveableUtils.kt reads LocalSaveableStateRegistry.current.
package app.saveable

/** Saver: the code only restores through it. */
interface Saver<Original, Saveable : Any> {
    fun restore(value: Saveable): Original?
}

/** LocalSaveableStateRegistry (the same local as SaveableLocals.local); current reads it in the running pass. */
object LocalSaveableStateRegistry {
    val current: SavedStateHolder?
        get() = ui.ComposeHostView.currentComposer().k(SaveableLocals.local) as SavedStateHolder?
}

/** SaveableHolder: what rememberSaveable remembers at its position. */
class SaveHolder<T>(
    @JvmField var saver: Saver<T, Any>,
    @JvmField var registry: SavedStateHolder?,
    @JvmField var key: String,
    @JvmField var value: T,
    @JvmField var inputs: Array<out Any?>
)

/**
 * The SideEffect that takes a pass's values into the holder. The library also registers a save provider
 * with the registry; the host here never saves instance state, so nothing is registered.
 */
class SaveHolderRegistration<T>(
    private val holder: SaveHolder<T>,
    private val saver: Saver<T, Any>,
    private val registry: SavedStateHolder?,
    private val key: String,
    private val value: T,
    private val inputs: Array<out Any?>
) : () -> Unit {
    override fun invoke() {
        holder.saver = saver
        holder.registry = registry
        holder.key = key
        holder.value = value
        holder.inputs = inputs
    }
}
