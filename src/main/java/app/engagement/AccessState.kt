/*
 * Models whether access is held and with which purchase type.
 */
package app.engagement

sealed interface AccessState {
	data class HasAccess(val type: PurchaseType) : AccessState
	
	data object NoAccess : AccessState
	
	val hasAccess: Boolean
		get() = this is HasAccess
}
