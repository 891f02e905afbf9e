// Stand-in for the app's backend: the in-memory store behind StubServer, seeded from seed.json.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/** Records are fastjson objects keyed by the app's bean field names; keys starting with "_" stay private. */
final class Store {

    static final String FILE_HOST = "http://upload.property-service.example/files/";

    final JSONObject seed;
    final Random random = new Random();
    final Map<Integer, JSONObject> cities = new LinkedHashMap<>();
    final Map<Integer, JSONObject> districts = new LinkedHashMap<>();
    final Map<Integer, JSONObject> blocks = new LinkedHashMap<>();
    final Map<Integer, JSONObject> loupans = new LinkedHashMap<>();
    final Map<Integer, JSONObject> lines = new LinkedHashMap<>();
    final Map<Integer, JSONObject> stations = new LinkedHashMap<>();
    final Map<Integer, JSONObject> users = new LinkedHashMap<>();
    final Map<Integer, JSONObject> houses = new LinkedHashMap<>();
    final Map<Integer, JSONObject> contracts = new LinkedHashMap<>();
    final Map<Integer, JSONObject> bills = new LinkedHashMap<>();
    final Map<String, JSONObject> trades = new LinkedHashMap<>();
    final Map<Integer, JSONObject> cards = new LinkedHashMap<>();
    final Map<Integer, JSONObject> coupons = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, Integer> verifyTokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, String> lastSms = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final List<JSONObject> favourites = new ArrayList<>();
    final List<JSONObject> ledger = new ArrayList<>();
    final List<JSONObject> withdrawals = new ArrayList<>();
    final List<JSONObject> messages = new ArrayList<>();
    final List<JSONObject> reports = new ArrayList<>();
    final List<JSONObject> feedback = new ArrayList<>();
    final List<JSONObject> devices = new ArrayList<>();
    private int nextId = 1000;

    private Store(JSONObject seed) {
        this.seed = seed;
    }

