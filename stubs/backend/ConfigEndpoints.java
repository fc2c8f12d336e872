package backend;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stand-in backend area (see BackendServer): the app's release and the settings its registration
 * reads.
 *
 * appVersion answers the release the server offers, from the settings backend.app.versionCode and
 * backend.app.versionName (system properties, or the fields below). The app offers the update when
 * that code is above its own (MyApplication's appTypeId, 79), so by default the answer means "no
 * update".
 *
 * loadGuideAvatarConfig answers the guide avatars the server keeps for the gender asked for; ALL
 * gives one for each gender, female first, as the registration page shows them. createUserInfo
 * (UserEndpoints) gives the new user the avatar of the chosen config. Each avatar's thumbnail is a
 * plain square in one colour, served from static/guide/.
 */
public final class ConfigEndpoints implements BackendServer.Endpoints {

    /** A guide avatar as the server keeps it; Gson writes configId and thumbnail (RegisterAvatarConfig). */
    public static final class GuideAvatar {
        public final String configId;
        public final String thumbnail;
        public final transient String gender;

        GuideAvatar(String configId, String gender, String thumbnail) {
            this.configId = configId;
            this.gender = gender;
            this.thumbnail = thumbnail;
        }
    }

    public volatile int versionCode = Integer.getInteger("backend.app.versionCode", 79);
    public volatile String versionName = System.getProperty("backend.app.versionName", "1.0." + versionCode);
    public volatile boolean forceUpdate;

    public final List<GuideAvatar> guideAvatars = new ArrayList<>();
    private final Map<String, byte[]> thumbnails = new LinkedHashMap<>();

    @Override
    public void register(BackendServer server) {
        addGuideAvatar(server, "guide_female", "FEMALE", new Color(0xE91E63));
        addGuideAvatar(server, "guide_male", "MALE", new Color(0x1E88E5));
        server.get("api/user/appVersion", call -> appVersion());
        server.get("api/config/loadGuideAvatarConfig", call -> loadGuideAvatarConfig(call.query("gender")));
        server.get("static/guide/*", call -> {
            byte[] image = thumbnails.get(call.path.substring("static/guide/".length()));
            if (image == null) {
                throw new BackendServer.ApiError(BackendServer.FAILED, "文件不存在");
            }
            return image;
        });
    }

    /** The kept guide avatar with this id; refuses the call when there is none. */
    public GuideAvatar guideAvatar(String configId) {
        for (GuideAvatar avatar : guideAvatars) {
            if (avatar.configId.equals(configId)) {
                return avatar;
            }
        }
        throw new BackendServer.ApiError(BackendServer.FAILED, "头像配置不存在");
    }

    private Object appVersion() {
        Map<String, Object> update = new LinkedHashMap<>();
        update.put("appVersion", versionName);
        update.put("appVersionCode", String.valueOf(versionCode));
        update.put("releaseDate", null);
        update.put("updateContent", null);
        update.put("forceUpdate", forceUpdate);
        update.put("channel", null);
        update.put("channelUrl", null);
        return update;
    }

    private Object loadGuideAvatarConfig(String gender) {
        BackendServer.required(gender, "gender");
        List<GuideAvatar> found = new ArrayList<>();
        for (String each : "ALL".equals(gender) ? new String[]{"FEMALE", "MALE"} : new String[]{gender}) {
            for (GuideAvatar avatar : guideAvatars) {
                if (avatar.gender.equals(each)) {
                    found.add(avatar);
                    if ("ALL".equals(gender)) break;
                }
            }
        }
        Map<String, Object> parent = new LinkedHashMap<>();
        parent.put("guideAvatarConfigs", found);
        return parent;
    }

    private void addGuideAvatar(BackendServer server, String configId, String gender, Color colour) {
        thumbnails.put(configId + ".png", solidPng(colour));
        guideAvatars.add(new GuideAvatar(configId, gender, server.baseUrl() + "/static/guide/" + configId + ".png"));
    }

    /** A 64-pixel square PNG of one colour: the placeholder picture the stand-in serves. */
    static byte[] solidPng(Color colour) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, colour.getRGB());
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return png.toByteArray();
    }
}
