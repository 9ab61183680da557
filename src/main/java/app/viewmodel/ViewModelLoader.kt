package app.viewmodel

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass
import org.koin.compose.viewmodel.koinViewModel

object ViewModelLoader {
    /**
     * The view model of the class from Koin, kept by the current ViewModelStoreOwner (on a route, its
     * back-stack entry, whose arguments reach the view model's SavedStateHandle).
     */
    @Composable
    inline fun <reified T : ViewModel> load(vmClass: KClass<T>): T = koinViewModel()
}
