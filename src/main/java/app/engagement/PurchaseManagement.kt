package app.engagement

/**
 * The store's page where the user manages their subscriptions.
 */
interface PurchaseManagement {
    fun isAvailable(): Boolean

    fun open()
}
