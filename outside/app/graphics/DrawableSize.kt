/*
 * Builds a Compose Size from a drawable's intrinsic dimensions, and hands out one Handler bound to
 * the main looper that is created on first use and reused afterward.
 */
package app.graphics

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.compose.ui.geometry.Size

fun drawableSize(drawable: Drawable): Size = drawable.computeSize()

fun mainHandler(): Handler = cachedMainHandler()

/**
 * Drawables report -1 when they have no intrinsic dimension, so a negative width or height yields
 * Size.Unspecified rather than a partial size.
 */
private fun Drawable.computeSize(): Size =
    if (intrinsicWidth >= 0 && intrinsicHeight >= 0) {
        Size(intrinsicWidth.toFloat(), intrinsicHeight.toFloat())
    } else {
        Size.Unspecified
    }

private val mainHandlerLazy = lazy(LazyThreadSafetyMode.NONE) { Handler(Looper.getMainLooper()) }

private fun cachedMainHandler(): Handler = mainHandlerLazy.value
