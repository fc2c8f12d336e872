package backend;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in backend area (see BackendServer) for the open-screen view: the picture (one per screen
 * ratio) and link the operators put on the launcher while the app starts. The operators' console
 * that sets it is {@link #show}; with none set the launcher is told to show nothing.
 */
public final class OpenScreenEndpoints implements BackendServer.Endpoints {

    /** The view on offer (SplashViewData field names), or null. */
    private volatile Map<String, Object> screenView;

    @Override
    public void register(BackendServer server) {
        server.get("api/activity/openScreenView", call -> {
            Map<String, Object> view = screenView;
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("isShow", view != null);
            answer.put("screenView", view);
            return answer;
        });
    }

    /** Puts a view on the launcher: its title, link and the pictures for the 0.449, 0.4635 and 0.5625 screen ratios. */
    public void show(String title, String linkUrl, String imageRatio44, String imageRatio46, String imageRatio56) {
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("title", title);
        view.put("linkUrl", linkUrl);
        view.put("imageRatio44", imageRatio44);
        view.put("imageRatio46", imageRatio46);
        view.put("imageRatio56", imageRatio56);
        screenView = view;
    }

    /** Takes the view off the launcher. */
    public void hide() {
        screenView = null;
    }
}
