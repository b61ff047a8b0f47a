// Stand-in for the hospital's app gateway: the paths the app calls and what each does to the store.
// Written from this project's calls (http/api/*Api.java, upload/NewCommonResApi.java, lib/upgrade, the web resource
// download); not the real back end.
package stubs.gateway;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import stubs.gateway.GatewayServer.Req;

import static stubs.gateway.GatewayServer.md5;

final class Routes {

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A failed call: HTTP status, the gateway's code and desc, and data where the app reads some. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int http;
        final String code;
        final Object data;

        ApiError(int http, String code, String desc) {
            this(http, code, desc, null);
        }

        ApiError(int http, String code, String desc, Object data) {
            super(desc);
            this.http = http;
            this.code = code;
            this.data = data;
        }
    }

    static final long DAY = 86_400_000L;

    private final Map<String, Handler> map = new LinkedHashMap<>();
    private final Store s;
    /** Files served under files/: the web resource zip, the app package, uploaded resources. */
    final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, ByteArrayOutputStream> chunks = new HashMap<>();

    Routes(Store s) throws Exception {
        this.s = s;
        account();
        visits();
        devops();
        platform();
    }

    // ------------------------------------------------------------------ plumbing

    Handler find(String method, String path) {
        String k = keyOf(method, path);
        return k == null ? null : map.get(k);
    }

    String keyOf(String method, String path) {
        if (map.containsKey(method + " " + path)) {
            return method + " " + path;
        }
        for (String k : map.keySet()) {
            if (k.endsWith("*") && (method + " " + path).startsWith(k.substring(0, k.length() - 1))) {
                return k;
            }
        }
        return null;
    }

    private void get(String path, Handler h) {
        map.put("GET " + path, h);
    }

    private void post(String path, Handler h) {
        map.put("POST " + path, h);
    }

    static ObjectNode resp(String code, String desc, Object data) {
        ObjectNode o = Store.M.createObjectNode().put("code", code).put("desc", desc);
        o.set("data", Store.pub(data instanceof JsonNode ? (JsonNode) data : Store.M.valueToTree(data)));
        return o;
    }

    /** For calls that answer no data after their work. */
    static Object none(Object ignored) {
        return null;
    }

    static ApiError fail(String code, String desc) {
        return new ApiError(200, code, desc);
    }

    static ObjectNode obj(Object... kv) {
        ObjectNode o = Store.M.createObjectNode();
        for (int i = 0; i < kv.length; i += 2) {
            o.set((String) kv[i], Store.M.valueToTree(kv[i + 1]));
        }
        return o;
    }

    static ArrayNode arr(List<? extends JsonNode> l) {
        ArrayNode a = Store.M.createArrayNode();
        l.forEach(n -> a.add(Store.pub(n)));
        return a;
    }

    /** One page: page/pageSize (from 1) or start/limit (start counts pages from 0), as the caller sends. */
    static <T> List<T> page(List<T> l, Req r) {
        int size = r.pi("pageSize", r.pi("limit", 0));
        if (size <= 0) {
            return l;
        }
        int from = !r.p("pageSize").isEmpty() ? (r.pi("page", 1) - 1) * size : r.pi("start", 0) * size;
        return from >= l.size() ? new ArrayList<>() : l.subList(Math.max(0, from), Math.min(l.size(), from + size));
    }

    /** True when v is empty or one of the fields contains it. */
    static boolean like(ObjectNode n, String v, String... fields) {
        return v == null || v.isEmpty() || Arrays.stream(fields).anyMatch(f -> n.path(f).asText().contains(v));
    }

    /** True when v is empty or equals the field. */
    static boolean is(ObjectNode n, String field, String v) {
        return v == null || v.isEmpty() || n.path(field).asText().equals(v);
    }

    private ObjectNode need(String col, String field, String value) {
        ObjectNode n = s.one(col, field, value);
        if (n == null) {
            throw fail("-1", "记录不存在: " + value);
        }
        return n;
    }

    /** Copies the non-null fields of the body into the record. */
    private static ObjectNode merge(ObjectNode rec, JsonNode body) {
        body.fields().forEachRemaining(e -> {
            if (!e.getValue().isNull() && !e.getKey().startsWith("_")) {
                rec.set(e.getKey(), e.getValue());
            }
        });
        return rec;
    }

    /** AES/ECB/PKCS5 with a SHA-256 key, Base64 text: the protocol of the app's AESUtil. */
    private static String aes(int mode, String text, String key) throws Exception {
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(mode, new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8)), "AES"));
        if (mode == Cipher.ENCRYPT_MODE) {
            return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        }
        return new String(c.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
    }

    // ------------------------------------------------------------------ account, login, messages

    /** Opens a session for the account on the caller's terminal and answers the LoginResponseBody. */
    private ObjectNode login(ObjectNode a, Req r, String terminalModel) {
        if ("D".equals(a.path("_status").asText())) {
            throw fail("HLWYY-DOCTOR-ACC-0002", "账户已停用");
        }
        String code = a.path("doctorCode").asText();
        String terminalId = String.valueOf(r.header("S-Terminal-ID"));
        long now = System.currentTimeMillis();
        s.remove("sessions", n -> n.path("doctorCode").asText().equals(code) && n.path("terminalId").asText().equals(terminalId));
        ObjectNode ses = s.add("sessions", obj("token", UUID.randomUUID().toString().replace("-", ""), "doctorCode", code,
                "terminalId", terminalId, "terminalModel", terminalModel, "appId", String.valueOf(r.header("S-App-ID")),
                "terminalType", String.valueOf(r.header("S-Terminal-TYPE")), "appMode", String.valueOf(r.header("App-Mode")),
                "tokenCreatedTime", now, "tokenExpiredTime", now + 7 * DAY), null);
        ObjectNode dev = s.where("devices", n -> n.path("_doctorCode").asText().equals(code) && n.path("terminalId").asText().equals(terminalId))
                .stream().findFirst().orElseGet(() -> s.add("devices", obj("_doctorCode", code, "terminalId", terminalId), "id"));
        dev.put("terminalModel", terminalModel).put("loginStatus", "LOGINED").put("loginIp", "127.0.0.1").put("loginTime", now);
        a.path("_dept").fields().forEachRemaining(e -> ses.set(e.getKey(), e.getValue()));
        ObjectNode body = (ObjectNode) Store.pub(a);
        body.setAll((ObjectNode) Store.pub(ses));
        body.remove(Arrays.asList("appMode", "status"));
        return body;
    }

    private void account() {
        get("ys-app/account/login", r -> {
            ObjectNode a = s.one("accounts", "doctorCode", r.p("doctorCode"));
            if (a == null || !md5(a.path("_password").asText()).equalsIgnoreCase(r.p("password"))) {
                throw fail("HLWYY-DOCTOR-ACC-0001", "用户名或密码错误");
            }
            if (a.path("_smsCheck").asBoolean()) {
                // The account must pass an SMS check first: the data carries the smsToken (as token) and the phone.
                String smsToken = UUID.randomUUID().toString();
                s.add("smsTokens", obj("token", smsToken, "doctorCode", r.p("doctorCode"), "terminalModel", r.p("terminalModel")), null);
                ObjectNode d = obj("doctorCode", a.path("doctorCode"), "doctorName", a.path("doctorName"), "phone", a.path("phone"), "token", smsToken);
                throw new ApiError(200, "HLWYY-DOCTOR-ACC-2020", "当前设备需要短信验证身份", d);
            }
            return login(a, r, r.p("terminalModel"));
        });
        get("ys-app/account/getSmsCodeForLogin", r -> {
            ObjectNode t = need("smsTokens", "token", r.p("smsToken"));
            String phone = s.one("accounts", "doctorCode", t.path("doctorCode").asText()).path("phone").asText();
            s.add("smsSent", obj("phone", phone, "code", s.setting("smsCode").asText(), "time", System.currentTimeMillis()), null);
            t.put("_sent", true);
            return "验证码已发送";
        });
        post("ys-app/account/verifyLoginSmsCode", r -> {
            ObjectNode t = s.one("smsTokens", "token", r.p("smsToken"));
            if (t == null || !t.path("_sent").asBoolean() || !s.setting("smsCode").asText().equals(r.p("smsCode"))) {
                throw fail("HLWYY-DOCTOR-ACC-0221", "验证码错误");
            }
            s.remove("smsTokens", n -> n == t);
            return login(s.one("accounts", "doctorCode", t.path("doctorCode").asText()), r, t.path("terminalModel").asText());
        });
        get("ys-app/account/secretKey", r -> {
            String key = UUID.randomUUID().toString().replace("-", "");
            r.account().put("_secretKey", key);
            return key;
        });
        get("ys-app/account/loginSecretly", r -> {
            // secret = AES(SecretModel JSON, the key from secretKey); the app URL-encodes it once more.
            String secret = r.p("secret").contains("%") ? URLDecoder.decode(r.p("secret"), StandardCharsets.UTF_8) : r.p("secret");
            for (ObjectNode a : s.where("accounts", n -> n.hasNonNull("_secretKey"))) {
                try {
                    JsonNode m = Store.M.readTree(aes(Cipher.DECRYPT_MODE, secret, a.path("_secretKey").asText()));
                    if (m.path("doctorCode").asText().equals(a.path("doctorCode").asText())) {
                        ObjectNode old = s.one("sessions", "token", r.p("token"));
                        return login(a, r, old == null ? "" : old.path("terminalModel").asText());
                    }
                } catch (Exception wrongKey) {
                    // not this account's key
                }
            }
            throw fail("HLWYY-DOCTOR-ACC-0009", "指纹登录已失效，请使用密码登录");
        });
        get("ys-app/account/outLoginBySecret", r -> {
            String secret = r.p("secret").contains("%") ? URLDecoder.decode(r.p("secret"), StandardCharsets.UTF_8) : r.p("secret");
            ObjectNode a;
            try {
                a = s.one("accounts", "doctorCode", Store.M.readTree(aes(Cipher.DECRYPT_MODE, secret, s.setting("outLinkKey").asText())).path("doctorCode").asText());
            } catch (Exception e) {
                a = null;
            }
            if (a == null) {
                throw fail("HLWYY-DOCTOR-ACC-0010", "外链登录信息无效");
            }
            return login(a, r, r.p("terminalModel"));
        });
        get("ys-app/account/refreshToken", r -> {
            ObjectNode old = s.one("sessions", "token", r.p("token"));
            if (old == null || !old.path("doctorCode").asText().equals(r.p("doctorCode"))) {
                throw fail("HLWYY-DOCTOR-ACC-0401", "登录已过期，请重新登录");
            }
            s.remove("sessions", n -> n == old);
            return login(s.one("accounts", "doctorCode", r.p("doctorCode")), r, old.path("terminalModel").asText());
        });
        post("ys-app/account/currentDept", r -> {
            ObjectNode a = r.account();
            boolean has = false;
            for (JsonNode d : a.path("deptList")) {
                has |= d.path("deptCode").asText().equals(r.p("deptCode"));
            }
            if (!has) {
                throw fail("HLWYY-DOCTOR-ACC-0004", "无该科室权限");
            }
            for (String k : new String[]{"areaCode", "areaName", "deptCode", "deptName"}) {
                r.session.put(k, r.p(k));
                a.withObject("/_dept").put(k, r.p(k)); // the next session starts in this department
            }
            return null;
        });
        post("ys-app/account/logout", r -> {
            s.where("devices", n -> n.path("_doctorCode").asText().equals(r.doctorCode()) && n.path("terminalId").equals(r.session.path("terminalId")))
                    .forEach(n -> n.put("loginStatus", "LOGOUT"));
            s.remove("sessions", n -> n.path("token").asText().equals(r.p("token")) || n == r.session);
            return null;
        });
        get("ys-app/account/loginDevices", r -> arr(s.where("devices", n -> n.path("_doctorCode").asText().equals(r.doctorCode()))));
        post("ys-app/account/deleteDevice", r -> {
            ObjectNode a = r.account();
            if (!md5(a.path("_password").asText()).equalsIgnoreCase(r.p("password"))) {
                throw fail("HLWYY-DOCTOR-ACC-0003", "密码错误");
            }
            ObjectNode dev = s.where("devices", n -> n.path("id").asText().equals(r.p("id")) && n.path("_doctorCode").asText().equals(r.doctorCode()))
                    .stream().findFirst().orElseThrow(() -> fail("-1", "设备不存在"));
            s.remove("devices", n -> n == dev);
            // the removed terminal is signed out
            s.remove("sessions", n -> n.path("doctorCode").equals(a.path("doctorCode")) && n.path("terminalId").equals(dev.path("terminalId")));
            return "删除成功";
        });
        post("uniMsg/updateToken", r -> {
            String terminalId = String.valueOf(r.header("S-Terminal-ID"));
            s.remove("pushTokens", n -> n.path("terminalId").asText().equals(terminalId));
            s.add("pushTokens", obj("terminalId", terminalId, "doctorCode", r.session == null ? null : r.session.path("doctorCode").asText(),
                    "pushToken", r.p("pushToken"), "thirdAccType", r.p("thirdAccType"), "time", System.currentTimeMillis()), null);
            return null;
        });
        post("uniMsg/registerTarget", r -> {
            String terminalId = String.valueOf(r.header("S-Terminal-ID"));
            s.remove("pushTargets", n -> n.path("terminalId").asText().equals(terminalId) && n.path("targetName").asText().equals(r.p("targetName")));
            s.add("pushTargets", obj("terminalId", terminalId, "targetName", r.p("targetName"), "targetValue", r.p("targetValue"),
                    "exclusionRule", r.p("exclusionRule"), "terminalType", r.p("terminalType")), null);
            return null;
        });
        get("ys-app/account/queryTencentIMInfo", r -> obj("sdkAppID", s.setting("imSdkAppId").asInt(), "userId", r.doctorCode(),
                "userSig", md5(r.doctorCode() + s.setting("imSdkAppId").asText())));
        get("runtime-params/getRuntimeParam", r -> {
            ObjectNode p = s.where("runtimeParams", n -> n.path("group").asText().equals(r.p("group")) && n.path("paramKey").asText().equals(r.p("name")))
                    .stream().findFirst().orElseThrow(() -> fail("-1", "参数不存在"));
            return obj("value", p.path("paramValue").asText().replace("{gateway}", r.base));
        });
        get("amp/query/msgList", r -> {
            String owner = "doctorCode".equals(r.p("indexName")) ? r.p("indexValue") : r.doctorCode();
            List<String> types = r.p("bizTypeCodes").isEmpty() ? null : Arrays.asList(r.p("bizTypeCodes").split(","));
            long since = System.currentTimeMillis() - r.pi("days", 3650) * DAY;
            List<ObjectNode> l = s.where("messages", n -> n.path("_doctorCode").asText().equals(owner) && is(n, "_appId", r.p("appId"))
                    && (types == null || types.contains(n.path("bizTypeCode").asText())) && n.path("submitTime").asLong() >= since);
            l.sort(Comparator.comparingLong((ObjectNode n) -> n.path("submitTime").asLong()).reversed());
            return obj("totalCount", l.size(), "data", arr(page(l, r)));
        });
        post("amp/query/updateReadFlag", r -> {
            List<String> ids = new ArrayList<>();
            body(r).path("ids").forEach(i -> ids.add(i.asText()));
            String visit = r.p("outVisitId");
            for (ObjectNode m : s.where("messages", n -> n.path("_doctorCode").asText().equals(r.doctorCode()))) {
                if (ids.contains(m.path("id").asText()) || (ids.isEmpty() && !visit.isEmpty()
                        && visit.equals(m.path("clickAction").path("android").path("data").path("outVisitId").asText()))) {
                    m.put("readFlag", r.pi("readFlag", 1));
                }
            }
            return null;
        });
    }

    // ------------------------------------------------------------------ visits

    private List<ObjectNode> myVisits(Req r, String visitWay) {
        String doctor = r.doctorCode();
        return s.where("visits", n -> n.path("visitDoctorCode").asText().equals(doctor) && is(n, "visitWay", visitWay));
    }

    private static boolean status(ObjectNode v, String... st) {
        return Arrays.asList(st).contains(v.path("visitStatus").asText());
    }

    private ObjectNode visit(Req r) {
        return need("visits", "outVisitId", r.p("outVisitId"));
    }

    private ObjectNode setStatus(ObjectNode v, String st) {
        return v.put("visitStatus", st).put("statusUpdateTime", System.currentTimeMillis());
    }

    /** The visit's meeting, made on first use. */
    private ObjectNode meeting(ObjectNode v, Req r) {
        if (!v.hasNonNull("meetingId")) {
            v.put("meetingId", String.valueOf(s.nextId()));
        }
        ObjectNode m = s.one("meetings", "meetingId", v.path("meetingId").asText());
        if (m == null) {
            ObjectNode a = r.account();
            m = s.add("meetings", obj("meetingId", v.path("meetingId").asInt(), "meetingType", "VIDEO", "outVisitId", v.path("outVisitId").asText(),
                    "userId", a.path("doctorCode").asText(), "userSig", md5("sig" + a.path("doctorCode").asText() + v.path("meetingId").asText()),
                    "videoAppId", s.setting("videoAppId").asInt(), "status", "0", "startTime", System.currentTimeMillis(),
                    "doctorCode", a.path("doctorCode"), "doctorName", a.path("doctorName"), "patientName", v.path("patientName"),
                    "hisPatientId", v.path("hisPatientId"), "hisOutVisitId", v.path("hisVisitId"), "_patientAttended", false), null);
        }
        return m;
    }

    private void visits() {
        get("ys-app/outVisit/isSignIn", r -> s.where("signIns", n -> n.path("doctorCode").asText().equals(r.doctorCode()))
                .stream().findFirst().orElse(null));
        post("ys-app/outVisit/signIn", r -> {
            ObjectNode cur = s.one("signIns", "doctorCode", r.doctorCode());
            return cur != null ? cur : s.add("signIns", obj("doctorCode", r.doctorCode(), "doctorName", r.account().path("doctorName"),
                    "deptCode", r.session.path("deptCode"), "deptName", r.session.path("deptName"), "signInTime", System.currentTimeMillis(),
                    "heartbeatTime", System.currentTimeMillis()), "signId");
        });
        post("ys-app/outVisit/refreshSignHearbeat", r -> {
            need("signIns", "signId", r.p("signId")).put("heartbeatTime", System.currentTimeMillis());
            return "ok";
        });
        post("ys-app/outVisit/signOut", r -> none(s.remove("signIns", n -> n.path("doctorCode").asText().equals(r.doctorCode()))));
        get("ys-app/waitingVisit/myPatients", r -> {
            List<ObjectNode> all = myVisits(r, r.p("visitWay"));
            List<String> types = Arrays.asList(r.p("businessType").split(","));
            String list = r.p("listType");
            List<ObjectNode> l = new ArrayList<>();
            for (ObjectNode v : all) {
                boolean open = status(v, "10", "20");
                if (("1".equals(list) && !(open && v.path("doctorUnredMsg").asInt() > 0)) || ("2".equals(list) && !open)
                        || ("3".equals(list) && !status(v, "1", "40"))
                        || (!types.contains("-1") && !r.p("businessType").isEmpty() && !types.contains(v.path("businessType").asText()))
                        || ("1".equals(r.p("isEmrOrder")) && v.path("cpoeOrdCount").asInt() > 0)
                        || ("false".equals(r.p("doctorReplied")) && v.hasNonNull("replyMsgTime"))
                        || !like(v, r.p("keyword"), "patientName", "hisPatientId", "patientPhone")) {
                    continue;
                }
                l.add(v);
            }
            // The visit in consultation ("20") comes first, as the queue screens read it (first row, header pass).
            l.sort(Comparator.comparing((ObjectNode v) -> !status(v, "20")).thenComparingInt(v -> v.path("waitingSortNo").asInt()));
            ObjectNode body = counts(all);
            body.put("totalCounts", l.size()).put("limit", r.pi("limit", 0)).put("offset", r.pi("start", 0) * r.pi("limit", 0));
            body.set("visitList", arr(page(l, r)));
            return body;
        });
        get("ys-app/outVisit/myVisitList", r -> {
            long from = r.p("startDate").isEmpty() ? 0 : Long.parseLong(r.p("startDate"));
            long to = r.p("endDate").isEmpty() ? Long.MAX_VALUE : Long.parseLong(r.p("endDate"));
            List<ObjectNode> l = new ArrayList<>();
            for (ObjectNode v : myVisits(r, r.p("visitWay"))) {
                long t = v.path("registeringTime").asLong();
                if (t >= from && t <= to && is(v, "visitStatus", r.p("visitStatus")) && like(v, r.p("patientName"), "patientName")
                        && like(v, r.p("patientId"), "hisPatientId", "patientId")) {
                    l.add(v);
                }
            }
            l.sort(Comparator.comparingLong((ObjectNode v) -> v.path("registeringTime").asLong()).reversed());
            ObjectNode body = counts(l);
            body.put("totalCounts", l.size());
            body.set("visitList", arr(page(l, r)));
            return body;
        });
        get("ys-app/outVisit/queryVisit", this::visit);
        post("ys-app/waitingVisit/checkout", r -> {
            ObjectNode v = myVisits(r, "1").stream().filter(n -> status(n, "10"))
                    .min(Comparator.comparingInt(n -> n.path("waitingSortNo").asInt())).orElseThrow(() -> fail("-1", "当前没有候诊的患者"));
            setStatus(v, "20").put("realVisitDoctorCode", r.p("visitDoctorCode")).put("realVisitDoctorName", r.p("visitDoctorName"));
            meeting(v, r);
            return v;
        });
        post("ys-app/waitingVisit/reCheckout", r -> {
            ObjectNode v = setStatus(visit(r), "20");
            return meeting(v, r).path("meetingId").asText();
        });
        get("videoService/createMeeting", r -> meeting(visit(r), r).path("meetingId").asText());
        post("ys-app/waitingVisit/sendAttendMeetingMsg", r -> {
            ObjectNode v = visit(r);
            s.add("attendMsgs", obj("outVisitId", v.path("outVisitId"), "meetingId", v.path("meetingId"), "time", System.currentTimeMillis()), null);
            return null;
        });
        get("ys-app/video/isAttended", r -> need("meetings", "meetingId", r.p("meetingId")).path("_patientAttended").asBoolean());
        get("ys-app/video/startMeeting", r -> need("meetings", "meetingId", r.p("meetingId")).put("status", "1")
                .put("doctorAttendTime", System.currentTimeMillis()));
        get("ys-app/waitingVisit/call", r -> {
            ObjectNode v = visit(r);
            v.put("_phoneCalls", v.path("_phoneCalls").asInt() + 1);
            return null;
        });
        post("ys-app/waitingVisit/miss", r -> {
            ObjectNode m = s.one("meetings", "outVisitId", r.p("outVisitId"));
            if (!"1".equals(r.p("forceMissFlag")) && m != null && m.path("_patientAttended").asBoolean()) {
                throw fail("HLWYY_OUT_VIS_608", "患者已进入视频诊室，确定过号吗？"); // passing a patient already in the room needs forceMissFlag "1"
            }
            ObjectNode v = setStatus(visit(r), "30");
            v.put("callMissTimes", v.path("callMissTimes").asInt() + 1);
            return null;
        });
        post("ys-app/outVisit/confirmVisit", r -> none(setStatus(visit(r), "1")));
        post("ys-app/outVisit/cancelVisit", r -> none(setStatus(visit(r), "40").put("cancelReasonCode", r.p("cancelReasonCode"))
                .put("cancelReasonDescription", r.p("cancelReasonDescription"))));
        get("ys-app/waitingVisit/doctorCloseWaitingWindow", r -> none(visit(r).put("_waitingWindowClosed", true)));
        post("ys-app/outVisit/replyMsgV2", r -> {
            ObjectNode v = visit(r);
            ObjectNode a = r.account();
            long now = System.currentTimeMillis();
            String file = r.p("fileId");
            ObjectNode msg = s.add("visitMsgs", obj("outVisitId", v.path("outVisitId"), "replyType", r.p("replyType"), "replyContent", r.p("replyContent"),
                    "duration", r.p("duration"), "fileId", file, "time", String.valueOf(now), "senderName", a.path("doctorName"),
                    "senderId", a.path("doctorCode"), "imgUrl", file.isEmpty() ? null : r.base + "/files/res/" + file), "msgId");
            v.put("replyMsgTime", now).put("replyMsgId", msg.path("msgId").asText()).put("doctorUnredMsg", 0);
            return msg;
        });
        get("ys-app/waitingVisit/unread/msg/count", r -> String.valueOf(myVisits(r, "2").stream().filter(v -> status(v, "10", "20"))
                .mapToInt(v -> v.path("doctorUnredMsg").asInt()).sum()));
        get("ys-app/waitingVisit/getWjzCounts", r -> dangerCount(r));
        get("ys-app/dangerous/count", r -> String.valueOf(dangerCount(r)));
        get("ys-app/icd10/currentVisit", r -> arr(s.where("diagnoses", n -> n.path("_outVisitId").asText().equals(r.p("outVisitId")))));
        get("ys-app/sde/doc/id", r -> {
            ObjectNode d = s.one("docs", "_outVisitId", r.p("outVisitId"));
            if (d == null) {
                visit(r); // an unknown visit keeps the error
                throw fail("1", "该就诊尚未书写病历");
            }
            return d;
        });
        get("ys-app/sde/doc/pdf", r -> {
            need("docs", "docId", r.p("docId"));
            return pdf();
        });
        get("ys-app/regMaster/myRegMasters", r -> arr(s.where("regMasters", n -> n.path("empNo").asText().equals(r.doctorCode())
                && is(n, "outpDate", r.p("outpDate").replace("-", "")))));
        post("ys-app/regMaster/stop", r -> need("regMasters", "masterId", r.p("masterId")).put("status", "1").path("masterId").asLong());
        post("ys-app/regMaster/change", r -> need("regMasters", "masterId", r.p("masterId")).put("status", "0")
                .put("outpSpecialId", r.p("outpSpecialId")).put("appointmentLimits", r.p("limits")).path("masterId").asLong());
        post("ys-app/regMaster/new", r -> {
            ObjectNode m = obj("outpDate", r.p("outpDate"), "outpDurationCode", r.p("outpDurationCode"), "outpTypeCode", r.p("outpTypeCode"),
                    "outpSpecialId", r.p("outpSpecialId"), "titleCode", r.p("titleCode"), "appointmentLimits", r.p("limits"),
                    "empNo", r.p("empNo").isEmpty() ? r.doctorCode() : r.p("empNo"), "atimeFlag", r.p("atimeFlag"), "status", r.p("status"));
            return s.add("regMasters", m, "masterId").path("masterId").asLong();
        });
        get("ys-app/regMaster/myTotalRegMasters", r -> {
            List<JsonNode> l = new ArrayList<>();
            for (ObjectNode d : s.all("durations")) {
                long n = myVisits(r, "1").stream().filter(v -> v.path("regDurationCode").asText().equals(d.path("durationCode").asText())).count();
                l.add(obj("outpDurationCode", d.path("durationCode"), "outpDurationName", d.path("durationName"), "total", String.valueOf(n)));
            }
            return l;
        });
        get("ys-app/regMaster/deptSpecials", r -> arr(s.where("outSpecials", n -> is(n, "belongClinicCode", r.session.path("deptCode").asText()))
                .stream().map(n -> obj("outpSpecialId", n.path("outpSpecialId"), "specialName", n.path("specialClinicName"))).toList()));
        get("ys-app/regMaster/myOutpTypes", r -> arr(s.where("outpTypes", n -> r.p("titleCode").isEmpty()
                || n.path("_titleCodes").toString().contains("\"" + r.p("titleCode") + "\""))));
        get("ys-app/regMaster/myFeeTitles", r -> arr(s.where("dicts", n -> n.path("dictTypeCode").asText().equals("TJ0062"))
                .stream().map(n -> obj("titleCode", n.path("dictItemCode"), "titleName", n.path("dictItemName"))).toList()));
        get("ys-app/ca/reSetAuthorize", r -> {
            r.account().put("_caResetTime", System.currentTimeMillis());
            return "签名已重置";
        });
        get("aes/encrypt", r -> aes(Cipher.ENCRYPT_MODE, r.p("str"), s.setting("idNoKey").asText()));
        get("fnd/ivt/external/queryIvtQue", r -> s.where("questionnaires", n -> n.path("_userId").asText().equals(r.p("userId"))
                && !"1".equals(n.path("_status").asText())).stream().findFirst()
                .map(n -> ((ObjectNode) Store.pub(n)).put("url", n.path("url").asText().replace("{gateway}", r.base))).orElse(null));
        post("fnd/ivt/external/updateIvtQue", r -> {
            need("questionnaires", "qid", r.p("qid")).put("_status", r.p("status"));
            return "ok";
        });
        get("ys-app/fundation/getHospitalParamOfPhone", r -> need("hospitalParams", "paramKey", r.p("paramKey")));
        get("ys-app/waitingVisit/visitStatistics", r -> {
            List<JsonNode> l = new ArrayList<>();
            for (String way : new String[]{"1", "2"}) {
                ObjectNode c = counts(myVisits(r, way));
                l.add(obj("visitWay", way, "totalCounts", myVisits(r, way).size(), "waitingCounts", c.path("visitingCounts"),
                        "completeCounts", c.path("completeCounts"), "passedCounts", c.path("passedCounts"), "cancelCounts", c.path("cancelCounts")));
            }
            return l;
        });
        get("visitStatistics/commonVisitStatistics", r -> {
            long now = System.currentTimeMillis();
            List<ObjectNode> done = myVisits(r, "").stream().filter(v -> status(v, "1")).toList();
            return obj("totalVisit", done.size(), "visitsMonth", done.stream().filter(v -> now - v.path("statusUpdateTime").asLong() < 30 * DAY).count(),
                    "visitsWeek", done.stream().filter(v -> now - v.path("statusUpdateTime").asLong() < 7 * DAY).count());
        });
        get("ys-app/waitingVisit/getBusinessType", r -> {
            // the department and doctor named in the headers (else the session's); a type without a list is everyone's
            String dept = r.header("S-Acc-DeptCode") != null ? r.header("S-Acc-DeptCode") : r.session.path("deptCode").asText();
            String doctor = r.header("S-Acc-Code") != null ? r.header("S-Acc-Code") : r.doctorCode();
            return arr(s.where("businessTypes", n -> (!n.has("_deptCodes") || n.path("_deptCodes").toString().contains("\"" + dept + "\""))
                    && (!n.has("_doctorCodes") || n.path("_doctorCodes").toString().contains("\"" + doctor + "\""))));
        });
        get("fndBlackList/find", r -> {
            // Two shapes share this path: the newer callers send hospitalCode and read id/addedDate as text.
            boolean newer = !r.p("hospitalCode").isEmpty();
            boolean active = r.p("status").isEmpty() || "enable".equals(r.p("status")) || "ACTIVE".equals(r.p("status"));
            List<ObjectNode> l = s.where("blacklist", n -> n.path("doctorCode").asText().equals(r.p("doctorCode").isEmpty() ? r.doctorCode() : r.p("doctorCode"))
                    && n.path("_active").asBoolean() == active && is(n, "businessType", r.p("businessType")) && like(n, r.p("patientName"), "patientName", "idNo"));
            ArrayNode out = arr(page(l, r));
            for (JsonNode n : out) {
                ((ObjectNode) n).put("status", active ? (newer ? "enable" : "ACTIVE") : (newer ? "disable" : "INACTIVE"));
                if (newer) {
                    ((ObjectNode) n).put("id", n.path("id").asText()).put("addedDate",
                            new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(n.path("addedDate").asLong())));
                }
            }
            return obj("dataList", out, "total", l.size());
        });
        post("fndBlackList/remove", r -> none(need("blacklist", "id", r.p("id")).put("_active", false)));
    }

    private int dangerCount(Req r) {
        return s.where("messages", n -> n.path("_doctorCode").asText().equals(r.doctorCode())
                && n.path("bizTypeCode").asText().startsWith("EMR_DANGEROUS") && n.path("readFlag").asInt() != 1).size();
    }

    /** The counters of VisitPatientsResponseBody over a doctor's visits. */
    private static ObjectNode counts(List<ObjectNode> all) {
        return obj("visitingCounts", all.stream().filter(v -> status(v, "10", "20")).count(),
                "completeCounts", all.stream().filter(v -> status(v, "1")).count(),
                "passedCounts", all.stream().filter(v -> status(v, "30")).count(),
                "cancelCounts", all.stream().filter(v -> status(v, "40")).count(),
                "unreadMsgNumber", all.stream().filter(v -> status(v, "10", "20") && v.path("doctorUnredMsg").asInt() > 0).count(),
                "unreadMsgCount", all.stream().filter(v -> status(v, "10", "20")).mapToInt(v -> v.path("doctorUnredMsg").asInt()).sum(),
                "wjzCounts", 0, "patPhoneNumShowFlag", 1);
    }

    /** A one-page PDF naming the document, for the record viewer. */
    private static byte[] pdf() {
        String content = "BT /F1 18 Tf 60 760 Td (Medical record) Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) {
            offsets.add(sb.length());
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        offsets.forEach(o -> sb.append(String.format("%010d 00000 n \n", o)));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ------------------------------------------------------------------ devops (operations)

    private ObjectNode body(Req r) {
        return r.body instanceof ObjectNode ? (ObjectNode) r.body : Store.M.createObjectNode();
    }

    private String dictName(String type, String code) {
        return s.where("dicts", n -> n.path("dictTypeCode").asText().equals(type) && n.path("dictItemCode").asText().equals(code))
                .stream().findFirst().map(n -> n.path("dictItemName").asText()).orElse(null);
    }

    private String orgName(String code) {
        ObjectNode o = s.one("organizations", "code", code);
        return o == null ? null : o.path("name").asText();
    }

    private void devops() {
        get("devop/account/searchUumUser", r -> arr(s.where("uumUsers", n -> like(n, r.p("searchWords"), "userName", "peopleName", "peopleIdentifier"))));
        post("devop/account/updateUserStatus", r -> {
            need("uumUsers", "userName", r.p("userName")).put("status", r.p("status")).put("statusName", dictName("UUM_STATUS", r.p("status")));
            ObjectNode a = s.one("accounts", "doctorCode", r.p("userName"));
            if (a != null) {
                a.put("_status", r.p("status"));
            }
            return null;
        });
        post("devop/account/saveUumUser", r -> {
            ObjectNode b = body(r);
            ObjectNode u = s.one("uumUsers", "userName", r.p("userName"));
            if ("ADD".equals(r.p("opt")) == (u != null)) {
                throw fail("-1", u != null ? "账号已存在" : "账号不存在");
            }
            if (u == null) {
                u = s.add("uumUsers", Store.M.createObjectNode(), null);
            }
            merge(u, b).remove("opt");
            u.put("peopleClassName", dictName("UUM0002", u.path("peopleClass").asText())).put("workPostName", dictName("TJ0043", u.path("workPost").asText()))
                    .put("workProfessionalName", dictName("TJ0062", u.path("workProfessional").asText())).put("workDeptName", orgName(u.path("workDept").asText()))
                    .put("statusName", dictName("UUM_STATUS", u.path("status").asText()));
            if ("ADD".equals(r.p("opt")) && s.one("accounts", "doctorCode", u.path("userName").asText()) == null) {
                // its login account: no password until one is reset, no menus, its work department as its department
                List<ObjectNode> depts = new ArrayList<>();
                if (!u.path("workDept").asText().isEmpty()) {
                    ObjectNode org = s.one("organizations", "code", u.path("workDept").asText());
                    ObjectNode area = s.one("uumDepts", "deptCode", u.path("workDept").asText());
                    depts.add(obj("areaCode", org == null ? null : org.path("_hospitalCode").asText(), "areaName", area == null ? null : area.path("areaName").asText(),
                            "deptCode", u.path("workDept").asText(), "deptName", u.path("workDeptName").asText()));
                }
                s.add("accounts", obj("doctorCode", u.path("userName").asText(), "_status", u.path("status").asText(), "doctorName", u.path("peopleName").asText(),
                        "phone", u.path("mobile").asText(), "deptList", depts, "menuItemList", List.of()), null);
            }
            return null;
        });
        get("devop/account/resetPassword", r -> {
            need("uumUsers", "userName", r.p("doctorCode"));
            ObjectNode a = s.one("accounts", "doctorCode", r.p("doctorCode"));
            if (a != null) {
                a.put("_password", "123456");
            }
            return null;
        });
        get("devop/account/queryUumSystems", r -> arr(s.all("uumSystems")));
        get("devop/account/queryUumSystemsForDoctor", r -> arr(s.where("uumSystems", n -> !s.where("roleGrants", g -> g.path("doctorCode").asText().equals(r.p("doctorCode"))
                && g.path("systemId").asText().equals(n.path("systemId").asText())).isEmpty())));
        get("devop/account/querySystemAuthority", r -> need("uumSystems", "systemId", r.p("systemId")).path("_deptAuthority").asText("0"));
        get("devop/account/queryUumDepts", r -> arr(s.where("uumDepts", n -> is(n, "_systemId", r.p("systemId")) && like(n, r.p("searchWord"), "deptName", "deptCode"))));
        get("devop/account/queryUumRoles", r -> {
            ObjectNode g = grant(r.p("doctorCode"), r.p("systemId"), r.p("deptCode"));
            List<JsonNode> l = new ArrayList<>();
            for (ObjectNode role : s.where("uumRoles", n -> is(n, "_systemId", r.p("systemId")))) {
                boolean on = g != null && g.path("roleIds").toString().contains("\"" + role.path("roleId").asText() + "\"");
                l.add(((ObjectNode) Store.pub(role)).put("selected", on ? "1" : "0"));
            }
            return l;
        });
        get("devop/account/queryDoctorRoles", r -> {
            List<JsonNode> l = new ArrayList<>();
            for (ObjectNode u : s.where("uumUsers", n -> like(n, r.p("searchWords"), "userName", "peopleName"))) {
                List<String> depts = new ArrayList<>();
                s.where("roleGrants", g -> g.path("doctorCode").asText().equals(u.path("userName").asText()))
                        .forEach(g -> depts.add(g.path("deptName").asText(g.path("systemId").asText())));
                l.add(obj("doctorCode", u.path("userName"), "doctorName", u.path("peopleName"), "doctorDepts", depts));
            }
            return l;
        });
        post("devop/account/updateDoctorRoles", r -> {
            ObjectNode g = grant(r.p("doctorCode"), r.p("systemId"), r.p("deptCode"));
            if (g == null) {
                g = s.add("roleGrants", obj("doctorCode", r.p("doctorCode"), "systemId", r.p("systemId"), "deptCode", r.p("deptCode"), "deptId", r.p("deptId")), null);
            }
            ObjectNode dept = s.one("uumDepts", "deptCode", r.p("deptCode"));
            g.put("deptName", dept == null ? null : dept.path("deptName").asText());
            ArrayNode ids = g.putArray("roleIds");
            body(r).path("roles").forEach(role -> {
                if ("1".equals(role.path("selected").asText())) {
                    ids.add(role.path("roleId").asText());
                }
            });
            return null;
        });
        get("devop/account/querySpec", r -> arr(s.all("specs")));
        get("devop/account/getDoctorInfoStatusWithPage", r -> obj("dataList",
                arr(page(s.where("doctorBaseInfos", n -> like(n, r.p("keyword"), "doctorCode", "doctorName")), r))));
        post("devop/account/saveDoctor", r -> {
            ObjectNode d = s.one("doctorBaseInfos", "doctorCode", r.p("doctorCode"));
            d = merge(d != null ? d : s.add("doctorBaseInfos", Store.M.createObjectNode(), "doctorId"), body(r));
            d.put("titleName", dictName("TJ0062", d.path("titleCode").asText())).put("deptName", orgName(d.path("deptCode").asText()));
            return null;
        });
        get("devop/account/queryOutSpecial", r -> arr(s.where("outSpecials", n -> is(n, "belongClinicCode", r.p("deptCode")))));
        get("devop/account/queryDoctorTitle", r -> arr(s.where("doctorTitles", n -> like(n, r.p("searchWords"), "empCode", "empName"))));
        post("devop/account/saveDoctorTitle", r -> {
            ObjectNode t = s.one("doctorTitles", "empCode", r.p("empCode"));
            t = merge(t != null ? t : s.add("doctorTitles", Store.M.createObjectNode(), "id"), body(r));
            List<String> names = new ArrayList<>();
            t.path("titles").forEach(x -> names.add(x.path("titleName").asText()));
            t.put("titlesStr", String.join(",", names));
            return null;
        });
        get("devop/param/querySystemParam", r -> arr(s.where("systemParams", n -> is(n, "_type", r.p("type")) && like(n, r.p("searchWords"), "paramKey", "paramName", "paramValue", "systemCode"))));
        post("devop/param/updateSystemParam", r -> none(merge(need("systemParams", "paramKey", r.p("paramKey")), body(r))));
        get("devop/regSource/queryDurationInfo", r -> arr(s.where("durations", n -> !n.path("_closedDates").toString().contains("\"" + r.p("outpDate").replace("-", "") + "\""))));
        post("devop/regSource/addVideoRegSource", r -> {
            String date = r.p("outpDate").replace("-", "");
            if (!s.where("videoSources", n -> n.path("_doctorCode").asText().equals(r.p("doctorCode")) && n.path("outpDate").asText().equals(date)
                    && n.path("outpDurationCode").asText().equals(r.p("outpDurationCode")) && "1".equals(n.path("validFlag").asText())).isEmpty()) {
                throw fail("-1", "该时段号源已存在");
            }
            ObjectNode d = s.one("durations", "durationCode", r.p("outpDurationCode"));
            ObjectNode sp = s.one("outSpecials", "outpSpecialId", r.p("outpSpecialId"));
            s.add("videoSources", obj("_doctorCode", r.p("doctorCode"), "outpDate", date, "outpDurationCode", r.p("outpDurationCode"),
                    "outpDurationName", d == null ? null : d.path("durationName").asText(), "outpSpecialId", r.p("outpSpecialId"),
                    "outpSpecialName", sp == null ? null : sp.path("specialClinicName").asText(), "titleCode", r.p("titleCode"),
                    "appointmentLimits", r.p("limits"), "appointmentAvaiable", r.p("limits"), "appointmented", "0", "validFlag", "1"), "masterId");
            return null;
        });
        get("devop/regSource/queryVideoRegSource", r -> {
            String from = r.p("outpDate").replace("-", ""), to = r.p("endDate").replace("-", "");
            return arr(s.where("videoSources", n -> n.path("_doctorCode").asText().equals(r.p("doctorCode"))
                    && n.path("outpDate").asText().compareTo(from) >= 0 && (to.isEmpty() ? n.path("outpDate").asText().equals(from) : n.path("outpDate").asText().compareTo(to) <= 0)));
        });
        post("devop/regSource/stopVideoSource", r -> none(need("videoSources", "masterId", r.p("masterId")).put("validFlag", "0")));
        post("devop/regSource/updateVideoSourceLimits", r -> {
            ObjectNode v = need("videoSources", "masterId", r.p("masterId"));
            int limits = r.pi("limits", 0), booked = v.path("appointmented").asInt();
            if (limits < booked) {
                throw fail("-1", "号源数不能小于已预约数");
            }
            v.put("appointmentLimits", String.valueOf(limits)).put("appointmentAvaiable", String.valueOf(limits - booked));
            return null;
        });
        post("devop/regSource/addGraphicRegSource", r -> {
            ObjectNode sp = s.one("outSpecials", "outpSpecialId", r.p("specialId"));
            s.add("picSources", obj("_doctorCode", r.p("doctorCode"), "_deptCode", r.p("deptCode"), "_specialId", r.p("specialId"), "_titleCode", r.p("titleCode"),
                    "specialName", sp == null ? null : sp.path("specialClinicName").asText(), "dailyLimited", r.pi("dailyLimited", 30),
                    "status", "0", "quickDiagnosis", r.p("quickDiagnosis")), "regSourceId");
            return null;
        });
        get("devop/regSource/queryGraphicRegSource", r -> arr(s.where("picSources", n -> n.path("_doctorCode").asText().equals(r.p("doctorCode")))));
        Handler updatePic = r -> {
            ObjectNode p = need("picSources", "regSourceId", r.p("id"));
            for (String k : new String[]{"status", "quickDiagnosis"}) {
                if (!r.p(k).isEmpty()) {
                    p.put(k, r.p(k));
                }
            }
            if (!r.p("dailyLimited").isEmpty()) {
                p.put("dailyLimited", r.pi("dailyLimited", 0));
            }
            s.add("picSourceLog", obj("regSourceId", r.p("id"), "logStatus", r.p("logStatus"), "time", System.currentTimeMillis()), null);
            return null;
        };
        post("devop/regSource/updateGraphicRegSource", updatePic);
        post("devop/regSource/updateQuickDiagnosis", updatePic);
        get("fundation/dict/dictListByTypeCodeSort", r -> {
            List<ObjectNode> l = s.where("dicts", n -> n.path("dictTypeCode").asText().equals(r.p("typeCode")));
            l.sort(Comparator.comparingInt(n -> n.path("dictItemIndex").asInt()));
            return arr(l);
        });
        get("fnd/dept/getOrganizationPageList", r -> obj("dataList", arr(page(s.where("organizations",
                n -> is(n, "_hospitalCode", r.p("hospitalCode")) && like(n, r.p("keyword"), "name", "code")), r))));
        get("devop/self-billing/querySelfBillingGroup", r -> arr(s.where("selfBillingGroups", n -> like(n, r.p("groupName"), "groupName"))));
        post("devop/self-billing/updateSelfBillingGroup", r -> none(merge(need("selfBillingGroups", "groupCode", r.p("groupCode")), body(r))));
        post("devop/self-billing/querySelfBillingItem", r -> arr(s.where("selfBillingItems", n -> is(n, "groupCode", r.p("groupCode")) && like(n, r.p("itemName"), "itemName"))));
        post("devop/self-billing/updateSelfBillingItem", r -> none(merge(need("selfBillingItems", "itemId", r.p("itemId")), body(r))));
        // Operations need the DEVOP_MANAGER permission; S-Acc-Code, where sent, names the acting account.
        for (String k : new ArrayList<>(map.keySet())) {
            if (k.contains(" devop/") || k.contains(" fundation/dict/") || k.contains(" fnd/dept/")) {
                Handler h = map.get(k);
                map.put(k, r -> {
                    String acc = r.header("S-Acc-Code");
                    if (!r.account().path("menuItemList").toString().contains("\"DEVOP_MANAGER\"") || (acc != null && !acc.equals(r.doctorCode()))) {
                        throw fail("HLWYY-DEVOP-0403", "无运维管理权限");
                    }
                    return h.handle(r);
                });
            }
        }
    }

    private ObjectNode grant(String doctor, String system, String dept) {
        return s.where("roleGrants", g -> g.path("doctorCode").asText().equals(doctor) && g.path("systemId").asText().equals(system)
                && g.path("deptCode").asText().equals(dept == null ? "" : dept)).stream().findFirst().orElse(null);
    }

    // ------------------------------------------------------------------ params, upgrade, files, uploads, tracker

    private void platform() throws Exception {
        get("fnd/param/getHospitalParamListByKeys", r -> arr(s.where("hospitalParams", n -> Arrays.asList(r.p("paramKeys").split(",")).contains(n.path("paramKey").asText()))));
        get("fnd/param/getRuntimeParamListByKeys", r -> arr(s.where("runtimeParams", n -> Arrays.asList(r.p("paramKeys").split(",")).contains(n.path("paramKey").asText()))));
        get("fnd/appPageConfig/queryContent", r -> Store.M.writeValueAsString(Store.pub(s.where("menus", n -> n.path("pageCode").asText().equals(r.p("pageCode"))
                && is(n, "appId", r.p("appId"))).stream().findFirst().orElseThrow(() -> fail("-1", "页面配置不存在")).path("items"))));
        get("platform/cms/query", r -> arr(s.where("cms", n -> n.path("_template").asText().equals(r.p("template")))));
        // The web resource zip (manifest.json + index.html) and the app package are built here and served under files/.
        for (ObjectNode v : s.all("versions")) {
            String name = v.path("resId").asText();
            if (name.endsWith(".zip")) {
                ObjectNode manifest = obj("versionCode", v.path("versionIndex").asInt(), "versionName", v.path("version").asText(),
                        "releaseNote", v.path("note").asText(), "buildTime", v.path("createTime").asText());
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                try (ZipOutputStream zip = new ZipOutputStream(bos)) {
                    zip.putNextEntry(new ZipEntry("manifest.json"));
                    zip.write(Store.M.writeValueAsBytes(manifest));
                    zip.putNextEntry(new ZipEntry("index.html"));
                    zip.write(("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + v.path("appId").asText() + "</title></head><body><h1>Web resource "
                            + v.path("version").asText() + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
                }
                files.put(name, bos.toByteArray());
            } else {
                files.put(name, ("package " + v.path("appId").asText() + " " + v.path("version").asText()).getBytes(StandardCharsets.UTF_8));
            }
            v.put("length", files.get(name).length);
        }
        // The page of the questionnaire links ({gateway}/files/questionnaire.html?qid=..), opened by TitleBarWebActivity.
        files.put("questionnaire.html", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>问卷调查</title></head><body><h1>问卷调查</h1>"
                + "</body></html>").getBytes(StandardCharsets.UTF_8));
        get("hlw-upgrade/findUpgrade", r -> {
            ObjectNode v = (ObjectNode) Store.pub(need("versions", "appId", r.p("appId")));
            v.remove("appId");
            return v.put("url", r.base + "/files/" + v.path("resId").asText());
        });
        get("files/*", r -> java.util.Optional.ofNullable(files.get(r.path.substring("files/".length())))
                .orElseThrow(() -> new ApiError(404, "404", "文件不存在")));
        post("uni-res/res/upload/*", r -> {
            GatewayServer.Multipart.Part file = r.parts.get("file");
            if (file == null) {
                throw fail("-1", "缺少文件");
            }
            ObjectNode info = (ObjectNode) extra(r).path("file");
            info.put("groupId", r.path.substring("uni-res/res/upload/".length())).put("oriFileName", URLDecoder.decode(String.valueOf(file.filename), StandardCharsets.UTF_8))
                    .put("length", (long) file.data.length).put("md5", md5(file.data)).put("mediaType", file.type);
            return List.of(keep(info, file.data, r));
        });
        // lib.http.HttpUtils.uploadFile (CommonFileUploadApi): the file part is named by the "key" query value
        post("uni-res/res/upload", r -> {
            GatewayServer.Multipart.Part file = r.parts.get(r.p("key"));
            if (file == null) {
                throw fail("-1", "缺少文件");
            }
            return List.of(keep(obj("name", file.filename, "bizType", r.p("bizType"), "length", file.data.length, "md5", md5(file.data)), file.data, r));
        });
        post("uni-res/res/syncChunk", r -> {
            ByteArrayOutputStream got = chunks.computeIfAbsent(r.p("md5") + "/" + r.p("length"), k -> new ByteArrayOutputStream());
            boolean done = s.one("resources", "md5", r.p("md5")) != null && got.size() == 0;
            return obj("start", done ? Long.parseLong(r.p("length")) : got.size(), "maxLength", s.setting("chunkSize").asLong());
        });
        post("uni-res/res/uploadChunk/*", r -> {
            String[] seg = r.path.split("/");
            long start = Long.parseLong(seg[seg.length - 1]);
            ObjectNode info = (ObjectNode) extra(r).path("file");
            ByteArrayOutputStream got = chunks.get(info.path("md5").asText() + "/" + info.path("length").asText());
            GatewayServer.Multipart.Part part = r.parts.values().stream().filter(p -> p.name.startsWith("chunk-")).findFirst().orElse(null);
            if (got == null || part == null || start != got.size()) {
                throw fail("-1", "分片位置不符，请先同步");
            }
            got.write(part.data);
            info.put("groupId", seg[seg.length - 2]).put("position", (long) got.size()).put("mediaType", part.type);
            if (got.size() < info.path("length").asLong()) {
                return info;
            }
            chunks.remove(info.path("md5").asText() + "/" + info.path("length").asText());
            if (!md5(got.toByteArray()).equalsIgnoreCase(info.path("md5").asText())) {
                throw fail("-1", "文件校验失败");
            }
            return keep(info, got.toByteArray(), r);
        });
        // Crash reports and tracker spans are recorded as they come; GET lists them.
        for (String path : new String[]{"crash", "crash/report", "tracker"}) {
            String col = path.replaceAll("/.*", "");
            post(path, r -> {
                s.add(col, obj("time", System.currentTimeMillis(), "contentType", r.header("Content-Type"),
                        "body", r.body != null ? r.body : new String(r.raw, StandardCharsets.UTF_8)), null);
                return null;
            });
            get(path, r -> arr(s.all(col)));
        }
    }

    private static JsonNode extra(Req r) throws Exception {
        GatewayServer.Multipart.Part p = r.parts.get("extra-payload");
        String text = p == null ? "{}" : URLDecoder.decode(new String(p.data, StandardCharsets.UTF_8), StandardCharsets.UTF_8);
        JsonNode n = Store.M.readTree(text);
        if (!n.path("file").isObject()) {
            ((ObjectNode) n).putObject("file");
        }
        return n;
    }

    /** Stores an uploaded resource and gives it an id and a download url. */
    private ObjectNode keep(ObjectNode info, byte[] data, Req r) {
        ObjectNode rec = s.add("resources", info.deepCopy(), "id");
        String id = rec.path("id").asText();
        rec.put("resId", id).put("url", r.base + "/files/res/" + id).put("innerUrl", "/files/res/" + id);
        files.put("res/" + id, data);
        return rec;
    }
}
