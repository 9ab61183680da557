package text.font

import X0.g_2
import android.graphics.Typeface
import app.loader.FontDescriptor
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class FontLoadCallback(
    private val continuation: CancellableContinuation<Typeface>,
    private val font: FontDescriptor
) : g_2.c_2() {
    override fun a(reason: Int) {
        // Failure cancels the waiting coroutine, and the message carries the reason code and its
        // description.
        continuation.cancel(
            IllegalStateException(
                "Failed to load $font " +
                        "(reason=$reason, ${describeReason(reason)})"
            )
        )
    }

    override fun b(typeface: Typeface) {
        continuation.resume(typeface)
    }

}
