package app.usecases

import services.AppRepository
import datastore.LocalStore
import h0.B0_2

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
        imageRequest: B0_2,
        onShared: () -> Unit,
    ) {
        // save the image to the store
        val localPath = imagesDataStore.saveImage(imageRequest)

        // and initiate sharing
        sharingService.share(localPath, onShared)
    }
}
