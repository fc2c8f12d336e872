/*
 * Returns the ViewModel stored under a key, and creates one through the factory only when that
 * entry is missing or of another class. Lookup, creation and storing all run under one lock, so
 * concurrent callers with the same key get a single instance.
 */
package viewmodel.provider

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import viewmodel.keys.ViewModelKeys
import kotlin.reflect.KClass

public class ViewModelProviderImpl(
    private val store: ViewModelStore,
    private val factory: ViewModelProvider.Factory,
    private val defaultExtras: CreationExtras
) {
    private val lock = Any()

    public fun <T : ViewModel> getViewModel(modelClass: KClass<T>, key: String = ViewModelKeys.getDefaultKey(modelClass)): T {
        synchronized(lock) {
            val viewModel = store[key]
            // isInstance is false for null and for a different class; in either case a new
            // instance replaces whatever was under the key.
            if (modelClass.isInstance(viewModel)) {
                // A requery factory is notified each time an existing instance is reused.
                if (factory is ViewModelProvider.OnRequeryFactory) {
                    factory.onRequery(viewModel!!)
                }

                return viewModel as T
            } else {
                // Copies defaultExtras and adds the key, so the factory can read which key it
                // creates for.
                val extras = MutableCreationExtras(defaultExtras)
                extras.set(ViewModelProvider.VIEW_MODEL_KEY, key)
                return factory.create(modelClass, extras).also { store.put(key, it) } as T
            }
        }
    }
}
