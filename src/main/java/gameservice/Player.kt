package gameservice

import androidx.compose.ui.graphics.ImageBitmap

/**
 * The player as the game service knows them: signed in or not, and their picture.
 */
data class Player(val isAuthenticated: Boolean, val avatar: ImageBitmap?)
