/*
 * Lists the two kinds of purchase: SUBSCRIPTION and IAP.
 */
package app.engagement

enum class PurchaseType { SUBSCRIPTION, IAP }
