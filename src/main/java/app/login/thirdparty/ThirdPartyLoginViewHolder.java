package app.login.thirdparty;

import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.login.databinding.ItemLoginThirdBinding;

import kotlin.jvm.internal.Intrinsics;

import app.push2.ThirdPartyPlatform;

import org.jetbrains.annotations.NotNull;

public final class ThirdPartyLoginViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public final ItemLoginThirdBinding binding;

    public ThirdPartyLoginViewHolder(@NotNull ItemLoginThirdBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    /**
     * Holders are reused, so every bind must reset each view it touches. Only the logo is set
     * here, and tap handling lives in the adapter.
     */
    public final void bind(@NotNull ThirdPartyPlatform api) {
        Intrinsics.checkNotNullParameter(api, "api");
        binding.iconView.setImageResource(api.getThirdPartLogo());
    }
}
