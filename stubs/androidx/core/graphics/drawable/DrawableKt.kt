// Stand-in for androidx.core's Drawable.toBitmap (not served here): draws the drawable on a bitmap
// of its intrinsic size, or of its bounds where it has none.
package androidx.core.graphics.drawable

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable

fun Drawable.toBitmap(
    width: Int = intrinsicWidth.takeIf { it > 0 } ?: bounds.width(),
    height: Int = intrinsicHeight.takeIf { it > 0 } ?: bounds.height(),
    config: Bitmap.Config? = null,
): Bitmap {
    val bitmap = Bitmap.createBitmap(width, height, config ?: Bitmap.Config.ARGB_8888)
    val oldBounds = copyBounds()
    setBounds(0, 0, width, height)
    draw(Canvas(bitmap))
    bounds = oldBounds
    return bitmap
}
