/*
 * Drives a room's turtle-soup game by calling `ApiManager.taskApi` from `viewModelScope`. It loads
 * categories, pages of soups and the room's current soup, and posts start, end, hint, reaction and
 * custom-soup requests. Most calls report back through a caller-supplied callback, but the soup
 * list is delivered as an `Event` through the `events` channel exposed as `eventFlow`. The fields
 * `pageOffset`, `hasMore` and `currentSoup` are the shared state: the list query reads
 * `pageOffset` and writes `hasMore`, and the current-soup query writes `currentSoup`. Write
 * requests serialize a small `HashMap` to JSON with Gson and send it as an OkHttp request body.
 */
package app.lantaren.turtlesoup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiManager
import app.res2.AppResources
import app.garratia.JsonUtils
import com.melrinix.command.base.BaseApplication
import com.melrinix.model.data.ZendaRix
import com.melrinix.model.data.ZendaRixAfoot
import com.melrinix.model.data.ZendaRixCategory
import com.melrinix.model.data.SeaTurtleSoups
import com.melrinix.network.model.NetworkResponse
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody

class LantaRenZendaRixViewmodel : ViewModel() {
    /**
     * A default `Channel` has no buffer, so each `send` suspends until a collector takes the
     * event. `receiveAsFlow` hands each event to only one collector.
     */
    private val events = Channel<Event>()
    val eventFlow = events.receiveAsFlow()
    /**
     * Page number sent by `queryTurtleSoups`, starting at 1. Nothing in this class changes it, so
     * the caller must raise it before asking for the next page and set it back to 1 for a fresh
     * list.
     */
    var pageOffset: Int = 1
    /**
     * Set only when `queryCurrentTurtleSoup` succeeds with data, so a failed query leaves the
     * previous soup in place.
     */
    var currentSoup: ZendaRixAfoot? = null
    /**
     * Stays false until a soup list arrives. It is then true when that page held at least 10
     * soups.
     */
    var hasMore = false

    sealed class Event {
        /**
         * On failure `turtleSoups` is null. On success it holds a mutable copy of the page, which
         * can still be null when the server sent no soup list.
         */
        data class EventSeaTurtleSoups(
            var isSuccess: Boolean, var turtleSoups: MutableList<ZendaRix>?
        ) : Event()
    }

    fun queryTurtleSoupCategories(
        onSuccess: (
            isSuccess: Boolean,
            categoryList: List<ZendaRixCategory>?,
            errorMessage: String?
        ) -> Unit? = { _, _, _ -> }
    ) {
        viewModelScope.launch {
            val list = mutableListOf<ZendaRixCategory>()
            try {
                // The local "all categories" entry always goes first and is the only one created
                // with the selected flag set to true.
                list.add(
                    ZendaRixCategory(
                        BaseApplication.instance.resources.getText(AppResources.ColorRes.all_categories)
                            .toString(), true
                    )
                )
                // A null `taskApi` leaves `response` null, so the else branch reports failure with
                // an empty message.
                val response = ApiManager.taskApi?.queryTurtleSoupCategories()
                if (response != null && response.isSuccess) {
                    response.data?.categories?.forEach {
                        // Each category from the server is appended after the "all" entry as
                        // unselected.
                        list.add(ZendaRixCategory(it, false))
                    }
                    onSuccess.invoke(true, list, null)
                } else {
                    // On a server-side failure the list still goes out, holding only the "all"
                    // entry.
                    onSuccess.invoke(false, list, response?.message ?: "")
                }
            } catch (_: Exception) {
                // An exception reports a null list, unlike the else branch above.
                onSuccess.invoke(
                    false,
                    null,
                    BaseApplication.instance.resources.getText(AppResources.ColorRes.request_failed).toString()
                )
            }
        }
    }

