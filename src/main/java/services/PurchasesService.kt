/*
 * Declares the purchase calls, with the current access exposed as a StateFlow to observe.
 */
package services

import app.engagement.AccessState
import kotlinx.coroutines.flow.StateFlow

interface PurchasesService {
    suspend fun awaitPurchase()

    suspend fun isLifetimeFree(): Boolean

    fun refreshCustomerInfo()

    fun getState(): StateFlow<AccessState>
}
