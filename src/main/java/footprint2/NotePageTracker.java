/*
 * ViewModel that holds a list position and logs a note page exposure event through Analytics.
 */
package footprint2;

import android.content.Context;


import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.MapsKt;

import java.util.Map;

import app.analytics.Analytics;

import androidx.lifecycle.ViewModel;

import org.jetbrains.annotations.NotNull;

public final class NotePageTracker extends ViewModel {
    /**
     * -1 means no position has been set. In this code only the getter and setter touch it.
     */
    public int position = -1;

    public final int getPosition() {
        return position;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void trackPageExposure(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Analytics analytics = Analytics.INSTANCE;
        Map<String, Object> params = MapsKt.createMapBuilder();
        params.put("noteSource", "profile");
        // Builds a one-entry map (noteSource = profile) and logs it as note_page_exp with "note"
        // as the last argument. Each call logs once, with no guard against repeats.
        analytics.logEvent(context, "note_page_exp", MapsKt.build(params), "note");
    }
}
