package com.melrinix.map.ui.my

import android.view.LayoutInflater
import com.melrinix.map.databinding.FragmentMyBinding
import com.melrinix.map.databinding.*

/**
 * Adapts the generated inflate to a plain function type, so the binding can be built anywhere a
 * LayoutInflater is given.
 */
object MyFragmentBindingInflater : (LayoutInflater) -> FragmentMyBinding by FragmentMyBinding::inflate
