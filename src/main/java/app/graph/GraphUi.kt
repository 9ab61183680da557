package app.graph

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Receives the dataset of one graph point together with the colors to draw it with.
 */
@Composable
fun GraphContent(
    modifier: Modifier,
    graphData: GraphViewModel.GraphDataset,
    graphColors: GraphColors,
) {
}
