package text.font

class NamedFont(
    val name: String,
    val downloadable: Boolean = true
) {
    init {
        // An empty name is rejected at construction with IllegalArgumentException.
        require(name.isNotEmpty()) { "name cannot be empty" }
    }

    /**
     * Font provider request.
     *
     * @param providerAuthority authority of the provider.
     * @param providerPackage package name of the provider.
     * @param certificates provider certificates, or null.
     * @param weight weight of the query.
     */
    internal class ProviderRequest private constructor(
        val providerAuthority: String,
        val providerPackage: String,
        val certificates: List<List<ByteArray>>?,
        val weight: Int
    ) {
        /**
         * This constructor leaves certificates null, so the request never equals one that has
         * certificates.
         */
        constructor(providerAuthority: String, providerPackage: String, weight: Int) :
            this(providerAuthority, providerPackage, null, weight)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProviderRequest) return false
            if (providerAuthority != other.providerAuthority) return false
            if (providerPackage != other.providerPackage) return false
            if (certificates != other.certificates) return false
            return weight == other.weight
        }

        /**
         * This must combine the same fields as equals so that equal requests hash alike. Null
         * certificates contribute 0.
         */
        override fun hashCode(): Int {
            var result = providerAuthority.hashCode()
            result = 31 * result + providerPackage.hashCode()
            result = 31 * result + (certificates?.hashCode() ?: 0)
            result = 31 * result + weight
            return result
        }
    }
}
