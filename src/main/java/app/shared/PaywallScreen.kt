/*
 * Shows the paywall: a back arrow, a heading, and then either a message about existing access or a
 * purchase button. Access comes from the PurchasesService state flow, collected as Compose state,
 * so the screen updates as soon as the purchase changes that state. The purchase runs in a
 * coroutine tied to this composition, and a failed purchase leaves its message on screen until the
 * next tap clears it.
 */
package app.shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.drawables.Res
import app.drawables.buy_subscription
import app.drawables.get_pro
import app.drawables.thank_you_for_getting_pro
import app.drawables.you_are_already_subscribed
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject
import services.PurchasesService

/**
 * Offers the purchase that unlocks the premium games and says how it ended.
 */
@Composable
fun PaywallScreen(back: () -> Unit) {
    val purchasesService = koinInject<PurchasesService>()
    val accessState by purchasesService.getState().collectAsState()
    // Captured only on first composition, with no keys, so it keeps the access the user had on
    // entry; later changes to accessState do not update it.
    val hadAccess = remember { accessState.hasAccess }
    var failure by remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        IconButton(onClick = back, modifier = Modifier.align(Alignment.Start)) {
            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        Text(stringResource(Res.string.get_pro), style = MaterialTheme.typography.headlineMedium)
        // Order matters: hadAccess is checked first, so a user who arrived subscribed sees that
        // message, while one whose access turns true after opening the screen sees the thank-you
        // text.
        when {
            hadAccess -> Text(stringResource(Res.string.you_are_already_subscribed))
            accessState.hasAccess -> Text(stringResource(Res.string.thank_you_for_getting_pro))
            else -> Button(onClick = {
                failure = null
                scope.launch {
                    // runCatching keeps a failed purchase from escaping the coroutine. The
                    // exception's message, or its toString when the message is null, goes into
                    // failure.
                    runCatching { purchasesService.awaitPurchase() }.onFailure { failure = it.message ?: it.toString() }
                }
            }) { Text(stringResource(Res.string.buy_subscription)) }
        }
        // Drawn below whichever branch is active, and reset to null at the start of each purchase
        // tap.
        failure?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    }
}
