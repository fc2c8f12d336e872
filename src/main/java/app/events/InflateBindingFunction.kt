/*
 * Wraps FragmentNotePublishBinding.inflate as a singleton one-argument function object, so code
 * expecting a LayoutInflater-to-binding function can take it in place of a lambda.
 */
package app.events

import android.view.LayoutInflater
import com.melrinix.map.databinding.FragmentNotePublishBinding
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal object InflateBindingFunction :
    FunctionReferenceImpl(
        1,
        FragmentNotePublishBinding::class.java,
        "inflate",
        "inflate(Landroid/view/LayoutInflater;)Lcom/melrinix/map/databinding/FragmentNotePublishBinding;",
        0,
    ), Function1<LayoutInflater, FragmentNotePublishBinding> {
    /**
     * Uses the single-argument inflate, so no parent view or attach flag is passed.
     */
    override fun invoke(inflater: LayoutInflater): FragmentNotePublishBinding =
        FragmentNotePublishBinding.inflate(inflater)
}
