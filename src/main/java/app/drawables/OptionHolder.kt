package app.drawables

/**
 * Stateless singleton that stands for Res.string: the string getters are its extensions.
 */
object OptionHolder
