/*
 * Wraps a VectorSource and exposes its name, path and key. The secondary constructor gets its
 * source from vectorDelegate().parse. Equality, hashing and toString all use key alone.
 */
package vector

class VectorWrapper(
    val vector: VectorSource,
) {
    constructor(
        vectorId: String,
    ) : this(
        vectorDelegate().parse(vectorId),
    )

    companion object {
        // This is the first entry of vectorDelegate().current(), looked up again on every read.
        val default: VectorWrapper
            get() = vectorDelegate().current().get(0)
    }

    val name: String
        get() = vector.name

    val path: String
        get() = vector.path

    val key: String
        get() = vector.key

    override fun equals(other: Any?): Boolean =
        when {
            other == null -> false
            other !is VectorWrapper -> false
            this === other -> true
            else -> key == other.key
        }

    override fun hashCode(): Int = key.hashCode()

    override fun toString(): String = key
}
