/*
 * Shows a dialog that invites the user to share the app through one of two store links.
 * shareAppSheet lays out a close row, a title and two image buttons. Each button click records a
 * "Share App Click" action with the screen name and target platform, then passes that store's URL
 * to AppRepository.shareText. imageIconButton returns a composable lambda instead of drawing at
 * once, so both buttons are built first and then emitted in an order chosen from
 * ApiKeys.current().platform. The dialog is dismissed by its own dismiss request, by the close
 * icon, or through the callback handed to shareText.
 */
package app.share

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.screenshot.ui.provideTracker
import config.ApiKeys
import config.Platform
import app.drawables.Res
import app.drawables.getAppStoreDrawable
import app.drawables.getPlayStoreDrawable
import app.drawables.share_the_app
import services.AppRepository
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.getKoin

/**
 * The opt-in acknowledges that BasicAlertDialog is an experimental Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun shareAppSheet(screenName: String, onDismiss: () -> Unit) {
    val analytics = provideTracker()
    // The repository is resolved from the Koin container on each composition, and the lookup
    // throws if no AppRepository definition is registered.
    val sharingService = getKoin().get<AppRepository>()
    BasicAlertDialog(
        onDismissRequest = onDismiss,
    ) {
        Column(
            modifier = Modifier.clip(RoundedCornerShape(16.dp)).background(MaterialTheme.colorScheme.surface),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weighted spacer takes all free width in the row, which pushes the close
                // button to the row's end edge.
                Spacer(Modifier.weight(1f))
                IconButton(
                    content = {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = null
                        )
                    },
                    onClick = {
                        onDismiss()
                    }
                )
            }
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(Res.string.share_the_app),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge,
            )
            Column(
                modifier = Modifier.fillMaxWidth().padding(vertical = 48.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Only a composable lambda is created here, and nothing is drawn until
                // appleButton() is invoked below. The tracking and share logic inside runs only
                // when the image is clicked.
                val appleButton = imageIconButton(getAppStoreDrawable()) {
                    ShareClickEvent(
                        url = "https://apps.apple.com/app/idAPP_STORE_ID",
                        platform = "ios"
                    ).let { event ->
                        analytics.trackAction("Share App Click", mapOf(
                            "screen name" to screenName,
                            "shared app platform" to event.platform,
                        ))
                        // onDismiss is passed as the trailing lambda of shareText rather than
                        // called directly. The dialog therefore closes through this path only when
                        // the repository invokes that callback.
                        sharingService.shareText(event.url) {
                            onDismiss()
                        }
                    }
                }
                val googlePlayButton = imageIconButton(getPlayStoreDrawable()) {
                    ShareClickEvent(
                        url = "https://play.google.com/store/apps/details?id=com.example.app",
                        platform = "android"
                    ).let { event ->
                        analytics.trackAction("Share App Click", mapOf(
                            "screen name" to screenName,
                            "shared app platform" to event.platform,
                        ))
                        sharingService.shareText(event.url) {
                            onDismiss()
                        }
                    }
                }
                // The store of the current platform is listed first
                when (ApiKeys.current().platform) {
                    Platform.Ios -> {
                        appleButton()
                        // An empty Spacer with 24.dp vertical padding is 24 above plus 24 below,
                        // which leaves a 48.dp gap between the two store images.
                        Spacer(Modifier.padding(vertical = 24.dp))
                        googlePlayButton()
                    }
                    else -> {
                        // Every platform other than Ios lands in this branch, so the Play Store
                        // button comes first there.
                        googlePlayButton()
                        Spacer(Modifier.padding(vertical = 24.dp))
                        appleButton()
                    }
                }
            }
        }
    }
}

/**
 * The 48.dp horizontal padding is applied before fillMaxWidth and clickable, so the image fills
 * the remaining width. Taps on the padded margins do not trigger onClick.
 */
@Composable
fun imageIconButton(image: DrawableResource, onClick: () -> Unit): @Composable () -> Unit = {
    Image(
        painter = painterResource(image),
        contentDescription = null,
        modifier = Modifier
            .padding(horizontal = 48.dp)
            .fillMaxWidth()
            .clickable { onClick() },
        contentScale = ContentScale.FillWidth,
    )
}
