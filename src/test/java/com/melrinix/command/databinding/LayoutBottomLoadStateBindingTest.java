/*
 * Checks the generated binding for the bottom load-state layout. Inflating it yields fields that
 * are the very views found by id under its root. Binding an empty layout throws a
 * NullPointerException naming the first required view it misses, the progress view.
 */
package com.melrinix.command.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import resources.R;

@RunWith(RobolectricTestRunner.class)
public class LayoutBottomLoadStateBindingTest {

    @Test
    public void inflateBindsTheLayoutsViews() {
        LayoutBottomLoadStateBinding binding =
                LayoutBottomLoadStateBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));

        assertSame(binding.tvLoadState, binding.getRoot().findViewById(R.id.tvLoadState));
        assertSame(binding.progress, binding.getRoot().findViewById(R.id.progress));
    }

    @Test
    public void bindNamesTheFirstMissingView() {
        // An empty container has none of the layout's ids, so bind fails on the first lookup it
        // makes.
        ConstraintLayout empty = new ConstraintLayout(RuntimeEnvironment.getApplication());

        NullPointerException e = assertThrows(NullPointerException.class,
                () -> LayoutBottomLoadStateBinding.bind(empty));
        assertEquals("Missing required view with ID: com.elvobex.space:id/progress", e.getMessage());
    }
}