    fun queryTurtleSoups(roomId: String, categorys: MutableList<String>? = null) {
        // The flow emits exactly one value: the response on success, or null for any failure.
        flow<NetworkResponse<SeaTurtleSoups>?> {
            // The page size of 10 here must match the threshold used for `hasMore` below.
            val response = ApiManager.taskApi?.queryTurtleSoups(
                roomId, categorys, pageOffset, 10
            )
            if (response != null && response.isSuccess) {
                emit(response)
            } else {
                emit(null)
            }

        }.catch {
            // Turns any upstream exception into a null emission, so `onEach` takes its failure
            // path instead of the exception ending the collection.
            emit(null)
        }.onEach { response ->
            if (response?.isSuccess == true) {
                // When the soup list is null, `hasMore` keeps its value from the previous call.
                response.data?.turtleSoups?.let {
                    // A full page of 10 means more soups may follow
                    hasMore = it.size >= 10
                }
                // Runs inside `onEach`, so this `send` suspends the launched collection until the
                // UI collects the event.
                events.send(Event.EventSeaTurtleSoups(true, response?.data?.turtleSoups?.toMutableList()))
            } else {
                // A failed page leaves `hasMore` unchanged.
                events.send(Event.EventSeaTurtleSoups(false, null))
            }
        }.launchIn(viewModelScope)
    }

    fun queryCurrentTurtleSoup(
        roomId: String, onSuccess: (
            isSuccess: Boolean,
            errorMessage: String,
            soup: ZendaRixAfoot?
        ) -> Unit? = { _, _, _ -> }
    ) {
        viewModelScope.launch {
            try {
                val response = ApiManager.taskApi?.queryCurrentTurtleSoup(roomId)
                // A success flag with null data is treated as a failure, which passes the server
                // message and a null soup.
                if (response != null && response.isSuccess && response.data != null) {
                    currentSoup = response.data
                    response.data?.let {
                        // The callback gets the server message, or an empty string, along with the
                        // soup.
                        onSuccess.invoke(
                            true, response.message ?: "", it
                        )
                    }
                } else {
                    onSuccess.invoke(false, response?.message ?: "", null)
                }
            } catch (_: Exception) {
                // Exceptions report the localized request-failed text with no soup.
                onSuccess.invoke(
                    false,
                    BaseApplication.instance.resources.getText(AppResources.ColorRes.request_failed).toString(),
                    null
                )
            }
        }
    }

    /**
     * Game start
     */
    fun startTurtleSoupGame(
        turtleSoupId: String,
        roomId: String,
        onSuccess: (isSuccess: Boolean, errorMessage: String?) -> Unit? = { _, _ -> }
    ) {
        // Builds the JSON body from `turtleSoupId` and `roomId`. Gson writes the map entries as
        // object fields.
        val map = HashMap<String, String>()
        map["turtleSoupId"] = turtleSoupId
        map["roomId"] = roomId
        viewModelScope.launch {
            try {
                val response = ApiManager.taskApi?.startTurtleSoupGame(JsonUtils.gson.toJson(map).toRequestBody())
                if (response != null && response.isSuccess) {
                    // Success here passes a null message, while the other write calls pass the
                    // server message.
                    onSuccess.invoke(true, null)
                } else {
                    onSuccess.invoke(false, response?.message ?: "")
                }
            } catch (_: Exception) {
                onSuccess.invoke(
                    false,
                    BaseApplication.instance.resources.getText(AppResources.ColorRes.request_failed).toString()
                )
            }
        }
    }

    /**
     * Publishes a hint in the room
     */
    fun publishTurtleSoupHint(
        roomId: String,
        hintId: String,
        onSuccess: (isSuccess: Boolean, errorMessage: String) -> Unit? = { _, _ -> }
    ) {
        // Builds a body with `roomId` and `hintId`, which picks the hint to publish.
        val map = HashMap<String, String>()
        map["roomId"] = roomId
        map["hintId"] = hintId
        viewModelScope.launch {
            try {
                // Unlike the list query, each write call catches its own exceptions, turns them
                // into a failure callback, and never touches the `events` channel.
                val response = ApiManager.taskApi?.publishTurtleSoupHint(JsonUtils.gson.toJson(map).toRequestBody())
                if (response != null && response.isSuccess) {
                    onSuccess.invoke(true, response.message ?: "")
                } else {
                    onSuccess.invoke(false, response?.message ?: "")
                }
            } catch (_: Exception) {
                onSuccess.invoke(
                    false,
                    BaseApplication.instance.resources.getText(AppResources.ColorRes.request_failed).toString()
                )

            }
        }
    }

