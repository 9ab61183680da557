/*
 * Builds the auto-mirrored left chevron ImageVector once and keeps it in a file-private cache for
 * later reads.
 */
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.AutoMirrored.Filled.KeyboardArrowLeftIcon: ImageVector
    get() {
        if (cachedIcon != null) {
            return cachedIcon!!
        }
        cachedIcon = materialIcon(
            name = "AutoMirrored.Filled.KeyboardArrowLeft",
            autoMirror = true,
        ) {
            materialPath {
                // This is a closed chevron pointing left: from (14, 6), lineToRelative(-6, 6)
                // reaches the tip at (8, 12).
                moveTo(15.41f, 16.59f)
                lineTo(10.83f, 12f)
                lineToRelative(4.58f, -4.59f)
                lineTo(14f, 6f)
                lineToRelative(-6f, 6f)
                lineToRelative(6f, 6f)
                lineToRelative(1.41f, -1.41f)
                close()
            }
        }
        return cachedIcon!!
    }

/**
 * It is private to this file, so it does not clash with the same-named caches in the other icon
 * files.
 */
private var cachedIcon: ImageVector? = null
