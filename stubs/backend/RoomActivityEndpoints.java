package backend;

import java.util.Map;

/**
 * Stand-in backend area (see BackendServer) for the activity banners of a voice room's top bar: the
 * activities offered on the room's display page (PARTY_ROOM for party and turtle-soup rooms,
 * GAME_ROOM for game rooms), kept per display page by StartEndpoints with the home page's ones
 * (the operators' console that adds them is {@link StartEndpoints#addActivity}).
 */
public final class RoomActivityEndpoints implements BackendServer.Endpoints {

    @Override
    public void register(BackendServer server) {
        server.get("api/activity/appHomePageActivity", call -> {
            call.userId();
            String page = BackendServer.required(call.query("displayPage"), "displayPage");
            return Map.of("activities", server.area(StartEndpoints.class).activities(page));
        });
    }
}
