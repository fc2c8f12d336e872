/*
 * Lazily wraps support menu items and submenus in MenuItemWrapper and SubMenuWrapper, caching each
 * wrapper by its source so repeated calls return the same object. Both caches stay null until the
 * first wrap of their kind, and every method checks for that. removeGroup and removeItem prune
 * cached item wrappers as entries leave the menu, and clear empties both caches without dropping
 * them.
 */
package app.menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.internal.view.SupportSubMenu;

public abstract class MenuWrapper {
    public final Context context;
    /**
     * Keyed by the wrapped source item; null until wrapMenuItem first sees a SupportMenuItem.
     */
    public SimpleArrayMap<SupportMenuItem, MenuItem> menuItemCache;
    public SimpleArrayMap<SupportSubMenu, SubMenu> subMenuCache;

    public MenuWrapper(Context context) {
        super();
        this.context = context;
    }

    /**
     * Items that are not SupportMenuItem are returned unchanged and never cached.
     */
    public final MenuItem wrapMenuItem(MenuItem item) {
        if (item instanceof SupportMenuItem) {
            SupportMenuItem wrappable = (SupportMenuItem)item;
            if (this.menuItemCache == null) {
                this.menuItemCache = new SimpleArrayMap<>();
            }

            SimpleArrayMap<SupportMenuItem, MenuItem> cache = this.menuItemCache;
            MenuItem wrapped = cache.get(wrappable);
            // Creates a wrapper only on a cache miss, so one source item keeps a single wrapper
            // across calls.
            if (wrapped == null) {
                wrapped = new MenuItemWrapper(this.context, wrappable);
                cache.put(wrappable, wrapped);
            }

            return wrapped;
        } else {
            return item;
        }
    }

    /**
     * Uses the same lazy cache scheme as wrapMenuItem, kept in a separate map for submenus.
     */
    public final SubMenu wrapSubMenu(SubMenu subMenu) {
        if (subMenu instanceof SupportSubMenu) {
            SupportSubMenu wrappable = (SupportSubMenu)subMenu;
            if (this.subMenuCache == null) {
                this.subMenuCache = new SimpleArrayMap<>();
            }

            SimpleArrayMap<SupportSubMenu, SubMenu> cache = this.subMenuCache;
            SubMenu cached = cache.get(wrappable);
            SubMenu subMenuWrapper = cached;
            if (cached == null) {
                subMenuWrapper = new SubMenuWrapper(this.context, wrappable);
                cache.put(wrappable, subMenuWrapper);
            }

            return subMenuWrapper;
        } else {
            return subMenu;
        }
    }

    public final void clear() {
        SimpleArrayMap<SupportMenuItem, MenuItem> menuItems = this.menuItemCache;
        if (menuItems != null) {
            menuItems.clear();
        }

        SimpleArrayMap<SupportSubMenu, SubMenu> subMenus = this.subMenuCache;
        if (subMenus != null) {
            subMenus.clear();
        }

    }

    /**
     * Removes every cached item in the group. For example, with groups [1, 2, 1] and groupId 1,
     * index 0 is removed and revisited as group 2, then index 1 is removed, leaving [2].
     */
    public final void removeGroup(int groupId) {
        if (this.menuItemCache == null) {
            return;
        } else {
            int index = 0;

            for(; index < this.menuItemCache.size(); ++index) {
                if (this.menuItemCache.keyAt(index).getGroupId() == groupId) {
                    this.menuItemCache.removeAt(index);
                    // Stay on the same index after the entries shift down.
                    --index;
                }
            }
        }
    }

    /**
     * Unlike removeGroup, this stops after the first match, so at most one cached entry with this
     * id is removed.
     */
    public final void removeItem(int itemId) {
        if (this.menuItemCache == null) {
            return;
        } else {
            int index = 0;

            for(; index < this.menuItemCache.size(); ++index) {
                if (this.menuItemCache.keyAt(index).getItemId() == itemId) {
                    this.menuItemCache.removeAt(index);
                    break;
                }
            }
        }
    }
}
