package app.theme

import androidx.compose.ui.text.TextStyle

/**
 * A timer's text: every digit takes the same width, so the time does not jump while it runs.
 */
fun timerTextStyle(style: TextStyle): TextStyle = style.copy(fontFeatureSettings = "tnum")
