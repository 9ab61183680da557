package app.graph

import androidx.compose.ui.graphics.Color

/**
 * Data class to hold the color properties for the graph.
 */
data class GraphColors(
    val backgroundColor: Color,
    val lineColor: Color,
    val axisColor: Color
)
