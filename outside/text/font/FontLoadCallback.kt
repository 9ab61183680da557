/*
 * Adapts a FontsContractCompat font request to a suspended coroutine, resuming the continuation
 * with the retrieved typeface or cancelling it with an exception on failure.
 */
package text.font

import androidx.core.provider.FontsContractCompat
import android.graphics.Typeface
import app.loader.FontDescriptor
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * The font descriptor is used only in the failure message.
 */
class FontLoadCallback(
    private val continuation: CancellableContinuation<Typeface>,
    private val font: FontDescriptor
) : FontsContractCompat.FontRequestCallback() {
    override fun onTypefaceRequestFailed(reason: Int) {
        // Failure cancels the waiting coroutine, and the message carries the reason code and its
        // description.
        continuation.cancel(
            IllegalStateException(
                "Failed to load $font " +
                        "(reason=$reason, ${describeReason(reason)})"
            )
        )
    }

    override fun onTypefaceRetrieved(typeface: Typeface) {
        // A second resume of the same continuation throws, so each instance serves one request.
        continuation.resume(typeface)
    }

}
