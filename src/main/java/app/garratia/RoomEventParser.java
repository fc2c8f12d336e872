/*
 * Converts room messages into RoomEvent values by two routes. parseEvent reads a JSON string,
 * takes its roomId, eventId and data, picks an event subtype by eventId and deserializes data
 * through the Gson held by JsonUtils. parseGrabState builds the same subtypes from an IxleTecState
 * snapshot, using its current phase as the event id. Once the arguments pass their null checks,
 * both methods catch every Throwable and return an ErrorEvent, so callers handle one result type.
 */
package app.garratia;

import com.melrinix.model.data.GameSettleData;
import com.melrinix.model.data.GameStartData;
import com.melrinix.model.data.IxleTecData;
import com.melrinix.model.data.IxleTecState;
import com.melrinix.model.data.PlayerChangeData;
import com.melrinix.model.data.PlayersData;
import com.melrinix.model.data.SingStartData;
import com.melrinix.model.data.Song;
import com.melrinix.model.data.SongNobodyData;
import com.melrinix.model.data.SongScoreData;
import com.melrinix.model.data.SongStartData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.jetbrains.annotations.NotNull;

/**
 * Turns room messages, given either as raw JSON or as a IxleTecState snapshot, into RoomEvent
 * values. It holds no fields, so one shared instance serves all callers.
 */
public final class RoomEventParser {

    /**
     * Single shared instance; the class keeps no per-call state, so the order and interleaving of
     * calls does not matter.
     */
    @NotNull
    public static final RoomEventParser instance = new RoomEventParser();

    @NotNull
    public final RoomEvent parseEvent(@NotNull String rawJson) {
        // Runs before the try block, so a null rawJson throws instead of becoming an ErrorEvent.
        Intrinsics.checkNotNullParameter(rawJson, "rawJson");
        try {
            // Malformed text makes Gson throw a parse exception, which the catch below turns into
            // an ErrorEvent.
            JsonElement element = JsonParser.parseString(rawJson);
            // Valid JSON that is not an object, such as "[1]" or "42", is rejected here with its
            // own error.
            if (!element.isJsonObject()) {
                return new RoomEvent.ErrorEvent(new IllegalArgumentException("not a json object"));
            }
            JsonObject obj = element.getAsJsonObject();

            // A missing or JSON-null roomId stays null; a number such as 7 is read as "7", while
            // an object or array makes getAsString throw and ends in an ErrorEvent.
            String roomId = null;
            if (obj.has("roomId")) {
                JsonElement tmp = obj.get("roomId");
                if (!tmp.isJsonNull()) {
                    roomId = tmp.getAsString();
                }
            }

            String eventId = null;
            if (obj.has("eventId")) {
                JsonElement tmp = obj.get("eventId");
                if (!tmp.isJsonNull()) {
                    eventId = tmp.getAsString();
                }
            }

            // A missing key gives null while an explicit null gives JsonNull; each deserializing
            // case below maps both to a null payload.
            JsonElement dataElement = obj.has("data") ? obj.get("data") : null;
            // With no eventId the message cannot be routed, so the roomId and the raw data are
            // passed on untouched.
            if (eventId == null) {
                return new RoomEvent.UnknownEvent(roomId, null, dataElement);
            }

            // String matching is exact and case-sensitive: "Song_Start" falls through to the
            // default branch.
            switch (eventId) {
                case "song_nobody":
                    return new RoomEvent.SongNobodyEvent(
                            roomId,
                            eventId,
                            (dataElement == null || dataElement.isJsonNull())
                                    ? null
                                    : JsonUtils.INSTANCE.getGson().fromJson(dataElement, SongNobodyData.class)
                    );
                case "song_score":
                    return new RoomEvent.SongScoreEvent(
                            roomId,
                            eventId,
                            (dataElement == null || dataElement.isJsonNull())
                                    ? null
                                    : JsonUtils.INSTANCE.getGson().fromJson(dataElement, SongScoreData.class)
                    );
                // A song_pack_change id is delivered as a IxleTecEvent carrying IxleTecData.
                case "song_pack_change":
                    // A data object whose fields do not fit the target class makes Gson throw, and
                    // the result is an ErrorEvent rather than an event with a partial payload.
                    return new RoomEvent.IxleTecEvent(
                            roomId,
                            eventId,
                            (dataElement == null || dataElement.isJsonNull())
                                    ? null
                                    : JsonUtils.INSTANCE.getGson().fromJson(dataElement, IxleTecData.class)
                    );
                case "song_start":
                    return new RoomEvent.SongStartEvent(
                            roomId,
                            eventId,
                            (dataElement == null || dataElement.isJsonNull())
                                    ? null
                                    : JsonUtils.INSTANCE.getGson().fromJson(dataElement, SongStartData.class)
                    );
                case "sing_start":
                    return new RoomEvent.SingStartEvent(
                            roomId,
                            eventId,
                            (dataElement == null || dataElement.isJsonNull())
                                    ? null
                                    : JsonUtils.INSTANCE.getGson().fromJson(dataElement, SingStartData.class)
                    );
                case "game_start":
                    return new RoomEvent.GameStartEvent(
                            roomId,
                            eventId,
                            (dataElement == null || dataElement.isJsonNull())
                                    ? null
                                    : JsonUtils.INSTANCE.getGson().fromJson(dataElement, GameStartData.class)
                    );
                case "game_settle":
                    return new RoomEvent.GameSettleEvent(
                            roomId,
                            eventId,
                            (dataElement == null || dataElement.isJsonNull())
                                    ? null
                                    : JsonUtils.INSTANCE.getGson().fromJson(dataElement, GameSettleData.class)
                    );
                case "game_end":
                    // Any data sent with game_end is ignored; the event never carries a payload.
                    return new RoomEvent.GameEndEvent(roomId, eventId, null);
                case "player_change":
                    return new RoomEvent.PlayerChangeEvent(
                            roomId,
                            eventId,
                            (dataElement == null || dataElement.isJsonNull())
                                    ? null
                                    : JsonUtils.INSTANCE.getGson().fromJson(dataElement, PlayerChangeData.class)
                    );
                default:
                    // Unrecognized ids keep the raw data element so a caller can still inspect it.
                    return new RoomEvent.UnknownEvent(roomId, eventId, dataElement);
            }
        } catch (Throwable e) {
            // Catches Throwable, so Gson type mismatches and getAsString failures never escape
            // this method.
            return new RoomEvent.ErrorEvent(e);
        }
    }

