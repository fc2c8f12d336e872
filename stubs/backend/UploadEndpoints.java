package backend;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in backend area (see BackendServer): file uploads. generateUploadParams answers where to
 * put a file (this server, bucket "uploads", a folder made from the caller and the file's hash, which
 * the app joins with the file's name into the object key); the file is then PUT to uploads/<key> and
 * read back with GET from the same address. The app hands the object key back in what it publishes;
 * the areas store the key's address (address(..)), which is what they answer.
 */
public final class UploadEndpoints implements BackendServer.Endpoints {

    public final Map<String, byte[]> files = new ConcurrentHashMap<>();

    @Override
    public void register(BackendServer server) {
        server.post("upload/generateUploadParams", this::generateUploadParams);
        server.put("uploads/*", call -> {
            files.put(call.path.substring("uploads/".length()), call.body);
            return new JsonObject();
        });
        server.get("uploads/*", call -> {
            byte[] bytes = files.get(call.path.substring("uploads/".length()));
            if (bytes == null) {
                throw new BackendServer.ApiError(BackendServer.FAILED, "文件不存在");
            }
            return bytes;
        });
    }

    private Object generateUploadParams(BackendServer.Call call) {
        String userId = call.userId();
        JsonObject body = call.json();
        String fileName = BackendServer.required(BackendServer.string(body, "fileName"), "fileName").replaceAll("[^A-Za-z0-9._-]", "_");
        String hash = BackendServer.required(BackendServer.string(body, "fileHash"), "fileHash");
        String folder = userId + "/" + hash;
        String url = address(call.server, folder + "/" + fileName);
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("fileName", fileName);
        params.put("bucket", "uploads");
        params.put("fileObject", folder);
        params.put("accessKey", userId);
        params.put("secretKey", hash);
        params.put("securityToken", call.token);
        params.put("expiration", String.valueOf(System.currentTimeMillis() + 3600_000L));
        params.put("endpoint", call.server.baseUrl());
        params.put("fullUrl", url);
        params.put("cdnUrl", url);
        return params;
    }

    /** The address an uploaded object key is read back from; an address (or null) stays as it is. */
    public static String address(BackendServer server, String key) {
        if (key == null || key.contains("://")) {
            return key;
        }
        return server.baseUrl() + "/uploads/" + key;
    }
}
