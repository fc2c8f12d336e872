/*
 * Immutable holder for one loading flag, with equality, hashing and printing by that flag, plus
 * copy to make a variant with the flag changed.
 */
package app.search;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SearchFollowCheck {
    public final boolean isLoading;

    public SearchFollowCheck(boolean isLoading) {
        this.isLoading = isLoading;
    }

    /**
     * Mask bit 1 keeps the current flag, so mask 1 with any z returns a copy equal to this one.
     */
    public static SearchFollowCheck copy$default(SearchFollowCheck searchFollowCheck, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            z = searchFollowCheck.isLoading;
        }
        return searchFollowCheck.copy(z);
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    @NotNull
    public final SearchFollowCheck copy(boolean isLoading) {
        return new SearchFollowCheck(isLoading);
    }

    public final boolean component1() {
        return this.isLoading;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchFollowCheck)) {
            return false;
        }
        SearchFollowCheck searchFollowCheck = (SearchFollowCheck) obj;
        if (this.isLoading != searchFollowCheck.isLoading) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so equal flags give equal
        // hashes.
        return Boolean.hashCode(this.isLoading);
    }

    @Override
    @NotNull
    public String toString() {
        return "SearchFollowCheck(isLoading=" + this.isLoading + ")";
    }
}
