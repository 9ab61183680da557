package resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource

// The game model names compose resources by what they are for.
typealias LocalizedText = StringResource

typealias GameIconImage = DrawableResource
