/*
 * Shows one emoji: the image comes from the registry's resource id for the emoji's id, and the
 * label is the emoji's text.
 */
package app.lantaren.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.model.im.IMEmoji;
import com.garvidor.netease_im_ui.databinding.LayoutImMoreEmojiBinding;

import app.auth.EmojiRegistry;

public final class MessageEmojiViewHolder extends RecyclerView.ViewHolder {

    public final @NonNull LayoutImMoreEmojiBinding binding;

    public MessageEmojiViewHolder(@NonNull LayoutImMoreEmojiBinding mBinding) {
        super(mBinding.getRoot());
        binding = mBinding;
    }

    public void bind(@NonNull IMEmoji data) {
        binding.emojiImage.setImageResource(EmojiRegistry.INSTANCE.getEmojiResId(data.getEmojiId()));
        CharSequence text = data.getText();
        // Every bracket is removed, not only the ends, so "[smile]" becomes "smile"; a null text
        // leaves label null, which clears any text a recycled row still shows.
        String label = null;
        if (text != null) {
            // drop the '[' and ']' around the emoji text
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                if (c != '[' && c != ']') {
                    builder.append(c);
                }
            }
            label = builder.toString();
        }
        binding.label.setText(label);
    }
}
