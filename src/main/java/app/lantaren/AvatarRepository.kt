/*
 * Exposes avatar, emoji, backpack, points and game-match endpoints of AvatarSaleApi as suspend
 * methods that report results as events instead of return values. Each method runs one service
 * call through the inherited request wrapper, then sends an ApiEvent holding that result into one
 * shared channel. Callers get the channel from getEvents and must keep receiving from it, because
 * it has no buffer and each send suspends until a receiver takes the event. Once close has run,
 * later sends fail.
 */
package app.lantaren

import app.api.ApiManager
import app.api.AvatarSaleApi
import com.melrinix.model.unity.BodyUserAvatarConfig
import okhttp3.RequestBody
import kotlinx.coroutines.channels.Channel
import app.result.ApiEvent

class AvatarRepository : BaseRepository() {

  /**
   * Read once at construction; if it is null, each service?. call below yields null inside the
   * request block and never reaches the network.
   */
  private val service: AvatarSaleApi? = ApiManager.instance.avatarSaleApi
  /**
   * Channel() has rendezvous capacity, so a method's coroutine stays suspended in send until a
   * consumer receives its event.
   */
  private val events: Channel<ApiEvent> = Channel()

  /**
   * After this, any send throws ClosedSendChannelException, so event delivery stops for every
   * method.
   */
  override fun close() {
    events.close()
  }
  /**
   * Returns the channel itself, so all consumers compete for the same events and each event
   * reaches only one receiver.
   */
  fun getEvents() = events

  //  查询装扮分类
  suspend fun querySaleSetCategory(
          saleType: String
  ) {
    val resp = request { service?.querySaleCategories(saleType) }
    events.send(ApiEvent.QuerySaleSetCategory(resp))
  }

  //  查询装扮
  suspend fun queryAvatarSaleSet(categoryId: String) {
    val resp = request { service?.querySaleAssets(categoryId) }
    events.send(ApiEvent.QueryApiAvatarSaleSet(resp))
  }

  //  查询用户背包
  suspend fun queryUserBackpack(
          backpackType: String
  ) {
    val resp = request { service?.queryUserBackpack(backpackType) }
    events.send(ApiEvent.QueryUserBackpack(resp))
  }

  //  校验是否拥有部件
  suspend fun checkHasAvatarPart(body: RequestBody) {
    val resp = request { service?.checkHasAvatarPart(body) }
    events.send(ApiEvent.CheckHasApiAvatarPart(resp))
  }

  //  校验是否拥有套装
  suspend fun checkHasAvatarSet(body: RequestBody) {
    val resp = request { service?.checkHasAvatarSet(body) }
    events.send(ApiEvent.CheckHasApiAvatarSet(resp))
  }

  //  校验是否拥有房间模板
  suspend fun checkHasRoomTemplate(body: RequestBody) {
    val resp = request { service?.checkHasRoomTemplate(body) }
    events.send(ApiEvent.CheckHasRoomTemplate(resp))
  }

  //  兑换部件
  suspend fun redeemAvatarPart(body: RequestBody) {
    val resp = request { service?.redeemAvatarPart(body) }
    events.send(ApiEvent.RedeemApiAvatarPart(resp))
  }

  //  兑换套装
  suspend fun redeemAvatarSet(body: RequestBody) {
    val resp = request { service?.redeemAvatarSet(body) }
    events.send(ApiEvent.RedeemApiAvatarSet(resp))
  }

  //  兑换房间模板
  suspend fun redeemRoomTemplate(body: RequestBody) {
    val resp = request { service?.redeemRoomTemplate(body) }
    events.send(ApiEvent.RedeemRoomTemplate(resp))
  }

  //  设置用户装扮
  suspend fun bindUserAvatarConfig(body: BodyUserAvatarConfig) {
    val resp = request { service?.bindAvatarConfig(body) }
    events.send(ApiEvent.BindUserApiAvatarConfig(resp))
  }

  //  查询所有用户正在使用的装扮
  suspend fun queryUserAvatarConfigs() {
    val resp = request { service?.queryAvatarConfigs() }
    events.send(ApiEvent.QueryUserApiAvatarConfigs(resp))
  }

  //  移除用户装扮
  suspend fun unbindUserAvatarConfig(body: RequestBody) {
    val resp = request { service?.unbindAvatarConfig(body) }
    events.send(ApiEvent.UnbindUserApiAvatarConfig(resp))
  }

  //  查询用户正在使用的单个模板
  suspend fun queryUserAvatarConfig(userId: String?) {
    val resp = request { service?.queryAvatarConfig(userId) }
    events.send(ApiEvent.QueryUserApiAvatarConfig(resp))
  }

  //  查询用户积分
  suspend fun queryUserPointRecord(pointDirection: Int, pageNo: Int, pageSize: Int) {
    val resp = request { service?.queryPointRecords(pointDirection, pageNo, pageSize) }
    // pageNo is forwarded with the result so the receiver can tell which page a response belongs
    // to, for example page 2 versus a fresh page 1.
    events.send(ApiEvent.QueryUserPointRecord(resp, pageNo))
  }

  suspend fun queryGuideAvatars(gender: String) {
    val resp = request { service?.queryGuideAvatars(gender) }
    events.send(ApiEvent.QueryGuideAvatars(resp))
  }

  suspend fun bindUserEmoji(body: RequestBody) {
    val resp = request { service?.bindUserEmoji(body) }
    events.send(ApiEvent.BindUserEmoji(resp))
  }

  suspend fun queryGuideEmojis() {
    val resp = request { service?.queryGuideEmojis() }
    events.send(ApiEvent.QueryGuideEmojis(resp))
  }

  suspend fun queryGameAsset(gameAssetType: String) {
    val resp = request { service?.queryGameAsset(gameAssetType) }
    events.send(ApiEvent.QueryGameAsset(resp))
  }
  suspend fun startQuickGameMatch(gamePlay: String) {
    val resp = request { service?.startQuickGame(gamePlay) }
    events.send(ApiEvent.StartQuickGameMatch(resp))
  }
}
