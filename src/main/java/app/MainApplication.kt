package app

import android.app.Application
import android.content.Context
import org.koin.core.context.startKoin
import org.koin.dsl.module

/**
 * Starts Koin with the Android context; the app's own modules are loaded by the root composable.
 */
class MainApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            modules(module {
                single<Context> { this@MainApplication }
                single<Application> { this@MainApplication }
            })
        }
    }
}
