package palette

import androidx.compose.ui.graphics.Color
import app.drawables.Res
import app.drawables.blue
import app.drawables.green
import app.drawables.orange
import app.drawables.red
import app.drawables.violet
import app.drawables.yellow
import resources.LocalizedText

/**
 * The colours the colour games deal, each with its name.
 */
object ColorPalette {
    data class PaletteColor(val color: Color, val name: LocalizedText)

    private val colors = listOf(
        PaletteColor(Color(0xFFE53935), Res.string.red),
        PaletteColor(Color(0xFFFB8C00), Res.string.orange),
        PaletteColor(Color(0xFFFDD835), Res.string.yellow),
        PaletteColor(Color(0xFF43A047), Res.string.green),
        PaletteColor(Color(0xFF1E88E5), Res.string.blue),
        PaletteColor(Color(0xFF8E24AA), Res.string.violet),
    )

    fun allColors(): List<PaletteColor> = colors

    // The colour that every round of a filled game asks for.
    fun fallbackColor(): Color = colors[3].color
}
