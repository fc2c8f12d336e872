/*
 * Wraps FragmentHomeBinding.inflate in a function object, shared through one companion instance,
 * for code that takes an inflater function.
 */
package com.melrinix.map.ui.home

import android.view.LayoutInflater
import com.melrinix.map.databinding.FragmentHomeBinding

class BindingInflater : (LayoutInflater) -> FragmentHomeBinding {
    companion object {
        val instance = BindingInflater()
    }
    
    override fun invoke(inflater: LayoutInflater): FragmentHomeBinding = FragmentHomeBinding.inflate(inflater)
}
