package social.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import c10.o2_2;

import com.melrinix.map.databinding.LayoutSocialHistoryHeaderItemBinding;

import c20.a_2;

import d20.m0_2;

import z80.l_2;
import z80.m_2;

/**
 * Always exactly one row. It shows the title text when the title is non-empty, and the centered
 * image otherwise (see bindTitle).
 */
public final class SocialHistoryHeaderAdapter extends RecyclerView.Adapter<SocialHistoryHeaderViewHolder> {
    @m_2
    public String title;
    @m_2
    public final a_2<o2_2> onHeaderClick;

    public SocialHistoryHeaderAdapter(@m_2 String title, @m_2 a_2<o2_2> onHeaderClick) {
        this.title = title;
        this.onHeaderClick = onHeaderClick;
    }

    /**
     * The callback may be null, in which case a header tap does nothing. It is read from the
     * adapter at tap time, not captured when the listener was made.
     */
    public static final void onHeaderItemClick(SocialHistoryHeaderAdapter adapter, View view) {
        a_2<o2_2> onHeaderClick = adapter.onHeaderClick;
        if (onHeaderClick != null) {
            onHeaderClick.invoke();
        }
    }

    @Override
    public int getItemCount() {
        // One row even when the title is null or empty, because the holder then falls back to the
        // image.
        return 1;
    }

    @Override
    public void onBindViewHolder(@l_2 SocialHistoryHeaderViewHolder holder, int position) {
        m0_2.p(holder, "holder");
        holder.bindTitle(title);
    }

    @Override
    @l_2
    public SocialHistoryHeaderViewHolder onCreateViewHolder(@l_2 ViewGroup parent, int viewType) {
        m0_2.p(parent, "parent");
        LayoutSocialHistoryHeaderItemBinding layoutSocialHistoryHeaderItemBinding = LayoutSocialHistoryHeaderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        m0_2.o(layoutSocialHistoryHeaderItemBinding, "inflate(...)");
        layoutSocialHistoryHeaderItemBinding.tvLayoutHead.setOnClickListener((view) -> {
            onHeaderItemClick(this, view);
        });
        return new SocialHistoryHeaderViewHolder(layoutSocialHistoryHeaderItemBinding);
    }

    /**
     * Does not notify the adapter. Call notifyItemChanged(0) afterwards, or the visible row keeps
     * its old title.
     */
    public final void setTitle(@m_2 String title) {
        this.title = title;
    }

    @m_2
    public final String getTitle() {
        return this.title;
    }
}
