// Stand-in for the app's backend: answers every path of api.md from the Store (JSON envelope, uploads, H5 pages).
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Handler implements HttpHandler {

    /** A business answer with a non-zero code. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static final String[] STATUS = {"", "待房东确认", "待付款", "已关闭", "待入住", "待付租金"};
    private static final java.util.Set<String> ACCOUNT_PATHS = java.util.Set.of(
            "user/getUserProfile", "user/hasPayPassword", "user/balance", "user/getRealNameAuthInfo", "user/logout",
            "user/updateNickName", "user/updateRecommendPerson", "user/updateRecommendMobile", "user/avatar/upload",
            "user/realNameAuth", "user/checkLoginPassword", "user/changeLoginPassword", "user/setLoginPassword",
            "user/bindNewMobile", "user/checkPayPassword", "user/setPayPassword", "checkin", "user/bankList", "bank/list",
            "user/bindBankCards", "user/bindBankCard", "user/unbindBankCard", "user/transactions", "wallet/progress",
            "wallet/withdraw", "user/coupons", "order/charge", "order/prepare", "order/payinfo", "order/trypay");
    private static final String PAY_HOST = "pay.rental.example";

    private final Store s;
    private final Map<Integer, Map<Integer, Long>> roomVisits = new HashMap<>();

    Handler(Store store) {
        this.s = store;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String host = uri.getHost() != null ? uri.getHost() : String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceAll(":.*", "");
            String path = uri.getPath() == null ? "" : uri.getPath().replaceAll("^/+", "");
            byte[] body = ex.getRequestBody().readAllBytes();
            Map<String, String> p = new HashMap<>();
            form(uri.getRawQuery() == null ? null : uri.getRawQuery().replace('?', '&'), p);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            List<Object[]> fileParts = new ArrayList<>();
            if (type.startsWith("multipart/form-data")) {
                multipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"), p, fileParts);
            } else if (body.length > 0 && body[0] == '{') {
                JSON.parseObject(new String(body, StandardCharsets.UTF_8)).forEach((k, v) -> p.put(k, String.valueOf(v)));
            } else {
                form(new String(body, StandardCharsets.UTF_8), p);
            }
            synchronized (s) {
                if (path.startsWith("files/")) {
                    byte[] file = s.files.get(path.substring(6));
                    send(ex, file == null ? 404 : 200, path.endsWith(".png") ? "image/png" : "image/jpeg", file == null ? new byte[0] : file);
                } else if (path.startsWith("upload")) {
                    send(ex, 200, "application/json;charset=utf-8", upload(fileParts).getBytes(StandardCharsets.UTF_8));
                } else if (host.equals(URI.create(h5()).getHost()) || host.equals(PAY_HOST)) {
                    String html = host.equals(PAY_HOST) ? payPage(p) : page(path, p, ex.getRequestHeaders().getFirst("Cookie"));
                    send(ex, html == null ? 404 : 200, "text/html;charset=utf-8", String.valueOf(html).getBytes(StandardCharsets.UTF_8));
                } else if (path.matches(".*(AccessToken|GetVideoUrls|ClearToken)$")) {
                    send(ex, 200, "application/json;charset=utf-8", live(path, p).getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "application/json;charset=utf-8", api(path.replaceFirst("^(rental/|api/)?1\\.[01]/", ""), p).getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static void form(String raw, Map<String, String> p) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            p.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Text parts go to p; file parts to files as {field, filename, bytes}. */
    private static void multipart(byte[] body, String boundary, Map<String, String> p, List<Object[]> files) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, sep, 0);
        while (at >= 0) {
            int start = at + sep.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, sep, start);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = head.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) {
                files.add(new Object[]{name, head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"), content});
            } else {
                p.put(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = from; i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) {
                if (data[i + j] != pat[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- helpers

    private static String str(Map<String, String> p, String k) {
        String v = p.get(k);
        return v == null || "null".equals(v) ? "" : v.trim();
    }

    private static int num(Map<String, String> p, String k) {
        try {
            return (int) Double.parseDouble(str(p, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }

    private static Fail fail(String msg) {
        return new Fail(1, msg);
    }

    private String h5() {
        return s.seed.getJSONObject("common").getString("h5Domain");
    }

    private JSONObject me(Map<String, String> p) {
        Integer id = s.tokens.get(str(p, "sToken"));
        if (id == null) {
            throw new Fail(100300, "登录已过期，请重新登录");
        }
        return s.users.get(id);
    }

    private static int id(JSONObject o, String k) {
        return o.getIntValue(k);
    }

    private JSONObject userView(JSONObject u, String token) {
        JSONObject v = new JSONObject(true);
        u.forEach((k, val) -> {
            if (!k.startsWith("_")) {
                v.put(k, val);
            }
        });
        v.put("sToken", token);
        v.put("sWeChatID", s.chatId(id(u, "iUserID")));
        v.put("iAttendance", Store.time(Store.now(), "yyyyMMdd").equals(u.getString("_checkin")) ? 1 : 0);
        v.put("iredbag", myCoupons(id(u, "iUserID"), true).size());
        return v;
    }

    private static double dist(JSONObject a, String lat, String lng) {
        double la1 = Math.toRadians(a.getDoubleValue("lat")), la2 = Math.toRadians(Double.parseDouble(lat));
        double dla = la2 - la1, dlo = Math.toRadians(Double.parseDouble(lng) - a.getDoubleValue("lng"));
        double h = Math.sin(dla / 2) * Math.sin(dla / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dlo / 2) * Math.sin(dlo / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private JSONObject loupanOf(JSONObject h) {
        return s.loupans.get(id(h, "iLoupanID"));
    }

    private JSONObject blockOf(JSONObject lp) {
        return s.blocks.get(id(lp, "_block"));
    }

    private JSONObject districtOf(JSONObject lp) {
        return s.districts.get(id(blockOf(lp), "_district"));
    }

    private int cityOf(JSONObject lp) {
        return id(districtOf(lp), "_city");
    }

    /** Online houses passing the filter parameters (F of api.md) and the given condition. */
    private List<JSONObject> online(Map<String, String> p, Predicate<JSONObject> where) {
        List<JSONObject> out = new ArrayList<>();
        String rooms = "," + str(p, "sHouseType") + ",", decorate = "," + str(p, "sDecorate") + ",";
        for (JSONObject h : s.houses.values()) {
            int price = id(h, "iPrice"), roomNum = Math.min(4, id(h, "iRoomNum"));
            if (id(h, "iStatus") == 1 && where.test(h)
                    && (num(p, "iMinRentAmount") <= 0 || price >= num(p, "iMinRentAmount"))
                    && (num(p, "iMaxRentAmount") <= 0 || price <= num(p, "iMaxRentAmount"))
                    && (rooms.equals(",,") || rooms.contains("," + roomNum + ","))
                    && (num(p, "iLease") == 0 || id(h, "iRentalType") == num(p, "iLease"))
                    && (decorate.equals(",,") || decorate.contains("," + id(h, "iDecoration") + ","))) {
                out.add(h);
            }
        }
        return out;
    }

    private JSONObject loupanView(JSONObject lp, Map<String, String> p) {
        int lpId = id(lp, "iLoupanID");
        return obj("iLoupanID", lpId, "sLoupanName", lp.getString("sLoupanName"), "sLoupanAddress", lp.getString("sLoupanAddress"),
                "lat", lp.getString("lat"), "lng", lp.getString("lng"), "iRentCount", online(p, h -> id(h, "iLoupanID") == lpId).size());
    }

    /** {aList, iTotalRentCount} of the loupans passing the condition, dropping empty ones unless keepEmpty. */
    private JSONObject loupanList(Map<String, String> p, Predicate<JSONObject> where, boolean keepEmpty) {
        JSONArray list = new JSONArray();
        int total = 0;
        for (JSONObject lp : s.loupans.values()) {
            if (where.test(lp)) {
                JSONObject v = loupanView(lp, p);
                if (keepEmpty || v.getIntValue("iRentCount") > 0) {
                    list.add(v);
                    total += v.getIntValue("iRentCount");
                }
            }
        }
        return obj("aList", list, "iTotalRentCount", total);
    }

    /** RegionListBean of areas (districts, blocks or loupans) with their online counts. */
    private JSONObject regionList(Iterable<JSONObject> areas, String idKey, String nameKey, Map<String, String> p,
                                  java.util.function.Function<JSONObject, Predicate<JSONObject>> houseIn) {
        JSONArray list = new JSONArray();
        int total = 0;
        for (JSONObject a : areas) {
            int n = online(p, houseIn.apply(a)).size();
            total += n;
            list.add(obj("iAutoID", id(a, idKey), "sName", a.getString(nameKey), "lat", a.getString("lat"), "lng", a.getString("lng"), "iRentCount", n));
        }
        return obj("aList", list, "iTotalRentCount", total);
    }

    private String dictName(String dict, int code) {
        for (Object o : s.seed.getJSONObject("dict").getJSONArray(dict)) {
            if (((JSONObject) o).getIntValue("iCodeID") == code) {
                return ((JSONObject) o).getString("sName");
            }
        }
        return "";
    }

    private int payMonths(int payType) {
        for (Object o : s.seed.getJSONObject("dict").getJSONArray("renting_pay_type")) {
            if (((JSONObject) o).getIntValue("iCodeID") == payType) {
                return Math.max(1, ((JSONObject) o).getIntValue("months"));
            }
        }
        return 1;
    }

    private static String houseType(JSONObject h) {
        return id(h, "iRoomNum") + "室" + id(h, "iHallNum") + "厅" + id(h, "iToiletNum") + "卫";
    }

    private JSONArray subwayNear(JSONObject lp) {
        JSONArray out = new JSONArray();
        for (JSONObject line : s.lines.values()) {
            for (Object st : line.getJSONArray("stations")) {
                if (dist((JSONObject) st, lp.getString("lat"), lp.getString("lng")) <= 1500) {
                    out.add(obj("iLineID", id(line, "iLineID"), "sLineName", line.getString("sLineName"), "sBgColor", line.getString("sBgColor")));
                    break;
                }
            }
        }
        return out;
    }

    private List<String> pics(JSONObject h, String key) {
        List<String> out = new ArrayList<>();
        JSONArray a = h.getJSONArray(key);
        if (a != null) {
            for (Object o : a) {
                out.add(Store.url((String) o));
            }
        }
        return out;
    }

    private int videoStep(JSONObject h) {
        return !h.getString("sVideoUrl").isEmpty() ? 3 : !h.getString("_videoKey").isEmpty() ? 2 : 1;
    }

    /** The fields shared by HouseInfoBean, HouseDetailBean and the landlord's list items. */
    private JSONObject houseBase(JSONObject h) {
        JSONObject lp = loupanOf(h), owner = s.users.get(id(h, "iUserID"));
        List<String> imgs = pics(h, "_pics");
        String cover = imgs.isEmpty() ? "" : imgs.get(0);
        return obj("iHouseId", id(h, "iHouseID"), "iPrice", id(h, "iPrice"), "sPrice", String.valueOf(id(h, "iPrice")), "sPriceUnit", "元/月",
                "sVideoUrl", h.getString("sVideoUrl"), "sImageUrl", cover,
                "sVideoDefaultImg", h.getString("sVideoDefaultImg").isEmpty() ? cover : h.getString("sVideoDefaultImg"),
                "iVideoStep", videoStep(h), "sLoupanName", lp.getString("sLoupanName"),
                "sRegionPlate", districtOf(lp).getString("sName") + "-" + blockOf(lp).getString("sName"), "sRegion", districtOf(lp).getString("sName"),
                "sLoupanAddress", lp.getString("sLoupanAddress"), "sHouseType", houseType(h), "sSpace", h.getString("iSpace") + "㎡",
                "sDecoration", dictName("renting_decoration", id(h, "iDecoration")), "iType", 2, "sType", dictName("renting_type", id(h, "iRentalType")),
                "aSubway", subwayNear(lp), "sLandlordNickName", owner.getString("sNickname"), "sLandlordHeaderUrl", owner.getString("sImg"),
                "sPublishTime", Store.time(h.getLongValue("iUpdateTime"), "yyyy-MM-dd"));
    }

    private JSONObject houseDetail(JSONObject h) {
        JSONObject v = houseBase(h), lp = loupanOf(h), owner = s.users.get(id(h, "iUserID"));
        v.remove("iHouseId");
        v.put("iHouseID", id(h, "iHouseID"));
        v.put("iLoupanID", id(lp, "iLoupanID"));
        v.put("sRzTime", Store.time(h.getLongValue("iRzTime"), "yyyy-MM-dd"));
        v.put("sCompleteTime", lp.getString("sCompleteTime"));
        v.put("sFloor", id(h, "iHousingFloor") + "/" + id(h, "iTotalFloor") + "层");
        v.put("sDirection", dictName("renting_toward", id(h, "iToward")));
        v.put("sRentType", dictName("renting_type", id(h, "iRentalType")));
        v.put("sPayType", dictName("renting_pay_type", id(h, "iPayType")));
        v.put("sLandlordChatID", s.chatId(id(owner, "iUserID")));
        v.put("geo", obj("lat", lp.getString("lat"), "lng", lp.getString("lng")));
        v.put("share", obj("sTitle", lp.getString("sLoupanName") + " " + houseType(h) + " " + id(h, "iPrice") + "元/月",
                "sDescription", lp.getString("sLoupanAddress"), "sLink", h5() + "house/detail?id=" + id(h, "iHouseID"), "sShareImg", v.getString("sImageUrl")));
        v.put("aImgs", pics(h, "_pics"));
        JSONArray config = new JSONArray();
        String eq = "," + h.getString("sEquipment") + ",";
        for (Object o : s.seed.getJSONObject("dict").getJSONArray("renting_equipment")) {
            JSONObject e = (JSONObject) o;
            config.add(obj("sName", e.getString("sName"), "sImgUrl", e.getString("sImgUrl"), "iStatus", eq.contains("," + e.getIntValue("iCodeID") + ",") ? 1 : 0));
        }
        v.put("aRentConfigType", config);
        v.put("iShare", 1);
        v.put("sOwnMobile", owner.getString("sMobile"));
        return v;
    }

    private JSONObject page(List<JSONObject> all, Map<String, String> p, String sizeKey, java.util.function.Function<JSONObject, Object> view) {
        int size = num(p, sizeKey) > 0 ? num(p, sizeKey) : 10, pg = Math.max(1, num(p, "iPage"));
        JSONArray list = new JSONArray();
        for (int i = (pg - 1) * size; i < Math.min(all.size(), pg * size); i++) {
            list.add(view.apply(all.get(i)));
        }
        return obj("iTotal", all.size(), "iPage", pg, "aList", list);
    }

    private JSONObject myHouse(JSONObject u, int houseId) {
        JSONObject h = s.houses.get(houseId);
        if (h == null || id(h, "iStatus") < 0 || id(h, "iUserID") != id(u, "iUserID")) {
            throw fail("房源不存在");
        }
        return h;
    }

    private List<JSONObject> myCoupons(int userId, boolean usableOnly) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : s.coupons.values()) {
            if (id(c, "_user") == userId && (!usableOnly || !c.getBooleanValue("_used"))) {
                out.add(c);
            }
        }
        return out;
    }

    private JSONObject couponView(JSONObject c) {
        boolean used = c.getBooleanValue("_used"), expired = c.getString("sValidDate").compareTo(Store.time(Store.now(), "yyyy-MM-dd")) < 0;
        JSONObject v = obj("iStatusCode", used ? 2 : expired ? 4 : 1, "sStatusDescription", used ? "已使用" : expired ? "已过期" : "可使用");
        c.forEach((k, val) -> {
            if (!k.startsWith("_")) {
                v.put(k, val);
            }
        });
        return v;
    }

    private JSONObject cardView(JSONObject c) {
        JSONObject v = new JSONObject(true);
        c.forEach((k, val) -> {
            if (!k.startsWith("_")) {
                v.put(k, val);
            }
        });
        return v;
    }

    private JSONObject bank(int bankId) {
        for (Object o : s.seed.getJSONArray("banks")) {
            if (((JSONObject) o).getIntValue("iBankID") == bankId) {
                return (JSONObject) o;
            }
        }
        throw fail("不支持该银行");
    }

    private void checkPassword(JSONObject u, String hash, String which) {
        if (hash.isEmpty() || !hash.equalsIgnoreCase(u.getString(which))) {
            throw fail("_payPwd".equals(which) ? "支付密码错误" : "密码错误");
        }
    }

    private void needSms(String mobile, String type, String code) {
        if (!s.useSms(mobile, type, code)) {
            throw fail("验证码错误");
        }
    }

    // ---------------------------------------------------------------- contracts

    private JSONObject contract(JSONObject u, int contractId) {
        JSONObject c = s.contracts.get(contractId);
        if (c == null || (id(c, "_tenant") != id(u, "iUserID") && id(c, "_owner") != id(u, "iUserID"))) {
            throw fail("合同不存在");
        }
        return c;
    }

    private List<JSONObject> billsOf(JSONObject c) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject b : s.bills.values()) {
            if (id(b, "_contract") == id(c, "iContractID")) {
                out.add(b);
            }
        }
        return out;
    }

    private JSONObject nextBill(JSONObject c) {
        for (JSONObject b : billsOf(c)) {
            if (!b.getBooleanValue("_paid")) {
                return b;
            }
        }
        return null;
    }

    private void flow(JSONObject c, String name) {
        c.getJSONArray("_flow").add(obj("sFlowName", name, "sFlowTime", Store.time(Store.now(), "yyyy-MM-dd HH:mm")));
        for (String who : new String[]{"_tenant", "_owner"}) {
            s.message(id(c, who), 1, "合同" + c.getIntValue("iContractID") + "：" + name, "message/contract");
        }
    }

    private String endDate(JSONObject c) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(java.sql.Date.valueOf(c.getString("sStartTime")));
        cal.add(Calendar.MONTH, id(c, "iMonth"));
        cal.add(Calendar.DAY_OF_MONTH, -1);
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());
    }

    private JSONObject contractView(JSONObject c, JSONObject viewer, boolean detail) {
        JSONObject h = s.houses.get(id(c, "iHouseID")), lp = loupanOf(h);
        JSONObject owner = s.users.get(id(c, "_owner")), tenant = s.users.get(id(c, "_tenant"));
        int st = id(c, "iContractStatusId");
        boolean isTenant = id(viewer, "iUserID") == id(tenant, "iUserID");
        JSONObject next = nextBill(c);
        List<JSONObject> bills = billsOf(c);
        long first = bills.isEmpty() ? (long) id(c, "iPrice") * payMonths(id(c, "iPayType")) * 100 + c.getLongValue("iDepositPrice") : bills.get(0).getLongValue("_amount");
        String tip = st == 1 ? (isTenant ? "等待房东确认合同" : "请确认租客的签约申请") : st == 2 ? (isTenant ? "请支付首期租金" : "等待租客付款")
                : st == 4 ? (isTenant ? "请确认入住" : "等待租客入住") : st == 5 ? (isTenant ? "请按时支付租金" : "等待租客支付租金") : "";
        JSONObject v = obj("iContractStatusId", st, "iContractStatus", st, "sContractStatusType", st == 100 ? "已完成" : STATUS[st],
                "sContractStatusContent", tip, "sUserActionTip", tip, "iDepositPrice", c.getLongValue("iDepositPrice"), "iStages", bills.size(),
                "iOwnUserID", id(owner, "iUserID"), "isConstractCanDelete", st == 3 || st == 100 ? 1 : 0, "iOrderStatus", next == null ? 3 : 1,
                "sOwnUserName", owner.getString("sRealName"), "sCtrUserName", tenant.getString("sRealName"), "sHouseType", houseType(h),
                "iSpace", h.getString("iSpace"), "sDecoration", dictName("renting_decoration", id(h, "iDecoration")),
                "iPrice", String.valueOf(id(c, "iPrice")), "sStartTime", c.getString("sStartTime"), "sEndTime", endDate(c),
                "sPayType", dictName("renting_pay_type", id(c, "iPayType")), "sContractVersion", "v1.0", "sLoupanName", lp.getString("sLoupanName"),
                "sHouseDownPayment", String.format("%.2f", first / 100.0));
        if (!detail) {
            v.put("iContractID", id(c, "iContractID"));
            v.put("sContactNum", s.chatId(id(isTenant ? owner : tenant, "iUserID")));
            v.put("iOrderId", next == null ? "0" : String.valueOf(id(next, "iOrderId")));
            return v;
        }
        JSONArray willPay = new JSONArray(), payed = new JSONArray(), flows = new JSONArray();
        long paid = 0;
        for (JSONObject b : bills) {
            JSONObject bv = obj("sType", b.getString("sType"), "sShouldPayTime", b.getString("sShouldPayTime"), "sPayNum", String.format("%.2f", b.getLongValue("_amount") / 100.0));
            (b.getBooleanValue("_paid") ? payed : willPay).add(bv);
            paid += b.getBooleanValue("_paid") ? b.getLongValue("_amount") : 0;
        }
        JSONArray f = c.getJSONArray("_flow");
        for (int i = 0; i < f.size(); i++) {
            JSONObject step = (JSONObject) f.getJSONObject(i).clone();
            step.put("iFlowStatusGoingOn", i == f.size() - 1 ? "1" : "0");
            step.put("iSCurrentFlowStatusSuccess", st == 3 && i == f.size() - 1 ? 0 : 1);
            flows.add(step);
        }
        v.put("iConstractId", id(c, "iContractID"));
        v.put("sOwnUserPhone", owner.getString("sMobile"));
        v.put("sCtrUserPhone", tenant.getString("sMobile"));
        v.put("sUserActionType", String.valueOf(st));
        v.put("sHouseOrderRemindContent", next == null ? "" : "下期应付 " + String.format("%.2f", next.getLongValue("_amount") / 100.0) + " 元，请于" + next.getString("sShouldPayTime") + "前支付");
        v.put("sConstractUrl", h5() + "contract/view?id=" + id(c, "iContractID"));
        v.put("aHouseOrderWillPay", willPay);
        v.put("aHouseOrderPayed", payed);
        v.put("orderFlow", flows);
        v.put("aPay", next == null ? obj("iOrderId", 0, "iOrderStatus", 3, "iPrice", 0, "sOrderDesc", "")
                : obj("iOrderId", id(next, "iOrderId"), "iOrderStatus", 1, "iPrice", BigDecimal.valueOf(next.getLongValue("_amount"), 2).stripTrailingZeros().toPlainString(), "sOrderDesc", next.getString("sType")));
        v.put("iUserType", isTenant ? 1 : 2);
        v.put("iHouseHasPayed", (int) (paid / 100));
        return v;
    }

    private void makeBills(JSONObject c) {
        int months = payMonths(id(c, "iPayType")), total = id(c, "iMonth");
        Calendar cal = Calendar.getInstance();
        cal.setTime(java.sql.Date.valueOf(c.getString("sStartTime")));
        for (int m = 0, n = 1; m < total; m += months, n++) {
            int span = Math.min(months, total - m);
            long amount = (long) id(c, "iPrice") * span * 100 + (m == 0 ? c.getLongValue("iDepositPrice") : 0);
            JSONObject b = obj("iOrderId", s.id(), "_contract", id(c, "iContractID"), "_amount", amount, "_paid", false,
                    "sType", m == 0 ? "首期租金+押金" : "第" + n + "期租金", "sShouldPayTime", new java.text.SimpleDateFormat("yyyy-MM-dd").format(cal.getTime()));
            s.bills.put(id(b, "iOrderId"), b);
            cal.add(Calendar.MONTH, months);
        }
    }

    private JSONObject newTrade(JSONObject u, int type, long amount, String subject, int billId) {
        JSONObject t = obj("sTradeNo", "T" + Store.time(Store.now(), "yyyyMMddHHmmss") + s.id(), "_type", type, "_user", id(u, "iUserID"),
                "_amount", amount, "sSubject", subject, "_bill", billId, "_paid", false);
        s.trades.put(t.getString("sTradeNo"), t);
        return t;
    }

    /** A trade paid in full from the wallet and coupons. */
    private void settle(JSONObject t, List<JSONObject> coupons, long byCredit) {
        if (byCredit > 0) {
            s.book(id(t, "_user"), -byCredit, 1, t.getString("sSubject"));
        }
        coupons.forEach(c -> c.put("_used", true));
        t.put("_paid", true);
        JSONObject b = s.bills.get(id(t, "_bill"));
        if (b == null) {
            return;
        }
        b.put("_paid", true);
        JSONObject c = s.contracts.get(id(b, "_contract"));
        if (byCredit > 0) {
            s.book(id(c, "_owner"), byCredit, 2, "租金收入");
        }
        if (id(c, "iContractStatusId") == 2) {
            c.put("iContractStatusId", 4);
        } else if (nextBill(c) == null && id(c, "iContractStatusId") == 5) {
            c.put("iContractStatusId", 100);
        }
        flow(c, "已支付" + b.getString("sType"));
    }

    // ---------------------------------------------------------------- JSON API

    private String api(String path, Map<String, String> p) {
        JSONObject env;
        try {
            Object data = route(path, p);
            env = obj("code", 0, "msg", "ok", "data", data);
        } catch (Fail f) {
            env = obj("code", f.code, "msg", f.getMessage(), "data", new JSONObject());
        } catch (NumberFormatException | NullPointerException e) {
            System.err.println("stub server: " + path + " " + p + ": " + e);
            env = obj("code", 1, "msg", "参数错误", "data", new JSONObject());
        }
        return env.toJSONString();
    }

    private Object route(String path, Map<String, String> p) {
        switch (path) {
            // ---- map and keyword search
            case "mapsearch/getaroundlc":
                return loupanList(p, lp -> cityOf(lp) == num(p, "iCityID") && dist(lp, str(p, "lat"), str(p, "lng")) <= num(p, "iRadius"), num(p, "iType") == 2);
            case "mapsearch/getareahousecount": {
                List<JSONObject> ds = new ArrayList<>();
                s.districts.values().stream().filter(d -> id(d, "_city") == num(p, "iCityID")).forEach(ds::add);
                return regionList(ds, "iAutoID", "sName", p, d -> h -> districtOf(loupanOf(h)) == d);
            }
            case "mapsearch/getblockhousecount": {
                List<JSONObject> bs = new ArrayList<>();
                s.blocks.values().stream().filter(b -> id(b, "_district") == num(p, "iRegionID")).forEach(bs::add);
                return regionList(bs, "iAutoID", "sName", p, b -> h -> blockOf(loupanOf(h)) == b);
            }
            case "mapsearch/getloupanhousecount": {
                List<JSONObject> ls = new ArrayList<>();
                s.loupans.values().stream().filter(l -> id(l, "_block") == num(p, "iSectorID")).forEach(ls::add);
                return regionList(ls, "iLoupanID", "sLoupanName", p, l -> h -> loupanOf(h) == l);
            }
            case "mapsearch/getaroundblock": {
                List<JSONObject> bs = new ArrayList<>();
                s.blocks.values().stream().filter(b -> id(s.districts.get(id(b, "_district")), "_city") == num(p, "iCityID")
                        && dist(b, str(p, "lat"), str(p, "lng")) <= num(p, "iRadius")).forEach(bs::add);
                return regionList(bs, "iAutoID", "sName", p, b -> h -> blockOf(loupanOf(h)) == b);
            }
            case "mapsearch/gethousebylp":
                return page(online(p, h -> id(h, "iLoupanID") == num(p, "iLoupanID")), p, "iPageSize", this::houseBase);
            case "mapsearch/getsubway": {
                JSONArray list = new JSONArray();
                s.lines.values().stream().filter(l -> id(l, "_city") == num(p, "iCityID"))
                        .forEach(l -> list.add(obj("iLineID", id(l, "iLineID"), "sLineName", l.getString("sLineName"), "sBgColor", l.getString("sBgColor"))));
                return obj("aList", list, "iTotalRentCount", 0);
            }
            case "mapsearch/getstationhouse": {
                JSONArray list = new JSONArray();
                int total = 0;
                JSONObject line = s.lines.get(num(p, "iLineID"));
                for (Object o : line == null ? new JSONArray() : line.getJSONArray("stations")) {
                    JSONObject st = (JSONObject) o;
                    int n = online(p, h -> dist(st, loupanOf(h).getString("lat"), loupanOf(h).getString("lng")) <= 1500).size();
                    total += n;
                    list.add(obj("iAutoID", id(st, "iAutoID"), "sStationName", st.getString("sStationName"), "lat", st.getString("lat"), "lng", st.getString("lng"), "iRentCount", n));
                }
                return obj("aList", list, "iTotalRentCount", total);
            }
            case "mapsearch/getlcbystation": {
                JSONObject st = s.stations.get(num(p, "iStationID"));
                if (st == null) {
                    throw fail("地铁站不存在");
                }
                return loupanList(p, lp -> dist(st, lp.getString("lat"), lp.getString("lng")) <= 1500, false);
            }
            case "keywordsearch/getloupan": {
                JSONObject lp = s.loupans.get(num(p, "iLoupanID"));
                if (lp == null) {
                    throw fail("楼盘不存在");
                }
                return loupanView(lp, p);
            }
            case "keywordsearch/gethotkeyword": {
                JSONObject city = s.cities.get(num(p, "iCityID"));
                JSONArray list = new JSONArray();
                for (Object id : city == null ? new JSONArray() : city.getJSONArray("hotLoupans")) {
                    list.add(loupanView(s.loupans.get((Integer) id), p));
                }
                return obj("aList", list, "iTotalRentCount", 0);
            }
            case "keywordsearch/suggest": {
                String key = str(p, "sKey");
                return loupanList(p, lp -> cityOf(lp) == num(p, "iCityID") && !key.isEmpty() && (lp.getString("sLoupanName").contains(key)
                        || lp.getString("sLoupanAddress").contains(key) || blockOf(lp).getString("sName").contains(key)
                        || districtOf(lp).getString("sName").contains(key)), true);
            }
            case "general/opencity/getlist": {
                JSONArray list = new JSONArray();
                s.cities.values().forEach(c -> list.add(obj("iCityId", id(c, "iCityId"), "sName", c.getString("sName"), "sPinyin", c.getString("sPinyin"),
                        "lat", c.getString("lat"), "lng", c.getString("lng"), "iCityStatus", 1)));
                return obj("aList", list, "iTotalRentCount", 0);
            }
            case "general/city/getdetail": {
                for (JSONObject c : s.cities.values()) {
                    if (c.getString("sName").equals(str(p, "sCityName").replaceAll("市$", ""))) {
                        return obj("iCityId", id(c, "iCityId"), "sName", c.getString("sName"), "sPinyin", c.getString("sPinyin"),
                                "lat", c.getString("lat"), "lng", c.getString("lng"), "iCityStatus", 1);
                    }
                }
                throw fail("该城市暂未开通");
            }
            case "general/getcommon":
                return s.seed.getJSONObject("common");
            // ---- houses
            case "house/gethousedetail": {
                JSONObject h = s.houses.get(num(p, "iHouseID"));
                if (h == null || id(h, "iStatus") != 1) {
                    throw fail("房源已下架");
                }
                return houseDetail(h);
            }
            case "house/getloupanhouselist":
                return page(online(p, h -> id(h, "iLoupanID") == num(p, "iLoupanID")), p, "iPageSize", this::houseBase);
            case "house/getdict":
                return s.seed.getJSONObject("dict");
            case "house/getonlinehouselist":
            case "house/getdrafthouselist": {
                JSONObject u = me(p);
                boolean on = path.endsWith("onlinehouselist");
                List<JSONObject> mine = new ArrayList<>();
                s.houses.values().stream().filter(h -> id(h, "iUserID") == id(u, "iUserID") && (on ? id(h, "iStatus") == 1 : id(h, "iStatus") == 0 || id(h, "iStatus") == 2))
                        .forEach(mine::add);
                java.util.Collections.reverse(mine);
                return page(mine, p, "iPerPage", this::houseBase);
            }
            case "house/operatehouse":
                return publish(me(p), p);
            case "house/dealhouse":
            case "house/delhouse": {
                JSONObject u = me(p), h = myHouse(u, num(p, "iHouseID"));
                int type = path.equals("house/delhouse") ? 5 : num(p, "iType");
                if (type == 2 && id(u, "iCertificated") != 1) {
                    throw new Fail(100115, "请先实名认证");
                }
                if (type != 2 && type != 3 && type != 5) {
                    throw fail("不支持的操作");
                }
                h.put("iStatus", type == 2 ? 1 : type == 3 ? 2 : -1);
                h.put("iUpdateTime", Store.now());
                return new JSONObject();
            }
            case "house/gethouseview": {
                JSONObject h = myHouse(me(p), num(p, "iHouseID")), lp = loupanOf(h);
                JSONObject v = new JSONObject(true);
                h.forEach((k, val) -> {
                    if (!k.startsWith("_")) {
                        v.put(k, val);
                    }
                });
                v.put("iAutoID", id(h, "iHouseID"));
                v.put("iSpace", (int) Double.parseDouble(h.getString("iSpace").matches("\\d+(\\.\\d*)?") ? h.getString("iSpace") : "0"));
                v.put("iCityID", cityOf(lp));
                v.put("iAreaID", id(districtOf(lp), "iAutoID"));
                v.put("iBlockID", id(lp, "_block"));
                v.put("iType", 2);
                v.put("iVideoStep", videoStep(h));
                v.put("sLoupanName", lp.getString("sLoupanName"));
                v.put("sBaiduLatitude", lp.getString("lat"));
                v.put("sBaiduLongitude", lp.getString("lng"));
                JSONArray imgs = new JSONArray();
                for (Object k : h.getJSONArray("_pics")) {
                    imgs.add(obj("sUrl", Store.url((String) k), "sKey", k));
                }
                v.put("aImgs", imgs);
                for (String[] f : new String[][]{{"_property", "sPropertyUrl", "sPropertyUrlKey"}, {"_water", "sWaterUrl", "sWaterUrlKey"}}) {
                    JSONArray a = h.getJSONArray(f[0]);
                    String key = a == null || a.isEmpty() ? "" : a.getString(0);
                    v.put(f[1], Store.url(key));
                    v.put(f[2], key);
                }
                return v;
            }
            // ---- favourites
            case "collect/getlist": {
                JSONObject u = me(p);
                List<JSONObject> mine = new ArrayList<>();
                for (int i = s.favourites.size() - 1; i >= 0; i--) {
                    JSONObject f = s.favourites.get(i);
                    if (id(f, "_user") == id(u, "iUserID") && id(s.houses.get(id(f, "_house")), "iStatus") >= 0) {
                        mine.add(f);
                    }
                }
                JSONObject pg = page(mine, p, "iPageSize", f -> {
                    JSONObject h = s.houses.get(id(f, "_house")), b = houseBase(h), lp = loupanOf(h);
                    return obj("iHouseId", id(h, "iHouseID"), "iCollectTimeType", Store.now() - f.getLongValue("_time") < 7 * 86400 ? 0 : Store.now() - f.getLongValue("_time") < 30 * 86400 ? 1 : 2,
                            "sImageUrl", b.getString("sImageUrl"), "sHouseName", lp.getString("sLoupanName"), "iHousePrice", id(h, "iPrice"),
                            "sHousePriceUnit", "元/月", "sDistrictName", districtOf(lp).getString("sName"), "sBlockName", blockOf(lp).getString("sName"),
                            "sHouseAddress", lp.getString("sLoupanAddress"), "sHouseType", houseType(h), "sHouseArea", b.getString("sSpace"),
                            "sDecoration", b.getString("sDecoration"), "iContactNum", s.chatId(id(h, "iUserID")), "iType", 2,
                            "sCityName", s.cities.get(cityOf(lp)).getString("sName"), "iVideoStep", videoStep(h));
                });
                int size = num(p, "iPageSize") > 0 ? num(p, "iPageSize") : 10, pageNo = pg.getIntValue("iPage");
                pg.put("iCurrentPage", pageNo);
                pg.put("iPerPage", size);
                pg.put("iFrom", (pageNo - 1) * size + 1);
                pg.put("iTo", (pageNo - 1) * size + pg.getJSONArray("aList").size());
                pg.put("iLastPage", Math.max(1, (mine.size() + size - 1) / size));
                return pg;
            }
            case "collect/iscollect":
                return obj("iIsCollected", favourite(me(p), num(p, "iHouseId")) == null ? 0 : 1);
            case "collect/collect": {
                JSONObject u = me(p);
                int houseId = num(p, "sHouseId");
                if (!s.houses.containsKey(houseId)) {
                    throw fail("房源不存在");
                }
                if (favourite(u, houseId) == null) {
                    s.favourites.add(obj("_user", id(u, "iUserID"), "_house", houseId, "_time", Store.now()));
                }
                return obj("iIsCollected", 1);
            }
            case "collect/cancelcollect":
                s.favourites.remove(favourite(me(p), num(p, "sHouseId")));
                return new JSONObject();
            // ---- contracts
            case "contract": {
                JSONObject u = me(p);
                String role = num(p, "iType") == 2 ? "_owner" : "_tenant";
                List<JSONObject> mine = new ArrayList<>();
                for (JSONObject c : s.contracts.values()) {
                    if (id(c, role) == id(u, "iUserID") && !c.getJSONArray("_deleted").contains(id(u, "iUserID"))) {
                        mine.add(0, c);
                    }
                }
                JSONObject pg = page(mine, p, "iPageSize", c -> contractView(c, u, false));
                return obj("iTotalNum", mine.size(), "aList", pg.get("aList"));
            }
            case "contract/showcontract": {
                JSONObject u = me(p), h = s.houses.get(num(p, "iHouseID"));
                if (h == null || id(h, "iStatus") != 1) {
                    throw fail("房源已下架");
                }
                JSONObject lp = loupanOf(h);
                JSONArray types = new JSONArray();
                for (Object o : s.seed.getJSONObject("dict").getJSONArray("renting_pay_type")) {
                    JSONObject t = (JSONObject) o;
                    JSONArray durations = new JSONArray();
                    for (int m : new int[]{6, 12, 24}) {
                        if (m % t.getIntValue("months") == 0) {
                            durations.add(obj("iMonthInterval", m, "sName", m == 6 ? "半年" : m / 12 + "年"));
                        }
                    }
                    types.add(obj("iPayType", t.getIntValue("iCodeID"), "sName", t.getString("sName"), "aDuration", durations));
                }
                return obj("sOwnerName", s.users.get(id(h, "iUserID")).getString("sRealName"), "sCtrName", u.getString("sRealName"),
                        "sLoupanName", lp.getString("sLoupanName"), "sLoupanAddress", lp.getString("sLoupanAddress"),
                        "sHouseNum", h.getString("sLouhao") + h.getString("sDanyuan") + h.getString("sRoomNo"), "iPrice", id(h, "iPrice"),
                        "iCurrentTime", Store.now(), "iPayType", id(h, "iPayType"), "iMonthInterval", 12,
                        "sContractUrl", h5() + "contract/preview?data={{contractData}}", "aPayType", types);
            }
            case "contract/docontract": {
                JSONObject u = me(p), h = s.houses.get(num(p, "iHouseID"));
                if (id(u, "iCertificated") != 1) {
                    throw new Fail(100115, "请先实名认证");
                }
                if (h == null || id(h, "iStatus") != 1) {
                    throw fail("房源已下架");
                }
                if (id(h, "iUserID") == id(u, "iUserID")) {
                    throw fail("不能租自己的房子");
                }
                if (!str(p, "sStartTime").matches("\\d{4}-\\d{2}-\\d{2}") || num(p, "iMonth") <= 0) {
                    throw fail("请填写起租日期和租期");
                }
                int price = num(p, "iPrice") > 0 ? num(p, "iPrice") : id(h, "iPrice");
                JSONObject c = obj("iContractID", s.id(), "iHouseID", id(h, "iHouseID"), "_tenant", id(u, "iUserID"), "_owner", id(h, "iUserID"),
                        "iPrice", price, "iPayType", num(p, "iPayType") > 0 ? num(p, "iPayType") : id(h, "iPayType"), "sStartTime", str(p, "sStartTime"),
                        "iMonth", num(p, "iMonth"), "iDepositPrice", price * 100L, "iContractStatusId", 1, "_flow", new JSONArray(), "_deleted", new JSONArray());
                s.contracts.put(id(c, "iContractID"), c);
                flow(c, "租客发起签约");
                return obj("iContractID", id(c, "iContractID"));
            }
            case "contract/getdetail": {
                JSONObject u = me(p);
                return contractView(contract(u, num(p, "iContractId")), u, true);
            }
            case "contract/handlecontract": {
                JSONObject u = me(p), c = contract(u, num(p, "iContractID"));
                int type = num(p, "iType"), st = id(c, "iContractStatusId");
                boolean owner = id(c, "_owner") == id(u, "iUserID");
                if (type == 2 && owner && st == 1) {
                    makeBills(c);
                    c.put("iContractStatusId", 2);
                    flow(c, "房东确认合同");
                } else if (type == 3 && (st == 1 || st == 2)) {
                    c.put("iContractStatusId", 3);
                    flow(c, owner ? "房东驳回合同" : "租客取消合同");
                } else if (type == 4 && !owner && st == 4) {
                    c.put("iContractStatusId", nextBill(c) == null ? 100 : 5);
                    flow(c, "租客确认入住");
                } else {
                    throw fail("当前合同状态不能进行此操作");
                }
                return obj("iContractStatusId", id(c, "iContractStatusId"));
            }
            case "contract/delete": {
                JSONObject u = me(p), c = contract(u, num(p, "iContractId"));
                if (id(c, "iContractStatusId") != 3 && id(c, "iContractStatusId") != 100) {
                    throw fail("合同进行中，不能删除");
                }
                c.getJSONArray("_deleted").add(id(u, "iUserID"));
                return obj("iContractID", id(c, "iContractID"));
            }
            // ---- reports, activities, messages, IM ids
            case "report/reasontype/getlist":
                me(p);
                return obj("aList", s.seed.getJSONObject("reportReasons").getJSONArray(String.valueOf(num(p, "iReportType") == 2 ? 2 : 1)));
            case "report": {
                JSONObject u = me(p);
                if (str(p, "sReasonType").isEmpty()) {
                    throw fail("请选择举报原因");
                }
                s.reports.add(obj("_user", id(u, "iUserID"), "sBeReportedImID", str(p, "sBeReportedImID"), "iHouseID", num(p, "iHouseID"),
                        "sReasonType", str(p, "sReasonType"), "sComment", str(p, "sComment"), "time", Store.now()));
                return obj("sResult", "举报成功，我们会尽快核实处理");
            }
            case "active":
                return s.seed.getJSONObject("active");
            case "event/didi/seckill": {
                JSONObject u = me(p), act = s.seed.getJSONObject("active").getJSONObject("didiActivity");
                if (act.getIntValue("iActivityID") != num(p, "iActivityID") || act.getIntValue("iActivityStatus") != 1) {
                    throw fail("活动已结束");
                }
                return obj("sDidiUrl", act.getString("sActivityUrl") + "?iHouseID=" + num(p, "iHouseID") + "&iUserID=" + id(u, "iUserID"));
            }
            case "message/list": {
                JSONObject u = me(p), contact = new JSONObject(), system = new JSONObject();
                for (JSONObject m : s.messages) {
                    if (id(m, "_user") == id(u, "iUserID")) {
                        JSONObject v = (JSONObject) m.clone();
                        v.remove("_user");
                        (m.getString("iType").equals("1") ? contact : system).putAll(v);
                    }
                }
                return obj("contactMsg", contact, "systemMsg", system);
            }
            case "im/generateid": {
                me(p);
                if (!s.users.containsKey(num(p, "iUserID"))) {
                    throw fail("用户不存在");
                }
                return obj("iChatID", s.chatId(num(p, "iUserID")));
            }
            case "im/getnickname": {
                me(p);
                JSONObject peer = null;
                for (JSONObject x : s.users.values()) {
                    if (s.chatId(id(x, "iUserID")).equals(str(p, "sChatID"))) {
                        peer = x;
                    }
                }
                if (peer == null) {
                    throw fail("用户不存在");
                }
                return obj("iUserID", id(peer, "iUserID"), "sNickName", peer.getString("sNickname").isEmpty() ? peer.getString("sMobile") : peer.getString("sNickname"));
            }
            case "im/chatroom": {
                JSONObject u = me(p);
                for (Object o : s.seed.getJSONArray("rooms")) {
                    JSONObject r = (JSONObject) o;
                    if (r.getIntValue("iRoomID") == num(p, "iRoomID")) {
                        Map<Integer, Long> visits = roomVisits.computeIfAbsent(r.getIntValue("iRoomID"), k -> new HashMap<>());
                        visits.put(id(u, "iUserID"), Store.now());
                        visits.values().removeIf(t -> Store.now() - t > 30);
                        JSONObject v = (JSONObject) r.clone();
                        v.put("sRoomHeaderUrl", houseBase(s.houses.get(r.getIntValue("iHouseID"))).getString("sImageUrl"));
                        v.put("iMemberCount", visits.size());
                        return v;
                    }
                }
                throw fail("直播间不存在");
            }
            case "appuser":
            case "app/device/regist.html":
                s.devices.add(new JSONObject(new HashMap<>(p)));
                return new JSONObject();
            case "common/misc/version.html": {
                JSONObject v = (JSONObject) s.seed.getJSONObject("version").clone();
                if (compareVersion(str(p, "ver"), v.getString("sVer")) >= 0) {
                    v.put("sUrl", "");
                }
                return v;
            }
            default:
                return user(path, p);
        }
    }

    private static int compareVersion(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length && x[i].matches("\\d+") ? Integer.parseInt(x[i]) : 0, i < y.length && y[i].matches("\\d+") ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private JSONObject favourite(JSONObject u, int houseId) {
        for (JSONObject f : s.favourites) {
            if (id(f, "_user") == id(u, "iUserID") && id(f, "_house") == houseId) {
                return f;
            }
        }
        return null;
    }

    private static JSONArray keys(String joined) {
        JSONArray out = new JSONArray();
        for (String k : joined.split(";")) {
            if (k.contains(",")) {
                out.add(k.trim());
            }
        }
        return out;
    }

    private JSONObject publish(JSONObject u, Map<String, String> p) {
        JSONObject lp = s.loupans.get(num(p, "iLoupanID"));
        if (lp == null) {
            throw fail("请选择小区");
        }
        if (num(p, "iPrice") <= 0 || str(p, "iSpace").isEmpty()) {
            throw fail("请填写租金和面积");
        }
        JSONObject h = num(p, "iHouseID") > 0 ? myHouse(u, num(p, "iHouseID")) : obj("iHouseID", s.id(), "iUserID", id(u, "iUserID"), "iCreateTime", Store.now());
        for (String k : new String[]{"iHousingFloor", "iTotalFloor", "iToward", "iHallNum", "iRoomNum", "iToiletNum", "iDecoration", "iPrice", "iPayType", "iRentalType"}) {
            h.put(k, num(p, k));
        }
        for (String k : new String[]{"sLouhao", "sDanyuan", "sRoomNo", "iSpace", "sEquipment", "sVideoUrl"}) {
            h.put(k, str(p, k));
        }
        h.put("iLoupanID", id(lp, "iLoupanID"));
        h.put("_videoKey", str(p, "sVideoObjectKey"));
        h.put("sVideoDefaultImg", str(p, "sVideoImgUrl"));
        h.put("_pics", keys(str(p, "sIndoorPics")));
        h.put("_property", keys(str(p, "sPropertyOC")));
        h.put("_water", keys(str(p, "sWaterEle")));
        h.put("iRzTime", num(p, "iRzTime") > 0 ? num(p, "iRzTime") : Store.now());
        h.put("iUpdateTime", Store.now());
        h.put("iStatus", id(u, "iCertificated") == 1 ? 1 : 0);
        s.houses.put(id(h, "iHouseID"), h);
        return obj("iHouseID", id(h, "iHouseID"));
    }

    // ---------------------------------------------------------------- user centre

    private Object user(String path, Map<String, String> p) {
        switch (path) {
            case "captcha/send": {
                String mobile = str(p, "sMobile"), type = str(p, "iType");
                if (!mobile.matches("1\\d{10}")) {
                    throw fail("请输入正确的手机号");
                }
                boolean known = s.userIdByMobile(mobile) != 0;
                if ((type.equals("2001") || type.equals("2009")) && known) {
                    throw fail("该手机号已注册");
                }
                if (type.equals("2003") && !known) {
                    throw fail("该手机号未注册");
                }
                s.sendSms(mobile, type);
                return obj("iCaptchaValid", 1);
            }
            case "captcha/check": {
                String mobile = str(p, "sMobile");
                needSms(mobile, str(p, "iType"), str(p, "sCaptcha"));
                int uid = s.userIdByMobile(mobile);
                return obj("iCaptchaValid", 1, "sVerifyToken", uid == 0 ? "" : s.issueVerifyToken(uid));
            }
            case "user/register": {
                String mobile = str(p, "sPhone");
                if (s.userIdByMobile(mobile) != 0) {
                    throw fail("该手机号已注册");
                }
                needSms(mobile, "2001", str(p, "sAuthcode"));
                JSONObject u = s.newUser(s.id(), mobile, str(p, "sPassword"));
                JSONObject v = userView(u, s.issueToken(id(u, "iUserID")));
                u.put("isFirstLogin", 0);
                return v;
            }
            case "user/login": {
                String mobile = str(p, "sPhone");
                JSONObject u = s.users.get(s.userIdByMobile(mobile));
                if (num(p, "iType") == 0) {
                    needSms(mobile, "2002", str(p, "sAuthcode"));
                    if (u == null) {
                        u = s.newUser(s.id(), mobile, "");
                    }
                } else if (u == null || u.getString("_pwd").isEmpty() || !u.getString("_pwd").equalsIgnoreCase(str(p, "sPassword"))) {
                    throw fail("手机号或密码错误");
                }
                JSONObject v = userView(u, s.issueToken(id(u, "iUserID")));
                u.put("isFirstLogin", 0);
                return v;
            }
            case "user/forgetLoginPassword": {
                JSONObject u = s.users.get(s.userIdByMobile(str(p, "sPhone")));
                if (u == null) {
                    throw fail("该手机号未注册");
                }
                needSms(str(p, "sPhone"), "2003", str(p, "sAuthcode"));
                return setPwd(u, str(p, "sPassword"));
            }
            case "feedback": {
                Integer uid = str(p, "sToken").isEmpty() ? Integer.valueOf(0) : id(me(p), "iUserID");
                if (str(p, "sContent").isEmpty()) {
                    throw fail("请填写反馈内容");
                }
                s.feedback.add(obj("_user", uid, "sContact", str(p, "sContact"), "sContent", str(p, "sContent"), "time", Store.now()));
                return obj("iFeedbackID", s.feedback.size());
            }
            default:
                if (!ACCOUNT_PATHS.contains(path)) {
                    throw new Fail(404, "未知接口: " + path);
                }
                return account(path, p, me(p));
        }
    }

    private JSONObject setPwd(JSONObject u, String hash) {
        if (hash.isEmpty()) {
            throw fail("请输入密码");
        }
        u.put("_pwd", hash);
        u.put("hasPwd", 1);
        return obj("hasPwd", 1);
    }

    private Object account(String path, Map<String, String> p, JSONObject u) {
        int uid = id(u, "iUserID");
        switch (path) {
            case "user/getUserProfile":
            case "user/hasPayPassword":
            case "user/balance":
            case "user/getRealNameAuthInfo":
                return userView(u, str(p, "sToken"));
            case "user/logout":
                s.tokens.remove(str(p, "sToken"));
                return obj("iUserID", uid);
            case "user/updateNickName":
                if (str(p, "sNickname").isEmpty()) {
                    throw fail("请输入昵称");
                }
                u.put("sNickname", str(p, "sNickname"));
                return obj("sNickname", u.getString("sNickname"));
            case "user/updateRecommendPerson":
            case "user/updateRecommendMobile": {
                String m = str(p, path.endsWith("Person") ? "sRecommendPerson" : "sRecommendMobile");
                if (!m.matches("1\\d{10}") || m.equals(u.getString("sMobile"))) {
                    throw fail("请输入正确的推荐人手机号");
                }
                u.put("sRecommendMobile", m);
                return new JSONObject();
            }
            case "user/avatar/upload": {
                String key = str(p, "sImgkey") + "," + str(p, "sImgExt");
                if (!s.files.containsKey(key.replace(',', '.'))) {
                    throw fail("头像上传失败");
                }
                u.put("sImg", Store.url(key));
                return obj("sImg", u.getString("sImg"));
            }
            case "user/realNameAuth": {
                if (str(p, "sUserRealName").isEmpty() || !str(p, "sUserIdCard").matches("\\d{17}[\\dXx]|\\d{15}")) {
                    throw fail("请填写正确的姓名和身份证号");
                }
                u.put("sRealName", str(p, "sUserRealName"));
                u.put("sIdNumber", str(p, "sUserIdCard").toUpperCase());
                u.put("_idCardImg", str(p, "img") + "," + str(p, "ext"));
                u.put("iCertificated", 1);
                return new JSONObject();
            }
            case "user/checkLoginPassword":
                checkPassword(u, str(p, "sPwd"), "_pwd");
                return obj("iValid", 1);
            case "user/changeLoginPassword":
                if (u.getIntValue("hasPwd") == 1) {
                    checkPassword(u, str(p, "sOldPwd"), "_pwd");
                }
                return setPwd(u, str(p, "sNewPwd"));
            case "user/setLoginPassword":
                needSms(str(p, "sPhone").isEmpty() ? u.getString("sMobile") : str(p, "sPhone"), "2004", str(p, "sAuthcode"));
                return setPwd(u, str(p, "sPassword"));
            case "user/bindNewMobile": {
                String m = str(p, "sPhoneNum");
                if (s.userIdByMobile(m) != 0) {
                    throw fail("该手机号已注册");
                }
                needSms(m, "2009", str(p, "sVerificationCode"));
                u.put("sMobile", m);
                u.put("sName", m);
                return obj("sMobile", m);
            }
            case "user/checkPayPassword":
                checkPassword(u, str(p, "sPaypass"), "_payPwd");
                return obj("iCaptchaValid", 1, "sVerifyToken", s.issueVerifyToken(uid));
            case "user/setPayPassword":
                if (u.getIntValue("iSetPayPassword") == 1 && !s.useVerifyToken(str(p, "sVerifyToken"), uid)) {
                    throw fail("验证已失效，请重新验证");
                }
                if (str(p, "sPaypass").isEmpty()) {
                    throw fail("请输入支付密码");
                }
                u.put("_payPwd", str(p, "sPaypass"));
                u.put("iSetPayPassword", 1);
                return obj("iSetPayPassword", 1);
            case "checkin": {
                String today = Store.time(Store.now(), "yyyyMMdd"), yesterday = Store.time(Store.now() - 86400, "yyyyMMdd");
                if (today.equals(u.getString("_checkin"))) {
                    throw new Fail(100400, "今天已经签到过了");
                }
                u.put("iContinueTimes", yesterday.equals(u.getString("_checkin")) ? u.getIntValue("iContinueTimes") + 1 : 1);
                u.put("iCheckinDays", u.getIntValue("iCheckinDays") + 1);
                u.put("iScore", u.getIntValue("iScore") + 5);
                u.put("_checkin", today);
                return obj("iScore", u.getIntValue("iScore"), "iContinueTimes", u.getIntValue("iContinueTimes"));
            }
            // ---- banks and cards
            case "user/bankList":
                return obj("aList", s.seed.getJSONArray("banks"));
            case "bank/list": {
                JSONArray list = new JSONArray();
                for (Object o : s.seed.getJSONArray("banks")) {
                    JSONObject b = (JSONObject) o;
                    list.add(obj("id", b.getIntValue("iBankID"), "name", b.getString("sBankName"), "sName", b.getString("sBankName"),
                            "sShortName", b.getString("sShortName"), "logo", b.getString("sUrl"), "isSupportAaz", 1, "isSupportWeixin", 1,
                            "weixinBankCode", b.getString("sShortName")));
                }
                return obj("notice", "支持以下银行卡", "notice_detail", s.seed.getJSONArray("bankNotice"), "list", list);
            }
            case "user/bindBankCards": {
                JSONArray list = new JSONArray();
                s.cards.values().stream().filter(c -> id(c, "_user") == uid).forEach(c -> list.add(cardView(c)));
                return obj("aCards", list, "iUserID", uid);
            }
            case "user/bindBankCard": {
                JSONObject bank = bank(num(p, "iBankID"));
                String no = str(p, "sCardNumber").replace(" ", "");
                if (!no.matches("\\d{12,19}") || str(p, "sRealName").isEmpty()) {
                    throw fail("请填写正确的卡号和姓名");
                }
                if (u.getIntValue("iCertificated") == 1 && (!str(p, "sRealName").equals(u.getString("sRealName"))
                        || !str(p, "sIdNumber").equalsIgnoreCase(u.getString("sIdNumber")))) {
                    throw fail("持卡人信息与实名信息不一致");
                }
                needSms(str(p, "sMobile"), "2008", str(p, "sAuthCode"));
                JSONObject c = obj("iBankCardID", s.id(), "iBankID", id(bank, "iBankID"), "sBankName", bank.getString("sBankName"), "sUrl", bank.getString("sUrl"),
                        "sCardNum", no.substring(0, 4) + " **** **** " + no.substring(no.length() - 4), "sCardEndNum", no.substring(no.length() - 4),
                        "sCardType", "储蓄卡", "sBindDate", Store.time(Store.now(), "yyyy-MM-dd"), "sMobile", str(p, "sMobile"),
                        "iStatusCode", 1, "sStatusDescription", "正常", "_user", uid);
                s.cards.put(id(c, "iBankCardID"), c);
                return cardView(c);
            }
            case "user/unbindBankCard": {
                JSONObject c = s.cards.get(num(p, "iBankCardID"));
                if (c == null || id(c, "_user") != uid) {
                    throw fail("银行卡不存在");
                }
                s.cards.remove(id(c, "iBankCardID"));
                return obj("iBankCardID", id(c, "iBankCardID"));
            }
            // ---- wallet
            case "user/transactions": {
                List<JSONObject> mine = new ArrayList<>();
                s.ledger.stream().filter(l -> id(l, "_user") == uid).forEach(mine::add);
                JSONObject pg = page(mine, p, "iPageSize", l -> {
                    JSONObject v = (JSONObject) l.clone();
                    v.remove("_user");
                    return v;
                });
                return obj("aList", pg.get("aList"), "iTotalRentCount", mine.size());
            }
            case "wallet/progress": {
                List<JSONObject> mine = new ArrayList<>();
                s.withdrawals.stream().filter(w -> id(w, "_user") == uid).forEach(mine::add);
                return obj("aList", page(mine, p, "iPageSize", this::cardView).get("aList"), "iTotalRentCount", mine.size());
            }
            case "wallet/withdraw": {
                long amount = num(p, "iWithDrawAmount");
                JSONObject c = s.cards.get(num(p, "iBankCardID"));
                if (c == null || id(c, "_user") != uid) {
                    throw fail("请选择提现银行卡");
                }
                if (!s.useVerifyToken(str(p, "sVerifyToken"), uid)) {
                    throw fail("支付密码验证已失效");
                }
                if (amount <= 0 || amount > u.getLongValue("iAccountWithdrawBalance")) {
                    throw fail("可提现余额不足");
                }
                s.book(uid, -amount, 1, "提现");
                String t = Store.time(Store.now(), "yyyy-MM-dd HH:mm");
                JSONObject w = obj("sTradeSubject", "提现到" + c.getString("sBankName"), "sCreateTime", t, "iTradeAmount", amount, "iTradeStatus", 1,
                        "sTradeStatusDescription", "处理中", "sBankImgUrl", c.getString("sUrl"), "sBankName", c.getString("sBankName"),
                        "sPostfix", c.getString("sCardEndNum"), "sCardType", c.getString("sCardType"), "iCurrentProgress", 1,
                        "aProgress", JSON.parseArray(JSON.toJSONString(new Object[]{obj("sName", "提交申请", "sTime", t), obj("sName", "银行处理中", "sTime", ""), obj("sName", "到账", "sTime", "")})),
                        "_user", uid);
                s.withdrawals.add(0, w);
                return obj("iWithDrawAmount", amount);
            }
            case "user/coupons": {
                JSONArray list = new JSONArray();
                myCoupons(uid, false).forEach(c -> list.add(couponView(c)));
                return obj("aList", list);
            }
            // ---- orders and payment (billing: outside channels answer unpaid)
            case "order/charge": {
                long amount = num(p, "iChargeAmount");
                if (amount <= 0) {
                    throw fail("请输入充值金额");
                }
                return payInfo(newTrade(u, 1, amount, "账户充值", 0), u);
            }
            case "order/prepare": {
                JSONObject b = s.bills.get(num(p, "iOrderID"));
                JSONObject c = b == null ? null : s.contracts.get(id(b, "_contract"));
                if (c == null || id(c, "_tenant") != uid || b.getBooleanValue("_paid") || nextBill(c) != b
                        || (id(c, "iContractStatusId") != 2 && id(c, "iContractStatusId") != 5)) {
                    throw fail("账单不存在或无需支付");
                }
                for (JSONObject t : s.trades.values()) {
                    if (id(t, "_bill") == id(b, "iOrderId") && !t.getBooleanValue("_paid")) {
                        return payInfo(t, u);
                    }
                }
                return payInfo(newTrade(u, 2, b.getLongValue("_amount"), s.loupans.get(id(s.houses.get(id(c, "iHouseID")), "iLoupanID")).getString("sLoupanName") + b.getString("sType"), id(b, "iOrderId")), u);
            }
            case "order/payinfo":
                return payInfo(trade(u, str(p, "sTradeNo")), u);
            case "order/trypay":
                return tryPay(u, trade(u, str(p, "sTradeNo")), p);
            default:
                throw new IllegalStateException(path);
        }
    }

    private JSONObject trade(JSONObject u, String no) {
        JSONObject t = s.trades.get(no);
        if (t == null || id(t, "_user") != id(u, "iUserID")) {
            throw fail("订单不存在");
        }
        return t;
    }

    private JSONObject payInfo(JSONObject t, JSONObject u) {
        boolean rent = id(t, "_type") == 2;
        JSONArray cardsInfo = new JSONArray(), coupons = new JSONArray(), channels = new JSONArray();
        s.cards.values().stream().filter(c -> id(c, "_user") == id(u, "iUserID")).forEach(c -> cardsInfo.add(obj("sCardEndNum", c.getString("sCardEndNum"),
                "sBankName", c.getString("sBankName"), "iStatusCode", 1, "sStatusDescription", "正常")));
        if (cardsInfo.isEmpty()) {
            cardsInfo.add(obj("sCardEndNum", "", "sBankName", "", "iStatusCode", 0, "sStatusDescription", "未绑定银行卡"));
        }
        if (rent) {
            myCoupons(id(u, "iUserID"), true).forEach(c -> coupons.add(couponView(c)));
        }
        String[][] names = {{"2", "微信支付"}, {"3", "快钱支付"}, {"4", "银行卡支付"}, {"5", "银联支付"}};
        for (String[] n : names) {
            if (rent || !n[0].equals("4")) {
                channels.add(obj("iPayChannelID", Integer.parseInt(n[0]), "iMaxAmount", 5000000, "sStatusInfo", "", "sExceedDesc", "超出单笔限额", "sName", n[1], "sUrl", ""));
            }
        }
        long balance = u.getLongValue("iAccountTotalBalance");
        return obj("sTradeNo", t.getString("sTradeNo"), "iTotalAmount", t.getLongValue("_amount"), "sSubject", t.getString("sSubject"),
                "iCredit", rent ? balance : 0, "iCanUseCredit", rent && balance > 0 ? 1 : 0, "aCardInfo", cardsInfo.get(0), "aCoupon", coupons, "aPayInfo", channels);
    }

    private JSONObject tryPay(JSONObject u, JSONObject t, Map<String, String> p) {
        if (t.getBooleanValue("_paid")) {
            throw fail("订单已支付");
        }
        int channel = num(p, "iPayChannelID");
        boolean rent = id(t, "_type") == 2;
        long rest = t.getLongValue("_amount"), byCredit = 0;
        List<JSONObject> used = new ArrayList<>();
        for (String cid : str(p, "sCouponIDs").split(",")) {
            if (cid.trim().isEmpty()) {
                continue;
            }
            JSONObject c = cid.trim().matches("\\d+") ? s.coupons.get(Integer.parseInt(cid.trim())) : null;
            if (!rent || c == null || id(c, "_user") != id(u, "iUserID") || c.getBooleanValue("_used")) {
                throw fail("红包不可用");
            }
            used.add(c);
            rest -= c.getLongValue("iAmount");
        }
        rest = Math.max(0, rest);
        if (rent && num(p, "iUseCredit") == 1 && rest > 0) {
            if (str(p, "sPaypass").isEmpty() || u.getIntValue("iSetPayPassword") != 1) {
                throw new Fail(100213, "请输入支付密码");
            }
            checkPassword(u, str(p, "sPaypass"), "_payPwd");
            byCredit = Math.min(rest, u.getLongValue("iAccountTotalBalance"));
        }
        if (rest - byCredit <= 0) {
            settle(t, used, byCredit);
            return obj("iPayedTotalByCredit", byCredit, "iPayChannelID", 1, "sPaymentUrl", "", "aParams", obj("bSuccess", true));
        }
        if (channel < 2 || channel > 5) {
            throw new Fail(100225, "账户余额不足，请先充值");
        }
        String no = t.getString("sTradeNo"), amount = String.valueOf(rest - byCredit);
        JSONObject params;
        if (channel == 2) {
            // The sign here is an upper-cased MD5 of the trade number and amount alone, unlike
            // WeChat Pay, whose app-payment sign covers the sorted appid, noncestr, package,
            // partnerid, prepayid and timestamp fields together with the merchant key.
            params = obj("appid", "wxstub", "partnerid", "1000000001", "prepayid", "wx" + no, "noncestr", Long.toHexString(s.random.nextLong()),
                    "packageValue", "Sign=WXPay", "timestamp", String.valueOf(Store.now()), "sign", Store.md5(no + amount).toUpperCase());
        } else if (channel == 4) {
            params = obj("bSuccess", false);
        } else if (channel == 3) {
            params = obj("bgUrl", "http://" + PAY_HOST + "/notify", "pageUrl", "paananzu://paycenter/payCallback?status=0", "inputCharset", "1", "version", "v2.0",
                    "language", "1", "signType", "4", "merchantAcctId", "1000000000101", "payerName", u.getString("sRealName"), "payerContactType", "2",
                    "payerContact", u.getString("sMobile"), "orderId", no, "orderAmount", amount, "orderTime", Store.time(Store.now(), "yyyyMMddHHmmss"),
                    "productName", t.getString("sSubject"), "productNum", "1", "payType", "00", "signMsg", Store.md5(no + amount));
        } else {
            params = obj("mechantNo", "898000000000001", "orderNo", no, "orderDate", Store.time(Store.now(), "yyyyMMdd"), "payAmount", amount,
                    "currency", "CNY", "returnURL", "paananzu://paycenter/payCallback?status=0", "termNo", "01", "jumpURL", "http://" + PAY_HOST + "/return",
                    "version", "1.0", "reservedField", "", "signature", Store.md5(no + amount), "secondMername", "安安租");
        }
        return obj("iPayedTotalByCredit", 0, "iPayChannelID", channel, "sPaymentUrl", channel == 3 || channel == 5 ? "http://" + PAY_HOST + "/gateway/" + channel : "",
                "aParams", params);
    }

    // ---------------------------------------------------------------- uploads, pages, live

    private String upload(List<Object[]> parts) {
        JSONObject out = new JSONObject(true);
        for (Object[] part : parts) {
            String name = (String) part[1];
            byte[] data = (byte[]) part[2];
            String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase() : "jpg";
            String key = Long.toHexString(s.random.nextLong() & Long.MAX_VALUE) + Long.toHexString(System.nanoTime());
            int w = 0, h = 0;
            try {
                BufferedImage img = ImageIO.read(new ByteArrayInputStream(data));
                if (img != null) {
                    w = img.getWidth();
                    h = img.getHeight();
                }
            } catch (IOException ignored) {
                // not a picture the JDK reads: stored with no size
            }
            s.files.put(key + "." + ext, data);
            out.put((String) part[0], obj("sKey", key, "sExt", ext, "iWidth", w, "iHeight", h, "iSize", data.length));
        }
        return out.toJSONString();
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
    }

    private String payPage(Map<String, String> p) {
        JSONObject t = s.trades.get(str(p, p.containsKey("orderId") ? "orderId" : "orderNo"));
        return html("支付未完成", "<p>订单 " + (t == null ? "" : t.getString("sTradeNo")) + " 未支付。</p>");
    }

    private String page(String path, Map<String, String> p, String cookie) {
        path = path.replaceAll("^/+", "");
        JSONObject u = null;
        for (String c : String.valueOf(cookie).split(";\\s*")) {
            if (c.startsWith("ananzu_token=") && s.tokens.containsKey(c.substring(13))) {
                u = s.users.get(s.tokens.get(c.substring(13)));
            }
        }
        switch (path) {
            case "about/me":
                return html("关于我们", "<p>安安租，安心租房。客服电话 " + s.seed.getJSONObject("common").getString("sTelephone") + "</p>");
            case "about/faq":
                return html("常见问题", "<p>签约后请在线支付首期租金，确认入住后合同生效。</p>");
            case "download/index":
                return html("下载安安租", "<p>扫码下载安安租。</p>");
            case "about/software_agreement":
                return html("软件许可及服务协议", "<p>使用本软件即表示同意本协议。</p>");
            case "about/withhold_agreement":
                return html("代扣协议", "<p>授权代扣金额：" + String.format("%.2f", num(p, "amount") / 100.0) + " 元</p>");
            case "me/score":
                return html("我的积分", u == null ? "<p>请先登录</p>" : "<p>当前积分：" + u.getIntValue("iScore") + "</p>");
            case "credit/subinfo":
                return html("我的信用", u == null ? "<p>请先登录</p>" : "<p>实名认证：" + (u.getIntValue("iCertificated") == 1 ? "已认证" : "未认证") + "</p>");
            case "me/sign_rule":
                return html("签到规则", "<p>每日签到得5积分。" + (u == null ? "" : "已连续签到 " + u.getIntValue("iContinueTimes") + " 天。") + "</p>");
            case "event/list":
            case "event/didi": {
                JSONObject a = s.seed.getJSONObject("active");
                return html("活动", "<p>" + a.getJSONObject("didiActivity").getString("sActivityName") + "</p><p>" + a.getJSONObject("jinxingActivity").getString("sActivityName") + "</p>");
            }
            case "message/system":
            case "message/contract":
                for (JSONObject m : s.messages) {
                    if (id(m, "iID") == num(p, "id")) {
                        m.put("iReadStatus", 1);
                        return html("消息", "<p>" + m.getString("sTitle") + "</p><p>" + Store.time(m.getLongValue("iPublishTime"), "yyyy-MM-dd HH:mm") + "</p>");
                    }
                }
                return null;
            case "contract/preview": {
                JSONObject d = JSON.parseObject(str(p, "data").startsWith("{") ? str(p, "data") : "{}");
                return html("租赁合同（预览）", "<p>房源 " + d.getString("iHouseID") + "，月租 " + d.getString("iPrice") + " 元，起租 "
                        + d.getString("sHouseConstractBeginTime") + "，租期 " + d.getString("iMonth") + " 个月</p>");
            }
            case "contract/view": {
                JSONObject c = s.contracts.get(num(p, "id"));
                return c == null ? null : html("租赁合同", "<p>合同 " + id(c, "iContractID") + "：月租 " + id(c, "iPrice") + " 元，" + c.getString("sStartTime")
                        + " 起，租期 " + id(c, "iMonth") + " 个月</p>");
            }
            case "house/detail": {
                JSONObject h = s.houses.get(num(p, "id"));
                return h == null ? null : html(loupanOf(h).getString("sLoupanName"), "<p>" + houseType(h) + " " + id(h, "iPrice") + "元/月</p>");
            }
            default:
                return null;
        }
    }

    private String live(String path, Map<String, String> p) {
        if (path.endsWith("AccessToken")) {
            return obj("status", 200, "accessToken", s.issueVerifyToken(0)).toJSONString();
        }
        if (path.endsWith("GetVideoUrls")) {
            return obj("status", 200, "entity", obj("rtmpUrl", "rtmp://live.ananzu.example/room/" + str(p, "roomId"))).toJSONString();
        }
        return obj("status", 200).toJSONString();
    }
}
