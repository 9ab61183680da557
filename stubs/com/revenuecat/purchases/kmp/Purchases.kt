// Stand-in for the RevenueCat purchases SDK (billing): the customer has not paid and has no
// entitlements, the lifetime product is not free, and a purchase never completes. Only a test's
// own call to grantEntitlement gives an entitlement.
package com.revenuecat.purchases.kmp

import com.revenuecat.purchases.kmp.models.Offering
import com.revenuecat.purchases.kmp.models.Offerings
import com.revenuecat.purchases.kmp.models.Package
import com.revenuecat.purchases.kmp.models.Price
import com.revenuecat.purchases.kmp.models.StoreProduct
import com.revenuecat.purchases.kmp.models.StoreTransaction

enum class CacheFetchPolicy { CACHE_ONLY, FETCH_CURRENT }

class PurchasesError(val message: String)

class EntitlementInfo(val identifier: String)

class EntitlementInfos(val active: Map<String, EntitlementInfo>)

class CustomerInfo(val entitlements: EntitlementInfos, val activeSubscriptions: Set<String>)

interface PurchasesDelegate {
    fun onCustomerInfoUpdated(customerInfo: CustomerInfo)

    fun onPurchasePromoProduct(
        product: StoreProduct,
        startPurchase: (onError: (error: PurchasesError, userCancelled: Boolean) -> Unit, onSuccess: (storeTransaction: StoreTransaction, customerInfo: CustomerInfo) -> Unit) -> Unit,
    )
}

class Purchases private constructor(val apiKey: String) {
    var delegate: PurchasesDelegate? = null

    private var customerInfo = CustomerInfo(EntitlementInfos(emptyMap()), emptySet())

    /**
     * The fetch policy is ignored and the held info is returned at once, never fetched and never
     * failing.
     */
    fun getCustomerInfo(fetchPolicy: CacheFetchPolicy, onError: (PurchasesError) -> Unit, onSuccess: (CustomerInfo) -> Unit) =
        onSuccess(customerInfo)

    fun getOfferings(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) =
        onSuccess(Offerings(Offering(lifetime = Package(StoreProduct("lifetime", Price(amountMicros = 9_990_000L))))))

    /**
     * Every purchase throws, with no store screen, unlike RevenueCat, which runs the store's
     * billing flow.
     */
    internal fun purchase(product: StoreProduct): Nothing =
        throw PurchasesException(PurchasesError("The purchase of ${product.id} was not completed"))

    /** The only way to an entitlement here; meant for a test's own call. */
    fun grantEntitlement(identifier: String, subscription: Boolean) {
        customerInfo = CustomerInfo(
            EntitlementInfos(mapOf(identifier to EntitlementInfo(identifier))),
            if (subscription) setOf(identifier) else emptySet(),
        )
        delegate?.onCustomerInfoUpdated(customerInfo)
    }

    companion object {
        private var instance: Purchases? = null

        val sharedInstance: Purchases
            get() = checkNotNull(instance) { "Purchases is not configured" }

        internal fun configure(apiKey: String) {
            instance = Purchases(apiKey)
        }
    }
}

fun Purchases.Companion.configure(apiKey: String) = configure(apiKey)

class PurchasesException(val error: PurchasesError) : Exception(error.message)
