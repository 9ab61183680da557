package app.usecases

import services.AppRepository
import repository.LocalStore
import androidx.compose.ui.graphics.ImageBitmap

/**
 * The image is saved before sharing starts, because sharing uses the path the store returns.
 */
class ImageSharingUseCase(
    private val sharingService: AppRepository,
    private val imagesDataStore: LocalStore,
) {

    /**
     * Saves the image through the images data store and starts sharing the
     * returned path; [onShared] is handed to the sharing service.
     */
    suspend fun shareImage(
        imageRequest: ImageBitmap,
        onShared: () -> Unit,
    ) {
        // save the image to the store
        val localPath = imagesDataStore.saveImage(imageRequest)

        // and initiate sharing
        sharingService.shareImage(localPath, onShared)
    }
}
