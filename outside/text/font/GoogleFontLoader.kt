/*
 * Loads a font descriptor by turning a callback-based provider request into a suspending call, so
 * loadFont returns only once the request's callback resumes the coroutine. Synchronous creation is
 * refused.
 */
package text.font

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import app.loader.FontDescriptor
import kotlinx.coroutines.suspendCancellableCoroutine

object GoogleFontLoader : FontDescriptor.Loader {

    private fun createHandler(): Handler {
        // Threads without a looper fall back to the main looper, so the handler always has one.
        val looper = Looper.myLooper() ?: Looper.getMainLooper()
        return HandlerFactory.create(looper)
    }

    override suspend fun loadFont(context: Context, font: FontDescriptor): Typeface {
        return loadGoogleFont(
            context = context,
            font = font,
            requester = FontsRequesterImpl
        )
    }

    internal suspend fun loadGoogleFont(
        context: Context,
        font: FontDescriptor,
        requester: FontsRequester,
    ): Typeface {
        // Any other descriptor type fails with IllegalArgumentException before a request is made.
        require(font is GoogleFontImpl) { "Only GoogleFontImpl supported (actual $font)" }

        return suspendCancellableCoroutine { continuation ->
            requester.requestFont(
                context = context,
                request = font.request,
                fontWeight = font.weight,
                handler = createHandler(),
                callback = FontLoadCallback(continuation, font)
            )
        }
    }

    override fun createTypeface(context: Context, font: FontDescriptor): Typeface {
        // This always throws IllegalStateException, so callers must use loadFont.
        error("GoogleFont only support async loading: $font")
    }
}
