package backend;

import java.awt.Color;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


/**
 * Stand-in backend area (see BackendServer): the space templates that a space's template picker
 * offers, the store's SPACE_TEMPLATE category. One top category holds the picker's tabs, each tab
 * its templates (free); a template's asset is what the Unity player loads, its thumbnail a plain
 * square in one colour served from static/space-template/. The other stores' calls go on to the
 * areas registered before this one (avatar sale, gifts).
 */
public final class SpaceTemplateEndpoints implements BackendServer.Endpoints {

    static final String SALE_TYPE = "SPACE_TEMPLATE";

    /** One template, in AvatarSale's field names. */
    public static final class Template {
        public String saleId;
        public String saleName;
        public String thumbnail;
        public String asset;
        public String loadType = "ID";
        public String saleType = SALE_TYPE;
        public Long saleAmount = 0L;
        public Boolean own = true;
        public transient String categoryId;
    }

    /** {categoryId, name}: the tabs, children of the top category. */
    static final String[][] TABS = {{"space-template-nature", "自然"}, {"space-template-city", "城市"}};

    public final List<Template> templates = new ArrayList<>();
    private final Map<String, byte[]> thumbnails = new LinkedHashMap<>();

    @Override
    public void register(BackendServer server) {
        add(server, "space-template-nature", "space-forest", "森林", new Color(0x2E7D32));
        add(server, "space-template-nature", "space-beach", "海滩", new Color(0xF9A825));
        add(server, "space-template-city", "space-street", "街道", new Color(0x546E7A));
        BackendServer.Handler categories = server.handler("GET", "api/sale/querySaleCategories");
        BackendServer.Handler assets = server.handler("GET", "api/sale/querySaleAssets");
        server.get("api/sale/querySaleCategories", call ->
                SALE_TYPE.equals(call.query("saleType")) ? categories(call) : categories.handle(call));
        server.get("api/sale/querySaleAssets", call -> {
            String categoryId = call.query("saleCategoryId");
            return isTab(categoryId) ? Map.of("saleAssets", templates(call, categoryId)) : assets.handle(call);
        });
        server.get("static/space-template/*", call -> {
            byte[] image = thumbnails.get(call.path.substring("static/space-template/".length()));
            if (image == null) {
                throw new BackendServer.ApiError(BackendServer.FAILED, "文件不存在");
            }
            return image;
        });
    }

    private void add(BackendServer server, String categoryId, String saleId, String name, Color colour) {
        Template template = new Template();
        template.categoryId = categoryId;
        template.saleId = saleId;
        template.saleName = name;
        template.asset = saleId + ".asset";
        template.thumbnail = server.baseUrl() + "/static/space-template/" + saleId + ".png";
        templates.add(template);
        thumbnails.put(saleId + ".png", ConfigEndpoints.solidPng(colour));
    }

    private static boolean isTab(String categoryId) {
        for (String[] tab : TABS) if (tab[0].equals(categoryId)) return true;
        return false;
    }

    private Object categories(BackendServer.Call call) {
        call.userId();
        List<Map<String, Object>> tabs = new ArrayList<>();
        for (String[] tab : TABS) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("categoryId", tab[0]);
            item.put("categoryName", tab[1]);
            item.put("order", tabs.size());
            tabs.add(item);
        }
        Map<String, Object> top = new LinkedHashMap<>();
        top.put("categoryId", "space-template");
        top.put("categoryName", "空间模板");
        top.put("order", 0);
        top.put("childCategories", tabs);
        return Map.of("saleCategories", List.of(top));
    }

    private List<Template> templates(BackendServer.Call call, String categoryId) {
        call.userId();
        List<Template> list = new ArrayList<>();
        for (Template template : templates) if (template.categoryId.equals(categoryId)) list.add(template);
        return list;
    }
}
