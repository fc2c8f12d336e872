/*
 * Supplies the footer view that a BaseRecyclerViewAdapterHelper list shows while paging. The
 * adapter calls getRootView once to inflate the footer from one layout, then asks the four state
 * getters for the sub-view to display while loading, after a failure, after a completed page and
 * when no data remains. Each getter returns a child of that same inflated layout. Each getter also
 * rewrites that child's caption with fixed Chinese text every time it is called.
 */
package com.melrinix.voicecall.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res2.AppResources
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.util.getItemView
import view.util.DimenUtils

class CustomLoadMoreView(
    var bottomMargin: Int = 0,
    var hideLoading: Boolean = false,
    var context: Context
) : BaseLoadMoreView() {
    override fun getRootView(parent: ViewGroup): View {
        // getItemView inflates against the parent, so the view receives layout params from the
        // RecyclerView. The cast below relies on this.
        val view = parent.getItemView(
            AppResources.LayoutRes.loadMoreLayout
        )
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        // bottomMargin is given in dp and converted to pixels here, so a value of 8 becomes
        // DimenUtils.dpToPx(8). The default of 0 leaves no gap below the footer.
        layoutParams.bottomMargin = DimenUtils.dpToPx(bottomMargin)
        return view
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        // The captions are assigned in code, so the layout's own text for these views is always
        // overwritten.
        return holder.getView<View>(
            AppResources.DrawableRes.loadingView).apply {
            findViewById<TextView>(
                AppResources.DrawableRes.loadingText).text = "数据加载中！"
        }
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView<View>(
            AppResources.DrawableRes.loadFailView).apply {
            findViewById<TextView>(
                AppResources.DrawableRes.loadFailText).text = "加载数据失败，点击重试！"
        }
    }

    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.getView<View>(
            AppResources.DrawableRes.loadCompleteView).apply {
            findViewById<TextView>(
                AppResources.DrawableRes.loadCompleteText).text = "加载成功！"
        }
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView<View>(
            AppResources.DrawableRes.loadEndView).apply {
            findViewById<TextView>(
                AppResources.DrawableRes.loadEndText).text = "暂时没有更多数据咯！"
        }
    }

}
