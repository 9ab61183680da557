/*
 * Builds the auto-mirrored filled back-arrow ImageVector on first access and caches it in a
 * file-private variable, so later reads return the same instance.
 */
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.AutoMirrored.Filled.ArrowBackIcon: ImageVector
    get() {
        if (cachedIcon != null) {
            return cachedIcon!!
        }
        // autoMirror lets Compose flip the arrow in right-to-left layouts.
        cachedIcon = materialIcon(
            name = "AutoMirrored.Filled.ArrowBack",
            autoMirror = true,
        ) {
            materialPath {
                // This is one closed path: a horizontal shaft from x 20 back to 7.83, joined to an
                // arrowhead whose tip lands at (4, 12).
                moveTo(20f, 11f)
                horizontalLineTo(7.83f)
                lineToRelative(5.59f, -5.59f)
                lineTo(12f, 4f)
                lineToRelative(-8f, 8f)
                lineToRelative(8f, 8f)
                lineToRelative(1.41f, -1.41f)
                lineTo(7.83f, 13f)
                horizontalLineTo(20f)
                verticalLineToRelative(-2f)
                close()
            }
        }
        return cachedIcon!!
    }

private var cachedIcon: ImageVector? = null
