package app.drawables

/**
 * Stateless singleton that stands for Res.drawable: the drawable getters are its extensions.
 */
object MarkerHolder
