/*
 * Hosts the Compose root and points ActivityProvider at this activity until onDestroy. Chooser
 * results reach the share service only when Koin is running and its AppRepository binding is a
 * ShareServiceImpl; otherwise they are dropped.
 */
package app

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.engagement.ActivityProvider
import app.engagement.ShareServiceImpl
import services.AppRepository
import app.navigation.AppRoot
import org.koin.mp.KoinPlatform

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityProvider.activity = this
        setContent { AppRoot() }
    }

    // The share service asks the host activity to forward the chooser's result.
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        (KoinPlatform.getKoinOrNull()?.getOrNull<AppRepository>() as? ShareServiceImpl)?.onActivityResult(requestCode)
    }

    override fun onDestroy() {
        // A newer instance may already be registered, so only this one's own reference is cleared.
        if (ActivityProvider.activity === this) ActivityProvider.activity = null
        super.onDestroy()
    }
}
