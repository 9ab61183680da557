/*
 * Wraps composable content in a capturable Box and hands that content a capture callback. Calling
 * the callback launches a coroutine that snapshots the Box as a bitmap. The bitmap then goes to
 * the injected sharing use case together with the completion callback.
 */
package app.screenshot.ui

import app.usecases.ImageSharingUseCase
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import co.touchlab.kermit.Logger
import dev.shreyaspatil.capturable.capturable
import dev.shreyaspatil.capturable.controller.CaptureController
import dev.shreyaspatil.capturable.controller.rememberCaptureController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

@Composable
fun captureContent(
    content: @Composable (capture: () -> Unit) -> Unit,
    onCaptureComplete: () -> Unit,
    key: Long,
) {
    val captureController = rememberCaptureController()
    // The scope is tied to this composable, so a capture still in flight is cancelled when it
    // leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val imageSharingUseCase = koinInject<ImageSharingUseCase>()

    Box(
        modifier = Modifier.capturable(captureController),
        contentAlignment = Alignment.Center,
    ) {
        // The lambda given to content is the capture trigger, so the content decides when a
        // snapshot is taken.
        content {
            launchCapture(
                coroutineScope,
                captureController,
                imageSharingUseCase,
                onCaptureComplete
            )
        }
    }
}

private fun launchCapture(
    coroutineScope: CoroutineScope,
    captureController: CaptureController,
    imageSharingUseCase: ImageSharingUseCase,
    onCaptureComplete: () -> Unit,
) {
    coroutineScope.launch {
        val bitmapDeferred = captureController.captureAsync()
        // Failures while awaiting the capture or sharing it are only logged
        runCatching {
            val bitmap = bitmapDeferred.await()
            // onCaptureComplete is passed to the use case rather than called here, so when it runs
            // depends on shareImage.
            imageSharingUseCase.shareImage(bitmap, onCaptureComplete)
        }.onFailure { error -> Logger.e(error.toString()) }
    }
}