    @NotNull
    public final RoomEvent parseGrabState(@NotNull String roomId, @NotNull IxleTecState data) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        Intrinsics.checkNotNullParameter(data, "data");
        try {
            // Switching on a null String throws NullPointerException, which the catch turns into
            // an ErrorEvent.
            String phase = data.getCurrentPhase();
            switch (phase) {
                case "song_nobody":
                    return new RoomEvent.SongNobodyEvent(roomId, data.getCurrentPhase(), new SongNobodyData(data.getCurrentIndex()));
                case "song_score":
                    // The snapshot holds no score details, so only the index is real and the other
                    // fields are filled with null, false and an empty map.
                    return new RoomEvent.SongScoreEvent(roomId, data.getCurrentPhase(), new SongScoreData(data.getCurrentIndex(), null, null, false, null, null, java.util.Collections.emptyMap()));
                case "song_pack_change":
                    return new RoomEvent.IxleTecEvent(roomId, data.getCurrentPhase(), new IxleTecData(data.getNextSongPackId(), data.getNextSongPackName()));
                case "song_start":
                    List<Song> songs = data.getSongs();
                    // Lookup never throws: a null index becomes -1, and getOrNull returns null for
                    // it or for an index past the end, so with three songs and index 5 the song id
                    // is null.
                    Song currentSong = songs != null ? CollectionsKt.getOrNull(songs, data.getCurrentIndex() != null ? data.getCurrentIndex() : -1) : null;
                    return new RoomEvent.SongStartEvent(roomId, data.getCurrentPhase(), new SongStartData(data.getCurrentIndex(), currentSong != null ? currentSong.getSongId() : null, null, data.getPlayEndMs()));
                case "sing_start":
                    List<Song> songs2 = data.getSongs();
                    Song song = null;
                    // Unlike song_start, a null index fails checkNotNull and an out-of-range index
                    // makes get throw; both end as an ErrorEvent.
                    if (songs2 != null) {
                        Integer songIndex = data.getCurrentIndex();
                        Intrinsics.checkNotNull(songIndex);
                        song = songs2.get(songIndex);
                    }
                    List<PlayersData> players = data.getPlayers();
                    PlayersData player = null;
                    if (players != null) {
                        // The same currentIndex selects both the song and the player, so the two
                        // lists are read by one shared position.
                        Integer playerIndex = data.getCurrentIndex();
                        Intrinsics.checkNotNull(playerIndex);
                        player = players.get(playerIndex);
                    }
                    // Duration and song id come from the song and nickname and avatar from the
                    // player, each null when its list was absent; the last field is always null
                    // here.
                    return new RoomEvent.SingStartEvent(roomId, data.getCurrentPhase(), new SingStartData(data.getCurrentIndex(), song != null ? song.getDuration() : null, data.getCurrentSinger(), song != null ? song.getSongId() : null, player != null ? player.getNickname() : null, player != null ? player.getAvatar() : null, null));
                case "game_start":
                    // The snapshot's song, player and player-data values are passed to
                    // GameStartData as returned by its getters.
                    return new RoomEvent.GameStartEvent(roomId, data.getCurrentPhase(), new GameStartData(data.getSongPackName(), data.getSongs(), data.getPlayers(),data.getPlayerData(), data.getTotalCount()));
                case "game_settle":
                    // The snapshot is not read for settlement: the payload is always an empty
                    // list, an empty map, false, 0 and false.
                    return new RoomEvent.GameSettleEvent(roomId, data.getCurrentPhase(), new GameSettleData(new java.util.ArrayList<>(), java.util.Collections.emptyMap(), false, 0, false));
                case "game_end":
                    return new RoomEvent.GameEndEvent(roomId, data.getCurrentPhase(), null);
                case "player_change":
                    return new RoomEvent.PlayerChangeEvent(roomId, data.getCurrentPhase(),
                            new PlayerChangeData(data.getPlayers(), data.getPlayerData()));
                default:
                    // Unknown phases carry no payload because a snapshot has no raw data element
                    // to pass on.
                    return new RoomEvent.UnknownEvent(roomId, data.getCurrentPhase(), null);
            }
        } catch (Throwable e) {
            return new RoomEvent.ErrorEvent(e);
        }
    }

}
