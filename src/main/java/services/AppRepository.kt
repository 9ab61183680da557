package services

/**
 * Shares an image file or a text through the system's share sheet.
 */
interface AppRepository {
    fun shareImage(imagePath: String, onComplete: () -> Unit)

    fun shareText(url: String, onComplete: () -> Unit)
}
