package backend;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in backend area (see BackendServer) for the activity banners of a voice room's top bar: the
 * activities offered on the room's display page (PARTY_ROOM for party and turtle-soup rooms,
 * GAME_ROOM for game rooms), kept per display page by StartEndpoints with the home page's ones
 * (the operators' console that adds them is {@link StartEndpoints#addActivity}); and a page's activity
 * slots (MAIN_BANNER, GAME_CARDS, ICON: the voice tab's banner and game cards), added by
 * {@link #addModuleActivity}.
 */
public final class RoomActivityEndpoints implements BackendServer.Endpoints {

    /** Display page to slot type to the activities in that slot, in order. */
    private final Map<String, Map<String, List<Map<String, Object>>>> modules = new ConcurrentHashMap<>();

    @Override
    public void register(BackendServer server) {
        server.get("api/activity/appHomePageActivity", call -> {
            call.userId();
            String page = BackendServer.required(call.query("displayPage"), "displayPage");
            return Map.of("activities", server.area(StartEndpoints.class).activities(page));
        });
        server.get("api/activity/appHomePageModule", call -> {
            call.userId();
            String page = BackendServer.required(call.query("displayPage"), "displayPage");
            Map<String, List<Map<String, Object>>> slots = modules.getOrDefault(page, Map.of());
            Map<String, Object> module = new LinkedHashMap<>();
            for (String type : call.queryAll("types")) module.put(type, List.copyOf(slots.getOrDefault(type, List.of())));
            return Map.of("module", module);
        });
    }

    /** Offers an activity (HomeActivityData field names) in the page's slot of the type; returns its id. */
    public String addModuleActivity(String displayPage, String type, String title, String icon, String url) {
        Map<String, Object> activity = StartEndpoints.activity(title, icon, url);
        modules.computeIfAbsent(displayPage, p -> new ConcurrentHashMap<>())
            .computeIfAbsent(type, t -> new CopyOnWriteArrayList<>()).add(activity);
        return (String) activity.get("id");
    }
}
