package config

/**
 * The platform the app runs on and the keys of the services it talks to.
 */
object ApiKeys {
    // Placeholders, like the analytics token and the ad unit id in the services.
    const val GOOGLE_ANALYTICS_KEY = "YOUR_GOOGLE_ANALYTICS_KEY"

    fun publicKey(): String = "YOUR_PURCHASES_PUBLIC_KEY"

    fun current(): PlatformConfig = PlatformConfig(Platform.Android)
}

data class PlatformConfig(val platform: Platform)

enum class Platform { Android, Ios }
