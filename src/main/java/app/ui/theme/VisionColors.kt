package app.ui.theme

import androidx.compose.ui.graphics.Color

// The vision games wait on this background; the signal turns it green.
val VisionBackground = Color(0xFFB71C1C)

val VisionForeground = Color.White
