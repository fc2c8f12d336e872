package app.meta;

import j.d1_2;

/**
 * Marker interface with no members, so only its annotation matters.
 */
@d1_2(d1_2.a_2.LIBRARY_GROUP)
public interface LibraryGroupMarker {
}
