package app.settings

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.engagement.PurchaseManagement
import org.koin.compose.getKoin
import org.koin.mp.KoinPlatform

/**
 * Settings entry that opens purchase management when clicked.
 * It is only shown while the [PurchaseManagement] reports it as available.
 */
@Composable
fun SettingsScreen() {
    // Checked during composition, so a change in availability shows only after recomposition.
    // While unavailable, the item is not placed at all.
    if (getKoin().get<PurchaseManagement>().isAvailable()) {
        ListItem(
            headlineContent = {
                Text(text = "Manage subscriptions")
            },
            modifier = Modifier.clickable {
                // The whole row is the click target, not just the text or icon.
                openPurchaseManagement()
            },
            leadingContent = {
                Icon(imageVector = Icons.Default.ShoppingCart, contentDescription = null)
            },
            colors = ListItemDefaults.colors(containerColor = Color.Transparent)
        )
    }
}

/**
 * Opens purchase management through the [PurchaseManagement] provided by Koin.
 */
private fun openPurchaseManagement() {
    // Resolved anew on each click rather than captured during composition.
    val purchaseManagement: PurchaseManagement = KoinPlatform.getKoin().get()

    purchaseManagement.open()
}
