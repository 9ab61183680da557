// Stand-in for the RevenueCat SDK's models (see com.revenuecat.purchases.kmp.Purchases).
package com.revenuecat.purchases.kmp.models

class Price(val amountMicros: Long)

class StoreProduct(val id: String, val price: Price)

class StoreTransaction(val productId: String)

class Package(val storeProduct: StoreProduct)

class Offering(val lifetime: Package?)

class Offerings(val current: Offering?)
