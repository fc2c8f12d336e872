package app.login.thirdparty;

import android.widget.TextView;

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
     * Holders are reused, so every bind must reset each view it touches. The logo and the login's
     * name under it are set here, and tap handling lives in the adapter.
     */
    public final void bind(@NotNull ThirdPartyPlatform api) {
        Intrinsics.checkNotNullParameter(api, "api");
        binding.iconView.setImageResource(api.getThirdPartLogo());
        TextView name = binding.getRoot().findViewById(com.elvobex.space.R.id.label);
        name.setText(api.getThirdPartName());
    }
}
