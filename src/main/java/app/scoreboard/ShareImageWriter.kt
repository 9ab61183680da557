/*
 * Writes a Compose image to the app cache as a PNG and returns the file's absolute path. saveImage
 * converts the image to an Android bitmap, compresses it in memory, then writes the bytes into a
 * dedicated cache subdirectory, all on the IO dispatcher.
 */
package app.scoreboard

import app.domain.analytics.AnalyticsTracker
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import kotlinx.coroutines.Dispatchers
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlinx.coroutines.withContext
import repository.LocalStore

class ShareImageWriter(
    private val context: Context,
    analyticsRepository: AnalyticsTracker,
) : LocalStore {

    private fun saveToCache(bytes: ByteArray): String {
        // Files go under the app's cache directory, which the system may clear.
        val cacheDir = File(context.cacheDir, "scoreboards_to_share")
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }

        // A random UUID name keeps each saved image from overwriting an earlier one.
        val fileName = randomFileName()
        val outputFile = File(cacheDir, fileName)
        FileOutputStream(outputFile).use { it.write(bytes) }
        return outputFile.absolutePath
    }

    private fun Bitmap.compressToPng(): ByteArray = ByteArrayOutputStream().also {
        // PNG is lossless, so the quality value 100 has no effect on the output.
        compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    private fun randomFileName() =
        UUID.randomUUID().toString().let {
            "$it.png"
        }

    /**
     * Switching to Dispatchers.IO keeps compression and file writing off the caller's thread.
     */
    override suspend fun saveImage(image: ImageBitmap): String = withContext(Dispatchers.IO) {
        val bitmap: Bitmap = image.asAndroidBitmap()
        val bytes = bitmap.compressToPng()
        saveToCache(bytes)
    }
}
