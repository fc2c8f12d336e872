package app.gift;

import android.view.LayoutInflater;

import c20.l_2;

import com.melrinix.ui.databinding.FragmentGiftBinding;

import d20.i0_2;
import d20.m0_2;

public final class GiftBindingInflater extends i0_2 implements l_2<LayoutInflater, FragmentGiftBinding> {
    /**
     * Shared instance handed to GiftListFragment's constructor to build its FragmentGiftBinding
     * from a LayoutInflater.
     */
    public static final GiftBindingInflater INSTANCE = new GiftBindingInflater();

    public GiftBindingInflater() {
        super(1, FragmentGiftBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinix/ui/databinding/FragmentGiftBinding;", 0);
    }

    @Override
    public final FragmentGiftBinding invoke(LayoutInflater lp) {
        m0_2.p(lp, "p0");
        return FragmentGiftBinding.inflate(lp);
    }
}
