/*
 * Shows a bottom sheet with three looping pickers for year, month and day, and passes the chosen
 * date to a callback when confirm is tapped. onViewCreated seeds the selection from today's date,
 * then sizes the sheet, fills the pickers and attaches listeners, in that order. The three
 * selected fields are shared state: the year and month listeners rebuild the day list and reset
 * the day to 1, while the day listener only records the day.
 */
package ui.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.auth.AppResources
import app.ui.loopview.OnItemSelectedListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melrinix.ui.databinding.DialogPickDateBinding
import java.util.Calendar

class DatePickerBottomSheet(private val onClickDate: (year: Int, month: Int, day: Int) -> Unit) : BottomSheetDialogFragment() {
    // The fragment manager re-creates the sheet through the no-argument constructor after a
    // restore. The caller's onClickDate can't be kept, so the re-created sheet closes (onCreate)
    // rather than drop the picked date; the user opens it again from the birthday row.
    constructor() : this({ _, _, _ -> })

    private lateinit var mBinding: DialogPickDateBinding

    /**
     * Month is 1-based (1..12), matching the months list and getDaysInMonth; all three are set in
     * onViewCreated before the pickers are filled.
     */
    private var selectedYear: Int = 0
    private var selectedMonth: Int = 0
    private var selectedDay: Int = 0

    /**
     * Each picker index maps into one of these lists, so a selection is read back with toInt on
     * the entry.
     */
    private var years = arrayListOf<String>()
    private var months = arrayListOf<String>()
    private var days = arrayListOf<String>()

    private fun setUpListeners() {

        mBinding.cancelText.setOnClickListener { dismiss() }

        mBinding.confirmText.setOnClickListener {
            onClickDate(selectedYear, selectedMonth, selectedDay)
            dismiss()
        }

        // dayLoop shows the years list, so index 0 is 1990. The day list is rebuilt because month
        // length can depend on the year, e.g. February has 29 entries for 2024 and 28 for 2023.
        mBinding.dayLoop.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                selectedYear = years[index].toInt()
                selectedDay = 1

                val dayCount = getDaysInMonth(selectedYear, selectedMonth)
                days.clear()

                for (i in 1..dayCount) {
                    days.add(i.toString())
                }

                // yearLoop shows the day list; position 0 is day 1, matching the reset of
                // selectedDay.
                mBinding.yearLoop.setItems(days)
                mBinding.yearLoop.setCurrentPosition(0)
            }
        })
        mBinding.monthLoop.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                selectedMonth = months[index].toInt()
                selectedDay = 1

                val dayCount = getDaysInMonth(selectedYear, selectedMonth)
                days.clear()

                for (i in 1..dayCount) {
                    days.add(i.toString())
                }

                mBinding.yearLoop.setItems(days)
                mBinding.yearLoop.setCurrentPosition(0)
            }
        })
        // yearLoop indexes into days, so index 4 gives day 5.
        mBinding.yearLoop.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                selectedDay = days[index].toInt()
            }
        })

    }

    private fun setUpSheetHeight() {
        val dialog = getDialog() as BottomSheetDialog
        // Thirty percent of screen height, e.g. 2400 px gives 720; peek and max are equal so the
        // sheet opens at that height and can't be dragged taller.
        val height = (resources.displayMetrics.heightPixels * 0.3f).toInt()
        dialog.behavior.peekHeight = height
        dialog.behavior.maxHeight = height

        //change height mannually
        val params = mBinding.contentLayout.layoutParams
        params.height = height
        mBinding.contentLayout.layoutParams = params

        populatePickers()
    }

    private fun populatePickers() {
        //years
        for (i in 1990..selectedYear) {
            years.add(i.toString())
        }
        mBinding.dayLoop.setInitPosition(years.size - 1)
        mBinding.dayLoop.setItems(years)

        //months
        for (i in 1..12) {
            months.add(i.toString())
        }
        // Subtracting 1 turns the 1-based month into an index, e.g. March sits at index 2.
        mBinding.monthLoop.setInitPosition(selectedMonth - 1)
        mBinding.monthLoop.setItems(months)

        //days
        val dayCount = getDaysInMonth(selectedYear, selectedMonth)
        days.clear()
        for (i in 1..dayCount) {
            days.add(i.toString())
        }
        mBinding.yearLoop.setInitPosition(selectedDay - 1)
        mBinding.yearLoop.setItems(days)


    }

    /**
     * Expects a 1-based month. Any month not listed, including values outside 1..12, yields 30.
     */
    fun getDaysInMonth(year: Int, month: Int): Int {
        val isLeapYear = year % 4 == 0
        return when (month) {
            1 -> 31   // January has 31 days
            2 -> if (isLeapYear) 29 else 28 // February has 28 or 29 days
            3 -> 31   // March has 31 days
            5 -> 31   // May has 31 days
            7 -> 31   // July has 31 days
            8 -> 31   // August has 31 days
            10 -> 31  // October has 31 days
            12 -> 31  // December has 31 days
            else -> 30 // April, June, September, November have 30 days
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, AppResources.StyleRes.dialogTheme)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DialogPickDateBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //initialize default calender values
        val calendar = Calendar.getInstance()
        selectedYear = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so adding 1 gives the 1..12 range used everywhere else.
        selectedMonth = calendar.get(Calendar.MONTH) + 1
        selectedDay = calendar.get(Calendar.DATE)

        setUpSheetHeight()
        setUpListeners()

    }
}
