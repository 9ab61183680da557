/*
 * Runs the whole app under Robolectric and drives the dashboard's top bar, the settings and the
 * paywall through Compose UI tests. Each test starts the app with startApp, moves through it by
 * waiting for visible texts with awaitText and clicking them, and checks outcomes through the
 * activity's Robolectric shadow and its back presses. stopKoin after each test clears the
 * dependency container, so the next startApp can start it again.
 */
package app.settings

import android.content.Intent
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import app.awaitText
import app.koin
import app.openGame
import app.startApp
import com.revenuecat.purchases.kmp.Purchases
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.SettingsRepository

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class SettingsAndPaywallTest {
    @After
    fun endKoin() = stopKoin()

    /** The dashboard's top bar: the subscription button, the leaderboards and the settings. */
    private fun ComposeUiTest.topBarButton(index: Int) {
        awaitText("Group 1 name")
        val buttons = onAllNodes(hasClickAction())
        // Keeps only the clickable nodes that are laid out with a width and whose bottom edge is
        // above 50 px in root coordinates. withIndex keeps each node's place in the full list,
        // which the click below needs.
        val top = buttons.fetchSemanticsNodes().withIndex().filter { it.value.boundsInRoot.run { width > 0f && bottom < 50f } }
        // Sorting by the left edge makes the index count from left to right, so 0 is the leftmost
        // button.
        buttons[top.sortedBy { it.value.boundsInRoot.left }[index].index].performClick()
    }

    @Test
    fun theSettingsManageTheSubscriptionAndBackReturns() = runComposeUiTest {
        val activity = startApp()
        topBarButton(2)
        awaitText("Manage subscriptions").performClick()
        // Takes the next intent the activity started that has not been read yet, or null if there
        // is none.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://play.google.com/store/account/subscriptions", intent.dataString)
        activity.onBackPressed()
        awaitText("Group 1 name")
    }

    @Test
    fun aPurchaseThatDoesNotCompleteLeavesTheGameLockedUntilAnEntitlementIsGranted() = runComposeUiTest {
        val activity = startApp()
        // DataTest makes the same saves and then finds game 3 with no access, so here opening Game
        // 3 shows the paywall instead of starting.
        runBlocking { repeat(3) { koin<SettingsRepository>().saveValue(3) } }
        openGame("Group 1 name", "Game 3")
        awaitText("Get premium").performClick()
        awaitText("Buy subscription").performClick()
        awaitText("was not completed")
        activity.onBackPressed()
        openGame("Group 1 name", "Game 3")
        awaitText("Get access to the game")
        // Granting the entitlement on the shared Purchases instance unlocks the game without any
        // purchase flow, as the next steps check.
        Purchases.sharedInstance.grantEntitlement("pro", subscription = true)
        awaitText("Get premium").performClick()
        awaitText("You are already subscrib")
        activity.onBackPressed()
        openGame("Group 1 name", "Game 3")
        awaitText("Click to start")
        activity.onBackPressed()
        topBarButton(0)
        awaitText("Wrong answer")
    }
}
