package app.graphics

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import g0.l_2
import g0.m_2

fun drawableSize(drawable: Drawable): Long = drawable.computeSize()

fun mainHandler(): Handler = cachedMainHandler()

/**
 * Negative intrinsic width or height means the drawable has no intrinsic size, so the fallback
 * applies.
 */
private fun Drawable.computeSize(): Long =
    if (intrinsicWidth >= 0 && intrinsicHeight >= 0) {
        m_2.a(intrinsicWidth, intrinsicHeight)
    } else {
        l_2.b.a()
    }

private val mainHandlerLazy = lazy(LazyThreadSafetyMode.NONE) { Handler(Looper.getMainLooper()) }

private fun cachedMainHandler(): Handler = mainHandlerLazy.value
