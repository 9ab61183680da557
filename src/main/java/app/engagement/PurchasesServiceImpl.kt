/*
 * Keeps the app's access state in step with the purchases SDK and runs the lifetime-product
 * purchase. Construction configures the SDK with the public key, installs a delegate and requests
 * fresh customer info. Every customer-info result, whether from the delegate, that request or
 * refreshCustomerInfo, goes through updateState into a StateFlow that getState exposes.
 * awaitPurchase and isLifetimeFree both look up the lifetime product of the current offering
 * first.
 */
package app.engagement

import app.domain.analytics.AnalyticsTracker
import co.touchlab.kermit.Logger
import com.revenuecat.purchases.kmp.CacheFetchPolicy
import com.revenuecat.purchases.kmp.CustomerInfo
import com.revenuecat.purchases.kmp.Purchases
import com.revenuecat.purchases.kmp.PurchasesDelegate
import com.revenuecat.purchases.kmp.PurchasesError
import com.revenuecat.purchases.kmp.configure
import com.revenuecat.purchases.kmp.ktx.awaitPurchase
import com.revenuecat.purchases.kmp.models.StoreProduct
import com.revenuecat.purchases.kmp.models.StoreTransaction
import config.ApiKeys
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import services.PurchasesService
import kotlin.coroutines.resume

class PurchasesServiceImpl(
    private val analyticsRepository: AnalyticsTracker,
) : PurchasesService {

    private val tag = "PurchasesServiceImpl"
    /**
     * Starts as NoAccess and stays so until the first customer-info result arrives.
     */
    private val state = MutableStateFlow<AccessState>(AccessState.NoAccess)

    init {
        configureDelegate()
    }

    private fun configureDelegate() {
        Purchases.configure(ApiKeys.publicKey())
        Purchases.sharedInstance.delegate = object : PurchasesDelegate {
            override fun onCustomerInfoUpdated(customerInfo: CustomerInfo) {
                updateState(customerInfo)
            }

            override fun onPurchasePromoProduct(
                product: StoreProduct,
                startPurchase: (onError: (error: PurchasesError, userCancelled: Boolean) -> Unit, onSuccess: (storeTransaction: StoreTransaction, customerInfo: CustomerInfo) -> Unit) -> Unit,
            ) {
                // Promoted products are ignored
            }
        }
        // FETCH_CURRENT asks for current rather than cached data at startup; an error is dropped
        // and leaves the state unchanged.
        Purchases.sharedInstance.getCustomerInfo(
            fetchPolicy = CacheFetchPolicy.FETCH_CURRENT,
            onError = { },
            onSuccess = { updateState(it) },
        )
    }

    /**
     * Bridges the callback API into a suspend call. An error is logged and reported as null, as is
     * a missing current offering or lifetime package.
     */
    private suspend fun fetchLifetimeProduct(): StoreProduct? = suspendCancellableCoroutine { continuation ->
        Purchases.sharedInstance.getOfferings(
            onError = {
                Logger.e("Error during getting lifetime product: ${it.message}")
                analyticsRepository.logError(tag, "Error during getting lifetime product: ${it.message}")
                continuation.resume(null)
            },
            onSuccess = { continuation.resume(it.current?.lifetime?.storeProduct) },
        )
    }

    private fun updateState(info: CustomerInfo) {
        val hasActiveEntitlement = info.entitlements.active.isNotEmpty()
        // Any active entitlement grants access. It is labelled SUBSCRIPTION when at least one
        // subscription is active, otherwise IAP. For example, one active entitlement with no
        // active subscriptions gives HasAccess(IAP).
        val currentState = when (hasActiveEntitlement) {
            true -> {
                val type = when {
                    info.activeSubscriptions.isNotEmpty() -> PurchaseType.SUBSCRIPTION
                    else -> PurchaseType.IAP
                }
                AccessState.HasAccess(type = type)
            }
            false -> AccessState.NoAccess
        }
        state.value = currentState
        // Reported on every update, even when the state did not change.
        analyticsRepository.trackSubscribed(currentState.hasAccess)
    }

    override suspend fun awaitPurchase() {
        val product = fetchLifetimeProduct()
        // With no lifetime product this returns without doing anything; errors from the purchase
        // call are not caught here.
        if (product != null) {
            Purchases.sharedInstance.awaitPurchase(product)
        }
    }

    override suspend fun isLifetimeFree(): Boolean {
        val product = fetchLifetimeProduct()
        // A null product or price compares unequal to 0L, so it counts as not free.
        return product?.price?.amountMicros == 0L
    }

    override fun refreshCustomerInfo() {
        // CACHE_ONLY reads whatever the SDK has cached, so this does not request fresh data.
        Purchases.sharedInstance.getCustomerInfo(
            fetchPolicy = CacheFetchPolicy.CACHE_ONLY,
            onError = { },
            onSuccess = { updateState(it) },
        )
    }

    override fun getState(): StateFlow<AccessState> = state
}
