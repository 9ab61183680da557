package app.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.engagement.AccessState
import services.PurchasesService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel holding the ui state of the settings screen.
 *
 * @property purchasesService Source of the entitlement state
 */
class SettingsViewModel(
    private val purchasesService: PurchasesService
): ViewModel() {
    /**
     * Starts as NoAccess, so the screen shows no entitlement until the service emits its first
     * state.
     */
    private val mutableState = MutableStateFlow(SettingsUiState())
    val uiState: StateFlow<SettingsUiState> = mutableState

    /**
     * UIState for the app settings screen
     *
     * @property entitlementState The current entitlement state
     */
    data class SettingsUiState(
        val entitlementState: AccessState = AccessState.NoAccess
    )

    init {
        observeEntitlements()
    }

    /**
     * Observes entitlement changes from the [PurchasesService].
     *
     * Updates [uiState] whenever entitlement state changes so
     * the UI can react automatically.
     */
    private fun observeEntitlements() {
        // Tied to viewModelScope, so collection stops when the ViewModel is cleared.
        viewModelScope.launch {
            purchasesService.getState().collect { entitlementState ->
                mutableState.update { uiState ->
                    uiState.copy(entitlementState = entitlementState)
                }
            }
        }
    }

    /**
     * Asks the [PurchasesService] to refresh.
     */
    fun refresh() {
        // Nothing comes back from this call; any new state reaches uiState only through the
        // collector above.
        purchasesService.refreshCustomerInfo()
    }
}
