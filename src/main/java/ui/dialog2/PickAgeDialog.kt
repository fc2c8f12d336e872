/*
 * Shows a bottom sheet with a scrolling ageLoop list of ages from 18 to 99 and reports the chosen
 * age through the callback passed at construction. onViewCreated first sizes the sheet, which also
 * fills the list, and then binds the listeners. Each selection in the list updates selectedAge.
 * Confirm passes selectedAge to the callback and dismisses, while cancel only dismisses.
 */
package ui.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.auth.AppResources
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melrinix.ui.databinding.DialogPickAgeBinding

class PickAgeDialog(
    private val onClickDate: (Int) -> Unit
) : BottomSheetDialogFragment() {
    private lateinit var mBinding: DialogPickAgeBinding
    /**
     * Holds the ages as strings in list order, so list position 0 is "18".
     */
    private var ages = arrayListOf<String>()
    /**
     * Matches initial position 0, so confirming without scrolling returns 18.
     */
    private var selectedAge = 18
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            AppResources.StyleRes.bottomSheetTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DialogPickAgeBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSheetHeight()
        bindListeners()
    }

    fun bindListeners() {
        mBinding.cancelText.setOnClickListener { dismiss() }
        mBinding.confirmText.setOnClickListener {
            onClickDate.invoke(selectedAge)
            dismiss()
        }
        // Maps the list position back to its number, for example position 5 to 23.
        mBinding.ageLoop.setOnItemSelectedListener { position ->
            selectedAge = ages[position].toInt()
        }
    }

    fun setupSheetHeight() {
        val dialog = dialog as BottomSheetDialog
        // Fixes the sheet at 30% of the screen, for example 720 px on a 2400 px display, by
        // setting the peek and max heights to the same value.
        val height = (resources.displayMetrics.heightPixels * 0.3F).toInt()
        dialog.behavior.apply {
            peekHeight = height
            maxHeight = height
        }
        val layoutParams = mBinding.contentLayout.layoutParams
        layoutParams.height = height
        mBinding.contentLayout.layoutParams = layoutParams
        populateAges()
    }

    fun populateAges() {
        // Adds 82 entries, 18 through 99 inclusive.
        for (i in 18..99) {
            ages.add(i.toString())
        }
        mBinding.ageLoop.setInitPosition(0)
        mBinding.ageLoop.setItems(ages)
    }
}
