/*
 * Inflates the voice-room list binding under the app theme and checks that its refresh-layout and
 * header fields are the same views that an id lookup finds in the root. It then starts a refresh
 * with no delay and checks that the listener has run once the main looper is idled.
 */
package com.melrinix.voicecall.databinding;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.elvobex.space.R;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The voice-room list's layout holds SmartRefreshLayout and its MaterialHeader: they inflate and refresh on androidx. */
@RunWith(RobolectricTestRunner.class)
public class FragmentLantaRenListBindingTest {

    @Test
    public void refreshLayoutInflatesAndRefreshes() {
        // Inflates through a context that has AppTheme applied, as an activity would give its
        // layouts.
        FragmentLantaRenListBinding binding =
                FragmentLantaRenListBinding.inflate(LayoutInflater.from(
                        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)));
        assertSame(binding.refreshLayout, binding.getRoot().findViewById(R.id.refresh_layout));
        assertSame(binding.refreshHeader, binding.getRoot().findViewById(R.id.refresh_header));

        AtomicBoolean refreshed = new AtomicBoolean();
        binding.refreshLayout.setOnRefreshListener(layout -> refreshed.set(true));
        // The zero delay still lets the refresh run through the main looper, which is why the
        // looper is idled before the flag is read.
        binding.refreshLayout.autoRefresh(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(refreshed.get());
    }
}
