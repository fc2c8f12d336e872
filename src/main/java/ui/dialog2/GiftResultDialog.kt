/*
 * A full-screen dialog that shows exchanged rewards in a grid and sizes that grid from how many
 * rewards there are. Back presses and outside taps are disabled, so tapping the background layout
 * is the only way to close it. Taps on the image view go to a handler that does nothing, so they
 * do not reach the background and close the dialog.
 */
package ui.dialog2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.auth.AppResources
import app.ui.adapter.GiftResultAdapter
import com.melrinix.model.data.ExchangeReward
import com.melrinix.ui.databinding.DialogGiftResultBinding

class GiftResultDialog(private val context: Context, private val rewards: List<ExchangeReward>) : Dialog(context, AppResources.StyleRes.dialogTheme) {

    private lateinit var binding: DialogGiftResultBinding
    private var adapter: GiftResultAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogGiftResultBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        setupWindow()

        val displayMetrics = context.resources.displayMetrics
        binding.constraintLayout.setOnClickListener { onCloseClicked(it) }
        binding.imageView.setOnClickListener { onEmptyClick(it) }
        // At most three rewards per row
        val count = if(rewards.size >= 3) 3 else rewards.size
        val layoutParams = binding.recyclerView.layoutParams as ConstraintLayout.LayoutParams
        // Each column takes 0.2019 of the screen width, so on a 1080 px display two rewards give
        // 436 px and three give 654 px.
        layoutParams.width = (displayMetrics.widthPixels * (count * 0.2019)).toInt()
        // Height depends only on screen width: 1080 × 0.422667 gives 456 px, whatever the reward
        // count.
        layoutParams.height = (displayMetrics.widthPixels * 0.422667).toInt()
        layoutParams.bottomMargin = (displayMetrics.heightPixels * 0.02570379).toInt()
        binding.recyclerView.layoutParams = layoutParams

        // The span count equals the capped count, which keeps the columns matched to the width
        // computed above.
        val layoutManager = GridLayoutManager(context, count)
        binding.recyclerView.layoutManager = layoutManager

        adapter = GiftResultAdapter()
        binding.recyclerView.adapter = adapter
        adapter?.submitList(rewards)

    }

    private fun setupWindow(){
        val window = window
        val displayMetrics = context.resources.displayMetrics
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels

        // The window is set to the full display size, so the background layout covers the whole
        // screen.
        window?.attributes?.width = width
        window?.attributes?.height = height
        window?.attributes?.gravity = Gravity.CENTER

        // Back presses and outside taps are ignored, so the background click listener is the only
        // way to dismiss.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    private fun onCloseClicked(view: View){
        dismiss()
    }

    // Consumes clicks so they do not reach the views underneath
    private fun onEmptyClick(view: View){

    }

}
