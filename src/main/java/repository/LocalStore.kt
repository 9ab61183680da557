package repository

import androidx.compose.ui.graphics.ImageBitmap

/**
 * Keeps images as files; the result is the path of the saved file.
 */
interface LocalStore {
    suspend fun saveImage(image: ImageBitmap): String
}
