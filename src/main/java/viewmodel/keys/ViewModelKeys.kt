package viewmodel.keys

import kotlin.reflect.KClass

/** The key under which a ViewModelStore keeps a class's default model: the same rule as ViewModelProvider's. */
object ViewModelKeys {
    fun getDefaultKey(modelClass: KClass<*>): String =
        "androidx.lifecycle.ViewModelProvider.DefaultKey:" + requireNotNull(modelClass.qualifiedName) {
            "Local and anonymous classes can not be ViewModels"
        }
}
