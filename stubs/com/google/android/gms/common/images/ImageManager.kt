// Stand-in for Google Play services' ImageManager (part of the sign-in service): the player's
// picture is a plain solid placeholder.
package com.google.android.gms.common.images

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri

class ImageManager private constructor() {
    fun interface OnImageLoadedListener {
        fun onImageLoaded(uri: Uri, drawable: Drawable?, isRequestedDrawable: Boolean)
    }

    fun loadImage(listener: OnImageLoadedListener, uri: Uri) =
        listener.onImageLoaded(uri, ColorDrawable(Color.rgb(0x1E, 0x88, 0xE5)).apply { setBounds(0, 0, 64, 64) }, true)

    companion object {
        @JvmStatic
        fun create(context: Context) = ImageManager()
    }
}
