/*
 * Exposes ActivityMainBinding::inflate as a function object by delegating its invoke to that
 * reference.
 */
package com.elvobex.space

import android.view.LayoutInflater
import com.elvobex.space.databinding.ActivityMainBinding

internal object ActivityMainBindingInflater :
    (LayoutInflater) ->
        ActivityMainBinding by (ActivityMainBinding::inflate)
