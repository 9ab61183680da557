// Stand-in for the RevenueCat SDK's coroutine helpers (see com.revenuecat.purchases.kmp.Purchases):
// the purchase is not completed.
package com.revenuecat.purchases.kmp.ktx

import com.revenuecat.purchases.kmp.Purchases
import com.revenuecat.purchases.kmp.models.StoreProduct

suspend fun Purchases.awaitPurchase(storeProduct: StoreProduct): Nothing = purchase(storeProduct)
