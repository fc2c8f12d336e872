/*
 * Marker interface with no members, restricted to use within its own library group.
 */
package app.meta;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface LibraryGroupMarker {
}
