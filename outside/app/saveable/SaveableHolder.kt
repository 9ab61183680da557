package app.saveable

import androidx.compose.runtime.RememberObserver

/**
 * Holder for a saveable value. While remembered it registers a provider of the saved value in
 * the [SaverRegistry] and unregisters it when forgotten or abandoned.
 *
 * Use [valueIfInputsMatch] to check if the held value can be reused for the given inputs.
 */
internal class SaveableHolder(
    saver: Saver<Any, Any>,
    registry: SaverRegistry?,
    key: String,
    value: Any?,
    private var inputs: Array<Any?>?,
) : SaverScope, RememberObserver {
    private var saver = saver
    private var registry = registry
    private var key = key
    /**
     * The reference for the value we are currently holding.
     */
    private var value = value
    private var entry: SaverRegistry.RegistryEntry? = null
    /**
     * This reads the current value and saver when it is called, so update() can change them
     * without re-registering.
     */
    private val valueProvider = {
        val v = requireNotNull(this.value) { "Value should be initialized" }
        with(this.saver) { save(v) }
    }

    // SaverScope impl
    override fun canBeSaved(value: Any) = registry?.canBeSaved(value) ?: true

    // RememberObserver impl
    override fun onRemembered() {
        register()
    }

    override fun onForgotten() {
        entry?.unregister()
    }

    override fun onAbandoned() {
        entry?.unregister()
    }

    /**
     * Returns the held value if [inputs] match the current inputs, otherwise null.
     */
    fun valueIfInputsMatch(inputs: Array<Any?>) =
        value.takeIf { inputs.contentEquals(this.inputs) }

    private fun register() {
        // There is at most one registry entry per holder. update() clears the entry before calling
        // this again.
        require(entry == null) { "entry($entry) is not null" }
        // optionally register callback to save if SaverRegistry instance is provided
        registry?.let { saverRegistry ->
            requireCanBeSaved(saverRegistry, valueProvider())
            entry = saverRegistry.registerProvider(key, valueProvider)
        }
    }

    fun update(
        saver: Saver<Any, Any>,
        registry: SaverRegistry?,
        key: String,
        value: Any?,
        inputs: Array<Any?>?
    ) {
        var needReregister = false
        // The registry is compared by identity and the key by equality.
        if (this.registry !== registry) {
            this.registry = registry
            needReregister = true
        }
        if (this.key != key) {
            this.key = key
            needReregister = true
        }
        this.saver = saver
        this.value = value
        this.inputs = inputs
        // Whenever the registry or the key changes we need to re-register.
        entry?.let {
            if (needReregister) {
                it.unregister()

                // This must be cleared first, or the null-entry check in register() throws.
                this.entry = null
                register()
            }
        }
    }
}