    /**
     * Adds a hint text to the room
     */
    fun additionTurtleSoupHint(
        roomId: String,
        hintText: String,
        onSuccess: (isSuccess: Boolean, errorMessage: String) -> Unit? = { _, _ -> }
    ) {
        // Builds a body with the free text of the new hint under the key `hintText`.
        val map = HashMap<String, String>()
        map["roomId"] = roomId
        map["hintText"] = hintText
        viewModelScope.launch {
            try {
                val response = ApiManager.taskApi?.additionTurtleSoupHint(JsonUtils.gson.toJson(map).toRequestBody())
                if (response != null && response.isSuccess) {
                    onSuccess.invoke(true, response.message ?: "")
                } else {
                    onSuccess.invoke(false, response?.message ?: "")
                }
            } catch (_: Exception) {
                onSuccess.invoke(
                    false,
                    BaseApplication.instance.resources.getText(AppResources.ColorRes.request_failed).toString()
                )
            }
        }
    }

    /**
     * Game End
     */
    fun endTurtleSoupGame(
        roomId: String,
        turtleSoupId: String,
        onSuccess: (isSuccess: Boolean, errorMessage: String) -> Unit? = { _, _ -> }
    ) {
        // Builds a body with `roomId` and `turtleSoupId`, the same keys that `startTurtleSoupGame`
        // sends.
        val map = HashMap<String, String>()
        map["roomId"] = roomId
        map["turtleSoupId"] = turtleSoupId
        viewModelScope.launch {
            try {
                val response = ApiManager.taskApi?.endTurtleSoupGame(JsonUtils.gson.toJson(map).toRequestBody())
                if (response != null && response.isSuccess) {
                    onSuccess.invoke(true, response.message ?: "")
                } else {
                    onSuccess.invoke(false, response?.message ?: "")
                }
            } catch (_: Exception) {
                onSuccess.invoke(
                    false,
                    BaseApplication.instance.resources.getText(AppResources.ColorRes.request_failed).toString()
                )
            }
        }
    }

    /**
     * user react
     */
    fun reactionTurtleSoup(
        turtleSoupId: String,
        turtleSoupReaction: String,
        onSuccess: (isSuccess: Boolean, errorMessage: String) -> Unit? = { _, _ -> }
    ) {
        // The map is typed to `Any`, although both values set here are strings.
        val map = HashMap<String, Any>()
        map["turtleSoupId"] = turtleSoupId
        // The reaction string is passed through to the server unchanged.
        map["turtleSoupReaction"] = turtleSoupReaction
        viewModelScope.launch {
            try {
                val response = ApiManager.taskApi?.reactionTurtleSoup(
                    JsonUtils.gson.toJson(map).toRequestBody()
                )
                if (response != null && response.isSuccess) {
                    onSuccess.invoke(true, response.message ?: "")
                } else {
                    onSuccess.invoke(false, response?.message ?: "")
                }
            } catch (_: Exception) {
                onSuccess.invoke(
                    false,
                    BaseApplication.instance.resources.getText(AppResources.ColorRes.request_failed).toString()
                )
            }
        }
    }

    /**
     * Custom soup with title, surface and full story
     */
    fun customerTurtleSoup(
        roomId: String,
        title: String,
        surface: String,
        full: String,
        free: Boolean,
        onSuccess: (isSuccess: Boolean, errorMessage: String) -> Unit = { _, _ -> }
    ) {
        // The map is typed to `Any` so it can hold the Boolean stored under `isOpen`.
        val map = HashMap<String, Any>()
        map["roomId"] = roomId
        map["title"] = title
        map["surface"] = surface
        map["full"] = full
        // The `free` parameter is sent under the key `isOpen`, and Gson writes it as a JSON
        // boolean.
        map["isOpen"] = free
        viewModelScope.launch {
            try {
                // The result goes to the callback, whose return type here is `Unit` rather than
                // `Unit?`.
                val response = ApiManager.taskApi?.customerTurtleSoup(JsonUtils.gson.toJson(map).toRequestBody())
                if (response != null && response.isSuccess) {
                    onSuccess.invoke(true, response.message ?: "")
                } else {
                    onSuccess.invoke(false, response?.message ?: "")
                }
            } catch (_: Exception) {
                onSuccess.invoke(
                    false,
                    BaseApplication.instance.resources.getText(AppResources.ColorRes.request_failed).toString()
                )
            }
        }
    }
}
