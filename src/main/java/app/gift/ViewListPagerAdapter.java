package app.gift;

import android.view.View;
import android.view.ViewGroup;

import d20.m0_2;

import java.util.ArrayList;
import java.util.List;

import q8.a_2;

import z80.l_2;

/**
 * Pages are whole View objects. j attaches the view at position and returns it as the page key,
 * and b detaches that same object.
 */
public final class ViewListPagerAdapter extends a_2 {

    @l_2
    public List<View> views = new ArrayList();

    @Override
    public void b(@l_2 ViewGroup container, int position, @l_2 Object object) {
        m0_2.p(container, "container");
        m0_2.p(object, "object");
        container.removeView((View) object);
    }

    @Override
    public int e() {
        return this.views.size();
    }

    @Override
    @l_2
    public Object j(@l_2 ViewGroup container, int position) {
        m0_2.p(container, "container");
        View view = this.views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public boolean k(@l_2 View view, @l_2 Object object) {
        m0_2.p(view, "view");
        m0_2.p(object, "object");
        return m0_2.g(view, object);
    }

    @l_2
    public final List<View> getViews() {
        return this.views;
    }

    /**
     * The previous list is emptied before the swap, so a reference obtained earlier from getViews
     * ends up empty too.
     */
    public final void replaceViews(@l_2 List<View> views) {
        m0_2.p(views, "views");
        this.views.clear();
        this.views = views;
        l();
    }

    /**
     * Swaps the list without clearing the old one and without calling l().
     */
    public final void setViews(@l_2 List<View> list) {
        m0_2.p(list, "<set-?>");
        this.views = list;
    }
}