    static Store load(String path) throws IOException {
        Store s = new Store(JSON.parseObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)));
        for (Object c : s.seed.getJSONArray("cities")) {
            JSONObject city = (JSONObject) c;
            s.cities.put(city.getIntValue("iCityId"), city);
            for (Object d : city.getJSONArray("districts")) {
                JSONObject district = (JSONObject) d;
                district.put("_city", city.getIntValue("iCityId"));
                s.districts.put(district.getIntValue("iAutoID"), district);
                for (Object b : district.getJSONArray("blocks")) {
                    JSONObject block = (JSONObject) b;
                    block.put("_district", district.getIntValue("iAutoID"));
                    s.blocks.put(block.getIntValue("iAutoID"), block);
                    for (Object l : block.getJSONArray("communities")) {
                        JSONObject lp = (JSONObject) l;
                        lp.put("_block", block.getIntValue("iAutoID"));
                        s.loupans.put(lp.getIntValue("iLoupanID"), lp);
                    }
                }
            }
            for (Object l : city.getJSONArray("subway")) {
                JSONObject line = (JSONObject) l;
                line.put("_city", city.getIntValue("iCityId"));
                s.lines.put(line.getIntValue("iLineID"), line);
                for (Object st : line.getJSONArray("stations")) {
                    JSONObject station = (JSONObject) st;
                    station.put("_line", line.getIntValue("iLineID"));
                    s.stations.put(station.getIntValue("iAutoID"), station);
                }
            }
        }
        for (Object u : s.seed.getJSONArray("users")) {
            JSONObject seedUser = (JSONObject) u;
            JSONObject user = s.newUser(seedUser.getIntValue("iUserID"), seedUser.getString("sMobile"),
                    md5Salted(seedUser.getString("password")));
            user.putAll(seedUser);
            user.remove("password");
            user.put("isFirstLogin", 0);
        }
        for (Object h : s.seed.getJSONArray("houses")) {
            JSONObject house = (JSONObject) h;
            JSONArray pics = new JSONArray();
            for (int i = 0; i < house.getIntValue("photos"); i++) {
                pics.add(s.storeImage("house" + house.getIntValue("iHouseID") + "_" + i, i));
            }
            house.remove("photos");
            house.put("_pics", pics);
            house.put("iCreateTime", now());
            house.put("iUpdateTime", now());
            house.putIfAbsent("iRzTime", now());
            house.put("sVideoUrl", "");
            house.put("sVideoDefaultImg", "");
            house.put("_videoKey", "");
            s.houses.put(house.getIntValue("iHouseID"), house);
        }
        for (Object b : s.seed.getJSONArray("banks")) {
            JSONObject bank = (JSONObject) b;
            bank.put("sUrl", FILE_HOST + s.storeImage("bank" + bank.getIntValue("iBankID"), bank.getIntValue("iBankID")).replace(',', '.'));
        }
        s.seed.getJSONObject("common").put("sQRCodeUrl", FILE_HOST + s.storeImage("qrcode", 0).replace(',', '.'));
        return s;
    }

    int id() {
        return ++nextId;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String time(long seconds, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(seconds * 1000));
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The hash the app sends for a password (net/BaseApi.md5Salted), for seeded accounts. */
    static String md5Salted(String p) {
        return md5(new StringBuilder(md5(p)).reverse() + "YOUR_SALT");
    }

    /** A generated picture for seeded photos and logos; returns its "key,ext". */
    String storeImage(String key, int shade) {
        BufferedImage img = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((key.hashCode() & 0xff) / 255f, 0.35f, 0.6f + 0.1f * (shade % 4));
        for (int x = 0; x < 160; x++) {
            for (int y = 0; y < 120; y++) {
                img.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        files.put(key + ".png", out.toByteArray());
        return key + ",png";
    }

    /** Public URL of a stored "key,ext" (or "" for none). */
    static String url(String keyExt) {
        return keyExt == null || keyExt.isEmpty() ? "" : FILE_HOST + keyExt.replace(',', '.');
    }

    JSONObject newUser(int id, String mobile, String pwdHash) {
        JSONObject u = new JSONObject();
        u.put("iUserID", id);
        u.put("sMobile", mobile);
        u.put("sName", mobile);
        u.put("sNickname", "");
        u.put("sImg", "");
        u.put("sRealName", "");
        u.put("sIdNumber", "");
        u.put("sRecommendMobile", "");
        u.put("isFirstLogin", 1);
        u.put("iCertificated", 0);
        u.put("hasPwd", pwdHash == null || pwdHash.isEmpty() ? 0 : 1);
        u.put("iSetPayPassword", 0);
        u.put("iAccountTotalBalance", 0L);
        u.put("iAccountWithdrawBalance", 0L);
        u.put("iScore", 0);
        u.put("iCheckinDays", 0);
        u.put("iContinueTimes", 0);
        u.put("iHouseLicense", 0);
        u.put("iUserType", 1);
        u.put("_pwd", pwdHash == null ? "" : pwdHash);
        u.put("_payPwd", "");
        users.put(id, u);
        JSONObject wc = seed.getJSONObject("welcomeCoupon");
        if (wc != null) {
            coupon(id, wc.getString("sName"), wc.getIntValue("iAmount"), wc.getIntValue("validDays"));
        }
        message(id, 2, "欢迎来到安安租", "message/system");
        return u;
    }

    int userIdByMobile(String mobile) {
        for (JSONObject u : users.values()) {
            if (u.getString("sMobile").equals(mobile)) {
                return u.getIntValue("iUserID");
            }
        }
        return 0;
    }

    String chatId(int userId) {
        return "aaz" + userId;
    }

    String issueToken(int userId) {
        String t = Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime());
        tokens.put(t, userId);
        return t;
    }

    String sendSms(String mobile, String type) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile + "|" + type, code);
        lastSms.put(mobile, code);
        return code;
    }

    synchronized String lastSms(String mobile) {
        return lastSms.get(mobile);
    }

    /** Checks and uses up the code sent to mobile for this kind of request. */
    boolean useSms(String mobile, String type, String code) {
        String key = mobile + "|" + type;
        if (code != null && code.equals(smsCodes.get(key))) {
            smsCodes.remove(key);
            return true;
        }
        return false;
    }

    String issueVerifyToken(int userId) {
        String t = "v" + Long.toHexString(random.nextLong());
        verifyTokens.put(t, userId);
        return t;
    }

    boolean useVerifyToken(String t, int userId) {
        Integer owner = t == null ? null : verifyTokens.remove(t);
        return owner != null && owner == userId;
    }

    void message(int userId, int type, String title, String page) {
        JSONObject m = new JSONObject();
        m.put("iID", id());
        m.put("iPublishTime", now());
        m.put("iReadStatus", 0);
        m.put("sTitle", title);
        m.put("iType", String.valueOf(type));
        m.put("sUrl", seed.getJSONObject("common").getString("h5Domain") + page + "?id=" + m.getIntValue("iID"));
        m.put("_user", userId);
        messages.add(m);
    }

    /** Moves money on a wallet and writes the ledger line (fen; negative = out, type 1 as the app shows it). */
    void book(int userId, long amount, int tradeType, String subject) {
        JSONObject u = users.get(userId);
        u.put("iAccountTotalBalance", u.getLongValue("iAccountTotalBalance") + amount);
        u.put("iAccountWithdrawBalance", Math.max(0, u.getLongValue("iAccountWithdrawBalance") + amount));
        JSONObject line = new JSONObject();
        line.put("iTradeType", tradeType);
        line.put("sTradeSubject", subject);
        line.put("sCreateTime", time(now(), "yyyy-MM-dd HH:mm"));
        line.put("iTradeAmount", Math.abs(amount));
        line.put("_user", userId);
        ledger.add(0, line);
    }

    synchronized void coupon(int userId, String name, int amountFen, int validDays) {
        JSONObject c = new JSONObject();
        c.put("iCouponID", id());
        c.put("sCouponSN", "HB" + (100000 + random.nextInt(900000)));
        c.put("sName", name);
        c.put("iAmount", amountFen);
        c.put("sValidDate", time(now() + 86400L * validDays, "yyyy-MM-dd"));
        c.put("_user", userId);
        c.put("_used", false);
        coupons.put(c.getIntValue("iCouponID"), c);
    }

    synchronized void credit(int userId, long amountFen) {
        if (!users.containsKey(userId)) {
            throw new IllegalArgumentException("no user " + userId);
        }
        book(userId, amountFen, 2, "充值");
    }
}
