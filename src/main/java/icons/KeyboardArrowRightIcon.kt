/*
 * Builds the auto-mirrored right chevron ImageVector once and keeps it in a file-private cache for
 * later reads.
 */
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.AutoMirrored.Filled.KeyboardArrowRightIcon: ImageVector
    get() {
        if (cachedIcon != null) {
            return cachedIcon!!
        }
        cachedIcon = materialIcon(
            name = "AutoMirrored.Filled.KeyboardArrowRight",
            autoMirror = true,
        ) {
            materialPath {
                moveTo(8.59f, 16.59f)
                lineTo(13.17f, 12f)
                lineTo(8.59f, 7.41f)
                lineTo(10f, 6f)
                // From (10, 6), the relative step (6, 6) reaches the tip at (16, 12), so the
                // chevron points right.
                lineToRelative(6f, 6f)
                lineToRelative(-6f, 6f)
                lineToRelative(-1.41f, -1.41f)
                close()
            }
        }
        return cachedIcon!!
    }

/**
 * This stays null until the getter's first call, and after that it holds the built icon.
 */
private var cachedIcon: ImageVector? = null
