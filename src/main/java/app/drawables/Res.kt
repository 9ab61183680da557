package app.drawables

/**
 * The app's compose resources: texts under Res.string and images under Res.drawable.
 */
object Res {
    object string
    object drawable
}
