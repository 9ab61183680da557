/*
 * Opens the system share sheet for an image file or a text link from the current activity and
 * reports completion through a stored callback. Each share stores its onComplete and launches a
 * chooser with its own request code. The host must forward results to onActivityResult, which runs
 * that callback.
 */
package app.engagement

import android.app.Application
import android.content.Intent
import androidx.core.content.FileProvider
import services.AppRepository
import java.io.File

class ShareServiceImpl(
    private val application: Application,
    private val activityProvider: ActivityProvider,
) : AppRepository {

    /**
     * Only one callback is held, so starting a second share before the first returns replaces the
     * first one's callback.
     */
    private var shareCallback: (() -> Unit)? = null

    override fun shareImage(imagePath: String, onComplete: () -> Unit) {
        // With no current activity the method returns silently, and onComplete is neither stored
        // nor called.
        val activity = activityProvider.activity ?: return
        shareCallback = onComplete
        val imageFile = File(imagePath)
        // getUriForFile throws IllegalArgumentException if the file lies outside the paths
        // configured for this authority.
        val shareUri = FileProvider.getUriForFile(
            application,
            "com.example.rtap.GameScoreFileProvider",
            imageFile,
        )
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, shareUri)
            type = "image/png"
            // Lets the app chosen in the sheet read the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        val chooserIntent = Intent.createChooser(shareIntent, null)
        activity.startActivityForResult(chooserIntent, SHARE_IMAGE_CHOOSER_REQUEST_CODE)
    }

    override fun shareText(url: String, onComplete: () -> Unit) {
        val activity = activityProvider.activity ?: return
        shareCallback = onComplete
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, url)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        val chooserIntent = Intent.createChooser(shareIntent, "Share app via")
        activity.startActivityForResult(chooserIntent, SHARE_APP_REQUEST_CODE)
    }

    fun onActivityResult(requestCode: Int) {
        // Invoked for both share requests regardless of the result
        if (requestCode == SHARE_IMAGE_CHOOSER_REQUEST_CODE || requestCode == SHARE_APP_REQUEST_CODE) {
            shareCallback?.invoke()
        }
    }

    companion object {
        private const val SHARE_IMAGE_CHOOSER_REQUEST_CODE = 1001
        private const val SHARE_APP_REQUEST_CODE = 1002
    }
}
