// Stand-in for the course API server behind TvApiUtil (https://tv-api.example:8081/api/), answering from data.json.
// It serves TLS with stubserver.p12, a self-signed certificate for the names in stubs/hosts (keytool commands in the README).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;

public final class StubServer {
    /** A purchase; only test code sets status to "1" (paid). */
    public static final class Order {
        public final String scanTime, kind, type, price;
        public final int id, goodsSort, userid;
        public volatile String status = "0";

        Order(String scanTime, String kind, int id, int goodsSort, String type, String price, int userid) {
            this.scanTime = scanTime; this.kind = kind; this.id = id; this.goodsSort = goodsSort;
            this.type = type; this.price = price; this.userid = userid;
        }
    }

    /** Orders by scanTime. */
    public final Map<String, Order> orders = new ConcurrentHashMap<>();
    /** Last SMS code sent to each mobile. */
    public final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    private final Map<Integer, List<JsonObject>> playLogs = new HashMap<>();
    private final Map<String, BiFunction<Map<String, String>, JsonObject, JsonObject>> api = new HashMap<>();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final JsonObject d;
    private final HttpsServer http;
    private long lastScan, logId;

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8081, args.length > 1 ? args[1] : "stubs/server/data.json");
    }

    public static StubServer start(int port) throws Exception {
        return start(port, "stubs/server/data.json");
    }

    public static StubServer start(int port, String dataFile) throws Exception {
        return new StubServer(port, dataFile);
    }

    public void stop() {
        http.stop(0);
    }

    private StubServer(int port, String dataFile) throws Exception {
        d = JsonParser.parseString(Files.readString(Path.of(dataFile))).getAsJsonObject();
        routes();
        char[] pass = "stubserver".toCharArray();
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(KeyStore.getInstance(new File("stubs/server/stubserver.p12"), pass), pass);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        http = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setHttpsConfigurator(new HttpsConfigurator(tls));
        http.createContext("/", this::handle);
        http.start();
        System.out.println("StubServer on https://127.0.0.1:" + port);
    }

    private void handle(HttpExchange ex) throws java.io.IOException {
        Map<String, String> p = new HashMap<>();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String s : (body + "&" + ex.getRequestURI().getRawQuery()).split("&")) {
            int e = s.indexOf('=');
            if (e > 0) p.put(dec(s.substring(0, e)), dec(s.substring(e + 1)));
        }
        BiFunction<Map<String, String>, JsonObject, JsonObject> h = api.get(ex.getRequestURI().getPath());
        if (h == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        String token = p.getOrDefault("token", "");
        if (!sessions.containsKey(token)) p.put("token", token = String.valueOf(ex.getRequestHeaders().getFirst("token")));
        JsonObject res;
        try {
            res = h.apply(p, sessions.get(token));
        } catch (RuntimeException e) {
            res = err(500, e.toString());
        }
        byte[] out = res.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private void on(String path, BiFunction<Map<String, String>, JsonObject, JsonObject> h) {
        api.put("/api/" + path, h);
    }

    private void routes() {
        api.put("/ExampleGet", (p, m) -> {
            List<String> names = new ArrayList<>();
            for (JsonObject c : all("courses")) names.add(s(c, "coursename"));
            return ok("data", names);
        });
        on("ad/androidVersion", (p, m) -> ok("data", d.get("version"), "versionCode", i(d.getAsJsonObject("version"), "versionCode")));
        on("androidTV/icon/list", (p, m) -> ok("data", d.get("icons")));
        on("chapter/category/list", (p, m) -> ok("data", d.get("talkCategories")));
        on("vip/getList", (p, m) -> ok("list", d.get("talkMeals")));
        on("bookmark/getList", (p, m) -> ok("list", d.get("bookmarkMeals"), "flag", d.getAsJsonArray("bookmarkMeals").size()));
        on("androidTV/course/random/recommend", (p, m) -> {
            List<JsonObject> l = courses();
            Collections.shuffle(l, random);
            return ok("data", l.subList(0, Math.min(4, l.size())));
        });
        on("course/newCourseInfoList", (p, m) -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : courses())
                if (inCats(c, p)) l.add(pick(c, 1, "goodId:id", "goodName:coursename", "goodImgUrl:courseimgurl", "goodDesc:coursedesc",
                        "goodActivityPrice:activityprice", "goodOrignalPrice:orignalprice", "saleNum:coursesalenumber",
                        "courseType:coursetype", "speakers:speakerName", "chapterCount:chapterCount"));
            for (JsonObject c : all("cards"))
                if (inCats(c, p)) l.add(pick(card(c), 3, "goodId:id", "goodName:cardname", "goodImgUrl:cardimg", "goodDesc:carddesc",
                        "goodActivityPrice:cardprice", "goodOrignalPrice:cardorignalprice", "saleNum:cardsalenumber",
                        "speakers:teachers", "chapterCount:chapterCount"));
            return ok("pageUtil", page(l, p));
        });
        on("course/courseInfo", (p, m) -> {
            JsonObject c = find("courses", p.get("courseId"));
            if (c == null) return err(404, "课程不存在");
            return ok("courseInfoEntity", course(c), "access", open(c, m) ? 1 : -1);
        });
        on("androidTV/chapter/group/list", (p, m) -> {
            if (find("courses", p.get("courseId")) == null) return err(404, "课程不存在");
            List<JsonObject> chs = new ArrayList<>();
            for (JsonObject c : chapters(p.get("courseId")))
                if (p.getOrDefault("chapterCategoryId", "").isEmpty() || p.get("chapterCategoryId").equals(s(c, "chapterCategoryId"))) chs.add(c);
            List<List<Map<String, Object>>> groups = new ArrayList<>();
            List<String> keys = new ArrayList<>();
            List<Map<String, Object>> hit = new ArrayList<>();
            for (int k = 0; k < chs.size(); k += 3) {
                List<Map<String, Object>> g = new ArrayList<>();
                for (JsonObject c : chs.subList(k, Math.min(k + 3, chs.size()))) {
                    g.add(Map.of("id", i(c, "id"), "name", s(c, "chaptername"), "chapterType", i(c, "chaptertype")));
                    if (s(c, "id").equals(p.get("chapterId"))) hit = g;
                }
                groups.add(g);
                keys.add(g.size() == 1 ? (k + 1) + "" : (k + 1) + "-" + (k + g.size()));
            }
            return ok("data", Map.of("groupList", groups, "keyList", keys, "chapterList", hit, "chapterTotal", chs.size()));
        });
        on("androidTV/chapter/info", (p, m) -> {
            JsonObject ch = find("chapters", p.get("chapterId"));
            if (ch == null) return err(404, "章节不存在");
            return ok("data", Map.of("access", open(ch, m) ? 1 : -1, "chapterEntity", ch));
        });
        on("Vod/GetVideoPlayAuth", (p, m) -> {
            JsonObject ch = byVid(p.get("vid"), m);
            if (ch == null) return err(403, "请先购买课程");
            Map<String, Object> meta = Map.of("videoId", s(ch, "videoId"), "title", s(ch, "chaptername"), "status", "Normal",
                    "coverURL", s(d, "ossBase") + s(ch, "imgpath"), "duration", Double.parseDouble(s(ch, "chapterduration")));
            String auth = Base64.getEncoder().encodeToString((s(ch, "videoId") + ":" + UUID.randomUUID()).getBytes(StandardCharsets.UTF_8));
            return ok("playAuthData", Map.of("playAuth", auth, "requestId", UUID.randomUUID().toString(), "videoMeta", meta));
        });
        on("Vod/GetVideoPlayUrl", (p, m) -> {
            JsonObject ch = byVid(p.get("vid"), m);
            if (ch == null) return err(403, "请先购买课程");
            String path = s(ch, "videopath");
            if (path.isEmpty()) return err(404, "无播放地址");
            return ok("playUrlData", List.of(Map.of("playURL", s(d, "ossBase") + path, "format", path.substring(path.lastIndexOf('.') + 1),
                    "duration", s(ch, "chapterduration"), "definition", "OD", "status", "Normal", "streamType", path.endsWith(".mp3") ? "audio" : "video")));
        });
        on("send/sendMessage", (p, m) -> {
            String mobile = p.getOrDefault("mobile", "");
            if (!mobile.matches("1\\d{10}")) return err(400, "请输入正确的手机号");
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(mobile, code);
            System.out.println("SMS code for " + mobile + ": " + code);
            return ok("data", "验证码已发送");
        });
        on("member/login", (p, m) -> {
            String mobile = p.getOrDefault("mobile", "");
            if (!codes.getOrDefault(mobile, "").equals(p.get("code"))) return err(400, "验证码错误");
            codes.remove(mobile);
            JsonObject mem = null;
            int max = 10000;
            for (JsonObject x : all("members")) {
                if (s(x, "telephone").equals(mobile)) mem = x;
                max = Math.max(max, i(x, "userid"));
            }
            if (mem == null) {
                mem = d.getAsJsonObject("newMember").deepCopy();
                mem.addProperty("userid", max + 1);
                mem.addProperty("username", "用户" + mobile.substring(7));
                mem.addProperty("telephone", mobile);
                mem.addProperty("createtime", LocalDateTime.now().format(TIME));
                d.getAsJsonArray("members").add(mem);
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            sessions.put(token, mem);
            JsonObject view = mem.deepCopy();
            LocalDateTime end = vipEnd(mem);
            view.addProperty("vipType", end != null && end.isAfter(LocalDateTime.now()) ? 1 : 0);
            view.addProperty("vipEndTime", end == null ? s(mem, "createtime") : end.format(TIME));
            view.addProperty("bookmark", bookmarks(mem));
            return ok("memberEntity", view, "token", token);
        });
        on("member/logout", (p, m) -> {
            if (m == null) return err(401, "请先登录");
            sessions.remove(p.get("token"));
            return ok("data", "退出成功");
        });
        on("course/savePlayLog", (p, m) -> {
            JsonObject ch = find("chapters", p.get("chapterId"));
            if (m == null) return err(401, "请先登录");
            if (ch == null) return err(404, "章节不存在");
            List<JsonObject> logs = playLogs.computeIfAbsent(i(m, "userid"), k -> new ArrayList<>());
            logs.removeIf(x -> i(x, "chapterid") == i(ch, "id"));
            JsonObject chapter = ch.deepCopy();
            chapter.add("speakerName", find("courses", s(ch, "courseid")).get("speakerName"));
            JsonObject log = new JsonObject();
            log.addProperty("id", ++logId);
            log.addProperty("chapterid", i(ch, "id"));
            log.addProperty("courseid", i(ch, "courseid"));
            log.addProperty("playtime", LocalDateTime.now().format(TIME));
            log.add("chapter", chapter);
            logs.add(0, log);
            return ok("data", "保存成功");
        });
        on("course/saveStudyTime20", (p, m) -> {
            if (m == null) return err(401, "请先登录");
            if (find("chapters", p.get("chapterId")) == null) return err(404, "章节不存在");
            m.addProperty("studyTime", i(m, "studyTime") + Integer.parseInt(p.get("studyTime")));
            return ok("data", "保存成功");
        });
        on("course/playLogListPage", (p, m) -> {
            if (m == null) return err(401, "请先登录");
            return ok("chapterPlayRecordList", page(playLogs.getOrDefault(i(m, "userid"), List.of()), p));
        });
        on("bookmark/newestCourseByPage", (p, m) -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : courses())
                if (i(c, "onlineFlag") == 2 && (!"1".equals(p.get("studyFlag")) || studied(m, i(c, "id")))) {
                    c.addProperty("belongFlag", open(c, m) ? 1 : 0);
                    l.add(c);
                }
            l.sort((a, b) -> s(b, "createtime").compareTo(s(a, "createtime")));
            return ok("pageUtil", page(l, p));
        });
        on("indexRecommend/indexTypeList2", (p, m) -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject k : all("packages"))
                if (s(k, "indextypecode").equals(p.get("indexTypeCode"))) {
                    JsonObject o = k.deepCopy();
                    o.add("vipCardEntity", card(find("cards", s(k, "cardid"))));
                    l.add(o);
                }
            return ok("resultList", l);
        });
        on("course/vipCard", (p, m) -> {
            JsonObject c = find("cards", p.get("vipCardId"));
            if (c == null) return err(404, "课程包不存在");
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement id : c.getAsJsonArray("courseIds")) l.add(course(find("courses", id.getAsString())));
            return ok("courseInfoList", l);
        });
        on("androidTV/search/course", (p, m) -> {
            String k = p.getOrDefault("keywords", "").trim().toUpperCase();
            List<JsonObject> cs = new ArrayList<>(), vs = new ArrayList<>();
            for (JsonObject c : courses()) if (match(c, "coursename", k)) cs.add(c);
            for (JsonObject c : all("cards")) if (match(c, "cardname", k)) vs.add(card(c));
            return ok("data", Map.of("courseInfolist", cs, "vipCardlist", vs));
        });
        on("custom/member/course/cate/list", (p, m) -> {
            if (m == null) return err(401, "请先登录");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : all("buyCates")) {
                JsonObject o = c.deepCopy();
                o.addProperty("userId", i(m, "userid"));
                l.add(o);
            }
            return ok("data", l);
        });
        on("custom/member/course/list", (p, m) -> {
            if (m == null) return err(401, "请先登录");
            JsonObject cate = find("buyCates", p.get("cateId"));
            String sort = cate == null ? "" : s(cate, "goodsSort"), k = p.getOrDefault("keywords", "").trim().toUpperCase();
            List<JsonObject> l = new ArrayList<>();
            for (int[] g : goods(m)) {
                JsonObject o = g[0] == 3
                        ? pick(card(find("cards", g[1])), 0, "name:cardname", "imgurl:cardimg", "speakerName:teachers", "chapterCount:chapterCount", "pinyin:pinyin")
                        : pick(course(find("courses", g[1])), 0, "name:coursename", "imgurl:courseimgurl", "speakerName:speakerName", "chapterCount:chapterCount", "pinyin:pinyin");
                o.addProperty("goodsId", g[1]);
                o.addProperty("goodsSort", g[0]);
                if ((sort.isEmpty() || sort.equals(g[0] + "")) && match(o, "name", k)) l.add(o);
            }
            return ok("data", Map.of("pageUtils", page(l, p), "bookmark", bookmarks(m)));
        });
        on("androidTV/scan/pay", (p, m) -> {
            if (m == null) return err(401, "请先登录");
            String kind = null;
            for (String k : List.of("goodsId", "cardId", "vipId", "bookmarkId")) if (p.containsKey(k)) kind = k;
            if (kind == null) return err(400, "缺少商品");
            int sort = kind.equals("goodsId") ? Integer.parseInt(p.getOrDefault("goodsSort", "1")) : kind.equals("cardId") ? 3 : 0;
            JsonObject item = find(Map.of("vipId", "talkMeals", "bookmarkId", "bookmarkMeals", "cardId", "cards",
                    "goodsId", sort == 3 ? "cards" : "courses").get(kind), p.get(kind));
            if (item == null) return err(404, "商品不存在");
            String scanTime = String.valueOf(lastScan = Math.max(lastScan + 1, System.currentTimeMillis()));
            Order o = new Order(scanTime, kind, i(item, "id"), sort, p.get("type"),
                    s(item, "activityPrice") + s(item, "activityprice") + s(item, "cardprice"), i(m, "userid"));
            orders.put(scanTime, o);
            return ok("data", Map.of("qRcode", qr("stubpay:" + scanTime + ":" + kind + "=" + o.id + ":" + o.price), "scanTime", scanTime));
        });
        on("androidTV/order/query", (p, m) -> {
            Order o = orders.get(p.getOrDefault("scanTime", ""));
            return o == null || !String.valueOf(o.id).equals(p.get(o.kind)) ? err(404, "订单不存在") : ok("data", o.status);
        });
        on("wfadmin/order/mylist", (p, m) -> {
            if (m == null) return err(401, "请先登录");
            List<Order> l = new ArrayList<>();
            for (Order o : orders.values()) if (o.userid == i(m, "userid")) l.add(o);
            return ok("data", gson.toJson(l));
        });
    }

    // ---- access: free course, free chapter, or owned by the member through paid orders
    private boolean open(JsonObject courseOrChapter, JsonObject m) {
        JsonObject c = courseOrChapter;
        if (c.has("chaptertype")) {
            if (i(c, "chaptertype") == 1) return true;
            c = find("courses", s(c, "courseid"));
        }
        if (i(c, "coursetype") == 1) return true;
        if (m == null) return false;
        int id = i(c, "id");
        LocalDateTime end = vipEnd(m);
        if (id == 1000 && end != null && end.isAfter(LocalDateTime.now())) return true;
        if (i(c, "onlineFlag") == 2 && bookmarks(m) > 0) return true;
        for (int[] g : goods(m)) {
            if (g[0] == 1 && g[1] == id) return true;
            if (g[0] == 3) for (JsonElement e : find("cards", g[1]).getAsJsonArray("courseIds")) if (e.getAsInt() == id) return true;
        }
        return false;
    }

    private List<Order> paid(JsonObject m, String kind) {
        List<Order> l = new ArrayList<>();
        for (Order o : orders.values()) if (o.userid == i(m, "userid") && "1".equals(o.status) && o.kind.equals(kind)) l.add(o);
        return l;
    }

    /** Owned goods as {goodsSort, id}: courses (1) and class packages (3). */
    private Collection<int[]> goods(JsonObject m) {
        Map<String, int[]> g = new LinkedHashMap<>();
        for (String kind : List.of("goodsId", "cardId"))
            for (Order o : paid(m, kind)) g.put(o.goodsSort + ":" + o.id, new int[]{o.goodsSort, o.id});
        return g.values();
    }

    private LocalDateTime vipEnd(JsonObject m) {
        LocalDateTime end = s(m, "vipEndTime").isEmpty() ? null : LocalDateTime.parse(s(m, "vipEndTime"), TIME);
        for (Order o : paid(m, "vipId")) {
            LocalDateTime now = LocalDateTime.now();
            end = (end == null || end.isBefore(now) ? now : end).plusDays(i(find("talkMeals", o.id), "days"));
        }
        return end;
    }

    private int bookmarks(JsonObject m) {
        int n = i(m, "bookmark");
        for (Order o : paid(m, "bookmarkId")) n += i(find("bookmarkMeals", o.id), "num");
        return n;
    }

    private boolean studied(JsonObject m, int courseId) {
        if (m != null) for (JsonObject x : playLogs.getOrDefault(i(m, "userid"), List.of())) if (i(x, "courseid") == courseId) return true;
        return false;
    }

    private JsonObject byVid(String vid, JsonObject m) {
        for (JsonObject c : all("chapters")) if (!s(c, "videoId").isEmpty() && s(c, "videoId").equals(vid)) return open(c, m) ? c : null;
        return null;
    }

    // ---- data views
    private List<JsonObject> all(String table) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : d.getAsJsonArray(table)) l.add(e.getAsJsonObject());
        return l;
    }

    private JsonObject find(String table, Object id) {
        for (JsonObject o : all(table)) if (s(o, "id").equals(String.valueOf(id))) return o;
        return null;
    }

    private List<JsonObject> chapters(String courseId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : all("chapters")) if (s(c, "courseid").equals(courseId)) l.add(c);
        return l;
    }

    private JsonObject course(JsonObject c) {
        JsonObject o = c.deepCopy();
        int n = chapters(s(c, "id")).size();
        o.addProperty("chapterCount", n);
        o.addProperty("chaptercount", n);
        return o;
    }

    private List<JsonObject> courses() {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : all("courses")) l.add(course(c));
        return l;
    }

    private JsonObject card(JsonObject c) {
        JsonObject o = c.deepCopy();
        JsonArray rel = new JsonArray(), info = new JsonArray();
        int n = 0;
        for (JsonElement id : c.getAsJsonArray("courseIds")) {
            JsonObject course = course(find("courses", id.getAsString())), r = new JsonObject(), ci = new JsonObject();
            n += i(course, "chapterCount");
            r.addProperty("id", rel.size() + 1);
            r.addProperty("cardid", i(c, "id"));
            r.addProperty("courseid", id.getAsInt());
            r.add("courseInfoEntity", course);
            rel.add(r);
            ci.add("courseInfoEntity", course);
            info.add(ci);
        }
        o.add("cardCourseRelationList", rel);
        o.add("courseInfoList", info);
        o.addProperty("chapterCount", n);
        return o;
    }

    /** Copies fields under new names ("to:from"); a non-zero goodType is added too. */
    private static JsonObject pick(JsonObject from, int goodType, String... pairs) {
        JsonObject o = new JsonObject();
        for (String pair : pairs) o.add(pair.split(":")[0], from.get(pair.split(":")[1]));
        if (goodType != 0) o.addProperty("goodType", goodType);
        return o;
    }

    private static boolean inCats(JsonObject c, Map<String, String> p) {
        return hasCat(c, p.get("courseCategoryId")) && hasCat(c, p.get("ageId"));
    }

    private static boolean hasCat(JsonObject c, String id) {
        if (id == null || id.isEmpty()) return true;
        for (JsonElement e : c.getAsJsonArray("categoryIds")) if (e.getAsString().equals(id)) return true;
        return false;
    }

    /** Keywords typed on the keypad match the name or its pinyin initials. */
    private static boolean match(JsonObject o, String name, String k) {
        return s(o, name).toUpperCase().contains(k) || s(o, "pinyin").contains(k);
    }

    private static Map<String, Object> page(List<JsonObject> l, Map<String, String> p) {
        int page = Integer.parseInt(p.getOrDefault("page", "1")), limit = Integer.parseInt(p.getOrDefault("limit", "10"));
        int from = Math.min((page - 1) * limit, l.size());
        return Map.of("currPage", page, "pageSize", limit, "totalCount", l.size(), "totalPage", (l.size() + limit - 1) / limit,
                "list", l.subList(from, Math.min(from + limit, l.size())));
    }

    private static String qr(String text) {
        try {
            BitMatrix b = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage img = new BufferedImage(b.getWidth(), b.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
            for (int x = 0; x < b.getWidth(); x++)
                for (int y = 0; y < b.getHeight(); y++) img.setRGB(x, y, b.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            return Base64.getEncoder().encodeToString(png.toByteArray());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // ---- replies
    private JsonObject ok(Object... kv) {
        JsonObject o = new JsonObject();
        o.addProperty("errCode", 0);
        for (int k = 0; k < kv.length; k += 2) o.add((String) kv[k], gson.toJsonTree(kv[k + 1]));
        return o;
    }

    private static JsonObject err(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("errCode", code);
        o.addProperty("msg", msg);
        return o;
    }

    private static int i(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : 0;
    }

    private static String s(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
