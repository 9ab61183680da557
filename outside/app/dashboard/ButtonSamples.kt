/*
 * Supplies four button bodies as composable lambdas with a RowScope receiver, which is the shape
 * of a Material3 Button content slot. Each lambda enters its nested object with with() so that
 * object's member extension render() can run on the lambda's RowScope. Three bodies show fixed
 * text. The counter body keeps its own remembered state and rewrites it from a coroutine, so its
 * label recomposes over time.
 */
package app.dashboard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.drawables.Res
import app.drawables.left
import app.drawables.settings
import io.github.alexzhirkevich.cupertino.CupertinoText
import kotlinx.coroutines.delay
import androidx.compose.foundation.layout.Arrangement
import org.jetbrains.compose.resources.stringResource

object ButtonSamples
{
    // render() is an extension declared inside the object, so it can only be called while that
    // object is an implicit receiver; with() supplies the object, and the lambda's RowScope
    // becomes the extension receiver.
    val nowButtonContent: (@Composable (RowScope.() -> Unit)) = { with(GetNowButtonSample) { render() } }

    val trendingButtonContent: (@Composable (RowScope.() -> Unit)) = { with(TrendingDownButtonSample) { render() } }

    val counterButtonContent: (@Composable (RowScope.() -> Unit)) = { with(CounterButtonSample) { render() } }

    val proOfferButtonContent: (@Composable (RowScope.() -> Unit)) = { with(ProOfferButtonSample) { render() } }

    object GetNowButtonSample
    {
        @Composable
        fun RowScope.render()
        {
            Text(
                text = "GET NOW",
                fontWeight = FontWeight.Bold
            )
        }
    }

    object TrendingDownButtonSample
    {
        @Composable
        fun RowScope.render()
        {
            // The label is a fixed prefix, a space, then the localized settings string; copy()
            // changes only the font family of bodyLarge.
            Text(
                text = ("\uD83D\uDCC9 " + (stringResource(Res.string.settings))),
                maxLines = 1,
                style = MaterialTheme.typography.bodyLarge.copy(fontFamily = FontFamily.Monospace)
            )
        }
    }

    object CounterButtonSample
    {
        // Public entry point for writing the counter; it only forwards to setCounterValue.
        fun updateCounterValue(counter: MutableState<(String)>, s: (String))
        {
            setCounterValue(counter, s)
        }

        private fun getCounterValue(counter: MutableState<(String)>): String
        {
            return counter.value
        }

        private fun setCounterValue(counter: MutableState<(String)>, value: (String))
        {
            counter.value = value
        }

        @Composable
        fun RowScope.render()
        {
            // remember keeps the same MutableState across recompositions, so the initial value is
            // used only when render() first enters the composition.
            val counter = remember { mutableStateOf("\uD83D\uDC4A") }
            // Swap in a new emoji every 30 seconds
            LaunchedEffect(Unit) {
                // The Unit key starts the effect once per entry into the composition; leaving the
                // composition cancels it at delay(), which is the only way this loop ends.
                while (true)
                {
                    delay(30000)
                    // Writing the MutableState invalidates the Text below, which read it during
                    // composition, so it recomposes with the value from getRandomEmoji().
                    updateCounterValue(
                        counter = counter,
                        s = getRandomEmoji()
                    )
                }
            }
            // The label is the current value, one space, then the localized left string; for
            // example, value V and string S give "V S".
            Text(
                text = ((getCounterValue(counter)) + " " + (stringResource(Res.string.left))),
                maxLines = 1,
                style = MaterialTheme.typography.bodyLarge.copy(fontFamily = FontFamily.Monospace)
            )
        }
    }

    object ProOfferButtonSample
    {
        @Composable
        fun RowScope.render()
        {
            // fillMaxWidth takes the full width the row offers, so the centred alignment centres
            // both lines across the button.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CupertinoText(
                    text = "GET PRO FOR FREE! \uD83D\uDE0E",
                    style = MaterialTheme.typography.titleMedium
                )
                // Puts a 4 dp gap between the headline and the smaller label.
                Spacer(
                    modifier = Modifier.height(4.dp)
                )
                CupertinoText(
                    text = "LIMITED TIME OFFER \u23F0",
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
    }

}
