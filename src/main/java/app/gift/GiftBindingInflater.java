/*
 * Function object that inflates a FragmentGiftBinding from the LayoutInflater it is given;
 * GiftListFragment passes the shared INSTANCE to its base-class constructor. A null inflater
 * throws before inflation.
 */
package app.gift;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import com.melrinix.ui.databinding.FragmentGiftBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class GiftBindingInflater implements Function1<LayoutInflater, FragmentGiftBinding> {
    public static final GiftBindingInflater INSTANCE = new GiftBindingInflater();

    public GiftBindingInflater() {
    }

    @Override
    public final FragmentGiftBinding invoke(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return FragmentGiftBinding.inflate(inflater);
    }
}
