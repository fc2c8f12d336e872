/*
 * Shows a six-slot player ranking plus song-pack and start controls, and hands every user action
 * back to its owner through the public function properties. Rank data enters through setRankData.
 * It merges incoming players with the rows already shown, keeps the full merged list in
 * allRankData, and pads the visible part with empty entries. updateRankData re-scores that list
 * and feeds it back through setRankData. The chosen pack id and name are shared by the select
 * dialog, initSelectPack and the start button, and start does nothing until a pack id is set.
 */
package com.melrinix.voicecall.widget.grab_sing_widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.InflateException
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import app.media.SoundPlayer
import app.media.setDebouncedClick
import app.push2.loadImage
import app.res2.R
import app.voicecall.ixletec.SongPacksDialog
import lantaren.LantaRenIxleTecControlViewModel as IxleTecControlViewModel
import app.lantaren.adapter.GrabSuccessAdapter
import com.melrinix.command.base.BaseApplication
import com.melrinix.model.data.PlayersData
import com.melrinix.model.data.SongScoreData
import com.melrinix.voicecall.databinding.LayoutLantaRenIxleTecRankViewBinding
import com.melrinix.voicecall.helper.CloudIMHelper

class LantaRenIxleTecRankView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    // The binding's inflate method is looked up by its name in the built binding class
    private val mBinding: LayoutLantaRenIxleTecRankViewBinding = run {
        val inflater = LayoutInflater.from(this.context)
        val inflate = LayoutLantaRenIxleTecRankViewBinding::class.java.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        // inflate is static, so it is invoked with a null receiver; attachToParent is false, which
        // is why the root is added by hand below.
        val binding = inflate.invoke(null, inflater, this, false)
        if (binding !is LayoutLantaRenIxleTecRankViewBinding) {
            throw InflateException("Cant inflate ViewBinding " + LayoutLantaRenIxleTecRankViewBinding::class.java.name)
        }
        // Without this addView the layout is built but never appears inside this view.
        addView(binding.root)
        binding
    }

    private val mAdapter: GrabSuccessAdapter by lazy { GrabSuccessAdapter() }
    /**
     * Every callback defaults to a no-op, so clicks do nothing visible to the owner until it
     * assigns these.
     */
    var ixleTecGrabEnd: () -> Unit = {}
    var showOnlinePersonnelDialog: () -> Unit = {}
    var itemClick: (PlayersData) -> Unit = {}
    var onIxleTecSwitchSongPack: (String) -> Unit = {}
    var onIxleTecSelectSongPack: (String, String?) -> Unit = { _, _ -> }
    var onIxleTecStart: (String, String?) -> Unit = { _, _ -> }

    /**
     * Holds every merged player, while the grid only shows the first six of them.
     */
    private var allRankData: List<PlayersData> = mutableListOf()
    /**
     * Set true on the first successful start and never reset here; it decides whether a later pack
     * pick also counts as a switch.
     */
    var isClickStart = false

    val viewModel : IxleTecControlViewModel by lazy { IxleTecControlViewModel() }

    var ixleTecSongPackId: String? = null
    var ixleTecSongPackName: String? = null

    init {
        mBinding.rankList.layoutManager = EqualDistributionLayoutManager(context)
        mAdapter.setList(mutableListOf())
        mBinding.rankList.adapter = mAdapter

        mBinding.strokeValueText.setStrokeColor(Color.parseColor("#000000"))
        mBinding.strokeValueText.setStrokeWidthPx(10f)
        mBinding.strokeTitleText.setStrokeColor(Color.parseColor("#000000"))
        mBinding.strokeTitleText.setStrokeWidthPx(10f)

        mBinding.selectSong.setDebouncedClick {
            SoundPlayer.playSound(BaseApplication.getInstance(), R.bool.sound_click)
            // The switch callback fires only when a pack was already chosen and start was pressed;
            // the select callback fires on every pick, after the fields are updated.
            SongPacksDialog{ songPackId, songPackName ->
                if(ixleTecSongPackId != null && isClickStart){
                    onIxleTecSwitchSongPack(songPackId)
                }
                ixleTecSongPackId = songPackId
                ixleTecSongPackName = songPackName
                onIxleTecSelectSongPack(songPackId, songPackName)
            }.show(FragmentManager.findFragmentManager(this), "LantaRenIxleTecSongPacksDialog")
        }
        mBinding.ixleTecStart.setDebouncedClick {
            SoundPlayer.playSound(BaseApplication.getInstance(), R.bool.sound_click)
            val songPackId = ixleTecSongPackId
            // With no pack chosen, a toast is shown and isClickStart stays false.
            if(songPackId == null){
                Toast.makeText(BaseApplication.getInstance(), "请选择曲风在开始游戏", Toast.LENGTH_LONG).show()
                return@setDebouncedClick
            }
            isClickStart = true
            onIxleTecStart(songPackId, ixleTecSongPackName)
        }
        mBinding.backgroundImage.setDebouncedClick {
            ixleTecGrabEnd.invoke()
        }
        mBinding.titleText.setDebouncedClick {
            // The dialog opens only after setRankData has produced at least one player with a
            // userId.
            if (allRankData.isNotEmpty()) {
                showOnlinePersonnelDialog.invoke()
            }else{
                Toast.makeText(context, "暂无在线人员数据", Toast.LENGTH_SHORT).show()
            }
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapter.getItem(position)
            // Taps on rows whose userId is null or empty are ignored.
            if (data.userId.isNullOrEmpty().not()) {
                itemClick.invoke(data)
            }
        }
    }

    fun initSelectPack(){
        // Only the first returned pack is used; a null or empty list, or a first pack without an
        // id, leaves the selection unchanged.
        viewModel.queryIxleTecSongPacks { _, _, list->
            val songPack = list?.firstOrNull()
            songPack?.id?.let {
                ixleTecSongPackId = it
                ixleTecSongPackName = songPack.name
                onIxleTecSelectSongPack(it, songPack.name)
            }
        }
    }

    /**
     * Merges field by field: existing row {id "a", nickname "Ann", score 5} plus incoming {id "a",
     * nickname null, score 7} gives {"a", "Ann", 7}. Incoming order is kept, blank userIds are
     * dropped, and for duplicate ids the first one wins.
     */
    fun setRankData(list: List<PlayersData>) {
        // 1) index existing adapter rows by userId
        val existingByUserId: Map<String?, PlayersData> =
            mAdapter.data
                .filter { it.userId.isNullOrBlank().not() }
                .associateBy { it.userId }

        // 2) merge: preserve existing field when incoming field is null
        val mergedData = list.map { incoming ->
            val uid = incoming.userId
            // Only rows currently in the adapter can fill gaps, so a player beyond the six shown
            // gets no fallback values.
            val existing = if (uid.isNullOrBlank()) null else existingByUserId[uid]
            val mergedUserId = incoming.userId ?: existing?.userId
            val mergedNickname = incoming.nickname ?: existing?.nickname
            val mergedAvatar = incoming.avatar ?: existing?.avatar
            val mergedTotalScore = incoming.totalScore ?: existing?.totalScore

            val mergedGrabSuccessCount = incoming.grabSuccessCount ?: existing?.grabSuccessCount
            val mergedRemainChances = incoming.remainChances ?: existing?.remainChances
            val mergedRank = incoming.rank ?: existing?.rank
            incoming.copy(
                userId = mergedUserId,
                nickname = mergedNickname,
                avatar = mergedAvatar,
                totalScore = mergedTotalScore,
                grabSuccessCount = mergedGrabSuccessCount,
                remainChances = mergedRemainChances,
                rank = mergedRank
            )
        }.filter { it.userId.isNullOrBlank().not() }
            .distinctBy { it.userId }
            .toMutableList()

        allRankData = mergedData.toMutableList()

        // Four players give four rows plus two empty PlayersData; nine players show the first six,
        // and the other three stay only in allRankData.
        val viewData = allRankData.take(6).toMutableList()
        while (viewData.size < 6) {
            viewData.add(PlayersData())
        }
        mAdapter.setList(viewData)
    }

    /**
     * Returns the full merged list, including players not shown in the grid.
     */
    fun getList() = allRankData

    /**
     * For non-owners the end view is hidden whatever isVisible says; with the defaults it is
     * hidden too.
     */
    fun showIxleTecEndView(isVisible: Boolean = false, isHomeowner: Boolean = false) {
        if (isHomeowner) {
            mBinding.backgroundImage.visibility = if (isVisible) VISIBLE else GONE
        } else {
            // 房主显示结束， 其他成员清除
            mBinding.backgroundImage.visibility = GONE
        }
    }

    /**
     * Owners see select-song above footer_layout with start hidden when showMember is true, or
     * above footer_layout_alt with both buttons shown otherwise; non-owners see neither.
     */
    fun showIxleTecStartView(isHomeowner: Boolean, showMember: Boolean = false) {

        if(isHomeowner) {
            if (showMember) {
                val selectSongParams = (mBinding.selectSong.layoutParams as ConstraintLayout.LayoutParams).apply {
                    endToStart = R.id.parent
                    // 0 is the ConstraintLayout parent id, and a chain style of 2 is the packed
                    // style.
                    startToStart = 0
                    bottomToTop = R.id.footer_layout
                    horizontalChainStyle = 2
                }
                mBinding.selectSong.layoutParams = selectSongParams

                (mBinding.ixleTecStart.layoutParams as ConstraintLayout.LayoutParams).apply {
                    endToEnd = 0
                    startToEnd = R.id.grab_start_anchor
                    bottomToTop = R.id.footer_layout
                    horizontalChainStyle = 2
                }
                mBinding.selectSong.layoutParams = selectSongParams
                mBinding.selectSong.visibility = VISIBLE
                mBinding.ixleTecStart.visibility = GONE
            } else {
                val selectSongParams = (mBinding.selectSong.layoutParams as ConstraintLayout.LayoutParams).apply {
                    endToStart = R.id.parent
                    startToStart = 0
                    bottomToTop = R.id.footer_layout_alt
                    horizontalChainStyle = 2
                }
                mBinding.selectSong.layoutParams = selectSongParams

                (mBinding.ixleTecStart.layoutParams as ConstraintLayout.LayoutParams).apply {
                    endToEnd = 0
                    startToEnd = R.id.grab_start_anchor
                    bottomToTop = R.id.footer_layout_alt
                    horizontalChainStyle = 2
                }
                mBinding.selectSong.layoutParams = selectSongParams
                mBinding.selectSong.visibility = VISIBLE
                mBinding.ixleTecStart.visibility = VISIBLE
            }
        }else{
            // 房主显示开始， 其他成员清除
            mBinding.selectSong.visibility = GONE
            mBinding.ixleTecStart.visibility = GONE
        }
    }

    /**
     * visible switches the footer and both stroke texts together; null songCount and multiple
     * render as "0" and "x0".
     */
    fun showVisibleUserSing(visible: Boolean, imageUrl: String? = null, songCount: Int? = null, multiple: Int? = null) {
        mBinding.footerLayout.visibility = if (visible) VISIBLE else GONE
        mBinding.strokeValueText.visibility = if (visible) VISIBLE else GONE
        mBinding.strokeTitleText.visibility = if (visible) VISIBLE else GONE
        // 获取用户资料后加载头像
        imageUrl?.let {
            // imageUrl is used as the key for a user lookup, and the avatar shown comes from the
            // returned profile.
            CloudIMHelper.getUserFromCloud(it){ iMUserInfo ->
                loadImage(mBinding.userAvatar, iMUserInfo.avatar)
            }
        }
        mBinding.valueText.text = (songCount ?: 0).toString()
        mBinding.strokeTitleText.text = "x${multiple ?: 0}"
    }

    /**
     * A null score or a null playerData map leaves the ranking untouched.
     */
    fun updateRankData(score: SongScoreData?) {
        score?.let { scoreData ->
            scoreData.playerData?.let { playerData ->
                val mergedRankData = allRankData
                    .filter { it.userId.isNullOrBlank().not() }
                    .map { user ->
                        val uid = user.userId
                        if (uid == null) return@map user
                        // Players missing from the score map keep their old values.
                        val playersData = playerData[uid] ?: return@map user
                        // These three fields are copied even when null. setRankData then refills a
                        // null from the shown row of the same user, but only if that user is among
                        // the six shown.
                        user.copy(
                            totalScore = playersData.totalScore,
                            grabSuccessCount = playersData.grabSuccessCount,
                            remainChances = playersData.remainChances
                        )
                    }
                    .distinctBy { it.userId }
                    .sortedWith(compareByDescending<PlayersData> { it.grabSuccessCount ?: 0 }
                        .thenByDescending { it.totalScore ?: 0 })
                    .toMutableList()
                // Going back through setRankData re-merges the list and refreshes allRankData and
                // the visible six.
                setRankData(mergedRankData)
            }
        }
    }
}
