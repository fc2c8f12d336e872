package app.gift;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import androidx.viewpager.widget.PagerAdapter;

import org.jetbrains.annotations.NotNull;

/**
 * Pages are whole View objects. instantiateItem attaches the view at position and returns it as the page key,
 * and destroyItem detaches that same object.
 */
public final class ViewListPagerAdapter extends PagerAdapter {

    @NotNull
    public List<View> views = new ArrayList();

    @Override
    public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object object) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "object");
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return this.views.size();
    }

    @Override
    @NotNull
    public Object instantiateItem(@NotNull ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        View view = this.views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NotNull View view, @NotNull Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");
        return Intrinsics.areEqual(view, object);
    }

    @NotNull
    public final List<View> getViews() {
        return this.views;
    }

    /**
     * When a different list is passed, the previous list is emptied before the swap, so a reference
     * obtained earlier from getViews ends up empty too.
     */
    public final void replaceViews(@NotNull List<View> views) {
        Intrinsics.checkNotNullParameter(views, "views");
        if (this.views != views) {
            this.views.clear();
        }
        this.views = views;
        notifyDataSetChanged();
    }

    /**
     * Swaps the list without clearing the old one and without calling notifyDataSetChanged().
     */
    public final void setViews(@NotNull List<View> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.views = list;
    }
}
