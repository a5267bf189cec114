/*
 * Stand-in for the hospital gateway (rds-gw) that the app talks to through HlwyyLib.GATEWAY_URL: it
 * can't be had here. An HTTP server on 127.0.0.1 whose state lives in memory, starts from
 * gateway/seed.json and changes with the calls. It answers in the CommonResponse form, checks the
 * S-Token and S-Signature that RequestSignInterceptor computes (HTTP 401 on a bad or expired token),
 * keeps the SMS codes it "sends" (smsCode(phone)) and hands pushes to the push sender it is given.
 */
package gateway;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class Gateway {

    public static final String APP_ID = "BASE_IN-DOCTOR_ANDROID01";
    private static final long TOKEN_LIFE = 7L * 24 * 3600 * 1000;

    /** A request that can't be answered: the code and desc of its CommonResponse. */
    static class Refusal extends RuntimeException {
        final String code;

        Refusal(String code, String desc) {
            super(desc);
            this.code = code;
        }
    }

    /** HTTP 401. */
    static class Unauthorized extends RuntimeException {
    }

    interface Endpoint {
        Object answer(Call call) throws Exception;
    }

    /** One request: what the handlers read. */
    public class Call {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, Object> body;
        public final Headers headers;
        /** The body as sent (a multipart upload is not JSON). */
        public final byte[] raw;
        Map<String, Object> account;
        /** The caller's session: its current studio is the one switchStudio set. */
        Map<String, Object> session;

        Call(HttpExchange exchange, String path, byte[] raw) {
            this.method = exchange.getRequestMethod();
            this.path = path;
            this.query = parseQuery(exchange.getRequestURI().getRawQuery());
            this.raw = raw;
            this.body = readBody(raw);
            this.headers = exchange.getRequestHeaders();
        }

        String arg(String name) {
            Object value = body.containsKey(name) ? body.get(name) : query.get(name);
            return value == null ? null : String.valueOf(value);
        }

        String last() {
            return path.substring(path.lastIndexOf('/') + 1);
        }

        String terminal() {
            return headers.getFirst("S-Terminal-ID");
        }
    }

    final ObjectMapper json = new ObjectMapper();
    private final HttpServer server;
    final Map<String, Endpoint> endpoints = new LinkedHashMap<>();
    final Map<String, Endpoint> openEndpoints = new LinkedHashMap<>();
    /** userName -> account, as in the seed plus what the calls changed. */
    final Map<String, Map<String, Object>> accounts = new ConcurrentHashMap<>();
    /** token -> session {userName, terminal, expires, pushToken, currentStudio}. */
    private final Map<String, Map<String, Object>> sessions = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> upgrades = new ConcurrentHashMap<>();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** The dictionaries (code -> items) the areas' seeds bring. */
    final Map<String, List<Map<String, Object>>> dicts = new ConcurrentHashMap<>();
    private final List<Map<String, Object>> guides;
    /** In-hospital visits, with their count categories (tags). */
    final List<Map<String, Object>> patients;
    private final List<Map<String, Object>> patientTypes;
    /** patientId -> the stays before its visits in patients, earliest first (the patients' area brings them). */
    final Map<String, List<Map<String, Object>>> earlierStays = new ConcurrentHashMap<>();
    /** userName -> the visit ids the doctor follows. */
    private final Map<String, Set<String>> attentions = new ConcurrentHashMap<>();
    private final Map<String, String> docs;
    final Random random = new Random();
    /** Every request path seen, newest last. */
    public final List<String> calls = new CopyOnWriteArrayList<>();
    /** Scan confirmations: nodeName -> body. */
    public final Map<String, Map<String, Object>> scanLogins = new ConcurrentHashMap<>();
    /** Delivers a push: (pushToken, message JSON). */
    public volatile BiConsumer<String, String> pushSender = (token, message) -> {
    };

    @SuppressWarnings("unchecked")
    public Gateway(int port) throws IOException {
        Map<String, Object> seed = seed("seed");
        for (Map<String, Object> account : (List<Map<String, Object>>) seed.get("accounts")) {
            account.put("password", md5(String.valueOf(account.get("password"))));
            accounts.put(String.valueOf(account.get("userName")), account);
        }
        guides = (List<Map<String, Object>>) seed.get("guides");
        docs = (Map<String, String>) seed.get("docs");
        patients = (List<Map<String, Object>>) seed.get("patients");
        patientTypes = (List<Map<String, Object>>) seed.get("patientTypes");
        ((Map<String, Map<String, Object>>) seed.get("upgrades")).forEach(upgrades::put);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        routes();
        server.start();
    }

    /** A seed file under gateway/, as read from the class path. */
    Map<String, Object> seed(String name) throws IOException {
        try (InputStream in = Gateway.class.getResourceAsStream("/gateway/" + name + ".json")) {
            return json.readValue(in, new TypeReference<Map<String, Object>>() {
            });
        }
    }

    public static Gateway start(int port) throws IOException {
        return new Gateway(port);
    }

    public void stop() {
        server.stop(0);
    }

    /** The base address the app is given, without a trailing slash. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/rds-gw";
    }

    /** The code the SMS service last "sent" to the phone. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public Map<String, Object> account(String userName) {
        return accounts.get(userName);
    }

    /** Offers a newer version of an app or web bundle; a web bundle gets a zip to download. */
    public void offerUpgrade(String appId, String version, int versionIndex, int required) throws IOException {
        Map<String, Object> info = new HashMap<>();
        info.put("version", version);
        info.put("versionIndex", versionIndex);
        info.put("required", required);
        info.put("note", "版本 " + version);
        String name = appId + "-" + versionIndex + (appId.endsWith("WEB") ? ".zip" : ".apk");
        byte[] content = appId.endsWith("WEB") ? webBundle(version, versionIndex) : new byte[]{'A', 'P', 'K'};
        files.put(name, content);
        info.put("url", url() + "/files/" + name);
        info.put("resId", name);
        info.put("length", (long) content.length);
        info.put("createTime", System.currentTimeMillis());
        upgrades.put(appId, info);
    }

    private byte[] webBundle(String version, int versionIndex) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("index.html"));
            zip.write(("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>医生工作台 " + version
                    + "</title></head><body><h3>医生工作台 " + version + "</h3></body></html>").getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("manifest.json"));
            zip.write(("{\"terminalType\":\"Android\",\"versionCode\":" + versionIndex + ",\"versionName\":\"" + version
                    + "\",\"releaseNote\":\"更新\"}").getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }

    // ---- endpoints -----------------------------------------------------------------------------

    private void routes() throws IOException {
        openEndpoints.put("rds/acc/loginByPswd", this::loginByPassword);
        openEndpoints.put("rds/acc/loginBySmsCode", call -> {
            Map<String, Object> account = byPhone(call.arg("phoneNumber"));
            checkSms(account, call.arg("smsCode"));
            return signIn(account, call.terminal());
        });
        openEndpoints.put("rds/acc/getSmsCode", call -> {
            byPhone(call.arg("phoneNumber"));
            String code = String.format("%06d", random.nextInt(1_000_000));
            smsCodes.put(call.arg("phoneNumber"), code);
            return "验证码已发送";
        });
        openEndpoints.put("rds/acc/autoLogin", call -> {
            Map<String, Object> session = sessions.get(String.valueOf(call.arg("token")));
            Map<String, Object> account = session == null ? null : accounts.get(session.get("userName"));
            if (account == null || !live(session) || !Integer.valueOf(1).equals(account.get("autoLoginFlag"))) {
                throw new Refusal("RDS-ACC-1013", "自动登录已失效，请重新登录");
            }
            return reSignIn(account, session, call);
        });
        openEndpoints.put("rds/acc/biologicalLogin", call -> {
            Map<String, Object> session = sessions.get(String.valueOf(call.arg("token")));
            Map<String, Object> account = session == null ? null : accounts.get(session.get("userName"));
            if (account == null || !live(session)) {
                throw new Refusal("RDS-ACC-1014", "指纹登录已失效");
            }
            return reSignIn(account, session, call);
        });
        openEndpoints.put("rds/acc/getFuzzyAccountInfo", call -> {
            Map<String, Object> account = find(call.arg("userName"));
            if (account == null) {
                throw new Refusal("RDS-ACC-1002", "账号不存在");
            }
            return new HashMap<>();
        });
        openEndpoints.put("rds/guide/getGuideInfoListBeforeLogin", call -> guides);
        openEndpoints.put("rdm/upgrade/findUpgrade", call -> {
            Map<String, Object> info = upgrades.get(String.valueOf(call.arg("appId")));
            if (info == null) {
                throw new Refusal("RDM-001", "未找到应用");
            }
            return info;
        });

        endpoints.put("rds/acc/logout", call -> {
            sessions.remove(call.headers.getFirst("S-Token"));
            return null;
        });
        endpoints.put("rds/acc/updatePushToken", call -> {
            if (call.arg("pushToken") != null) {
                sessions.get(call.headers.getFirst("S-Token")).put("pushToken", call.arg("pushToken"));
            }
            return null;
        });
        endpoints.put("rds/acc/switchStudio", call -> {
            for (Object studio : (List<?>) call.account.get("studios")) {
                if (call.last().equals(((Map<?, ?>) studio).get("code"))) {
                    call.session.put("currentStudio", studio);
                    return loginBody(call.account, call.headers.getFirst("S-Token"));
                }
            }
            throw new Refusal("RDS-ACC-1020", "工作室不存在");
        });
        endpoints.put("rds/acc/updateAutoLoginFlag", call -> {
            call.account.put("autoLoginFlag", Integer.parseInt(call.last()));
            return null;
        });
        endpoints.put("rds/acc/updateScanLoginStatus", call -> {
            scanLogins.put(call.last(), call.body);
            return null;
        });
        endpoints.put("rds/patient/getPatientVisInfoList", this::patientList);
        endpoints.put("rds/attention/attentionPatient", call -> {
            followed(call).add(call.last());
            return null;
        });
        endpoints.put("rds/attention/attentionCancel", call -> {
            followed(call).removeAll((List<?>) call.body.get("patientVisitIdList"));
            return null;
        });
        endpoints.put("rds/attention/queryAttentionPatientList", call -> {
            List<Map<String, Object>> in = new ArrayList<>();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> patient : patients) {
                if (followed(call).contains(patient.get("patientVisitId"))) {
                    ("IN".equals(patient.get("caseStatus")) ? in : out).add(visit(patient, call));
                }
            }
            return Map.of("inHosList", in, "outHosList", out);
        });
        // The other areas each add their endpoints from a class of this package, with their own seed file.
        new HomeRoutes(this);
        new NoteRoutes(this);
        new ClinicalRoutes(this);
        new MeetingRoutes(this);
        new PatientRoutes(this);
        new WardRoutes(this);
        new CentreRoutes(this);
        new ChatRoutes(this);
    }

    /** The visits the doctor follows. */
    public Set<String> followed(String userName) {
        return attentions.computeIfAbsent(userName, user -> ConcurrentHashMap.newKeySet());
    }

    Set<String> followed(Call call) {
        return followed(String.valueOf(call.account.get("userName")));
    }

    /** A visit as the app reads it: admission dates from the days in hospital, and whether the caller follows it. */
    Map<String, Object> visit(Map<String, Object> patient, Call call) {
        Map<String, Object> row = new HashMap<>(patient);
        long inDept = System.currentTimeMillis() - ((Number) patient.get("inDays")).longValue() * 86_400_000L;
        row.put("newInDeptDate", inDept);
        row.put("inRegisterDate", inDept);
        row.put("isAttention", followed(call).contains(patient.get("patientVisitId")) ? "1" : "0");
        return row;
    }

    /**
     * The patients of a group (queryType 1 mine, 2 my care team, 3 the ward, 4 transferred out, 5
     * discharged awaiting archiving) in the department, optionally narrowed to a count category
     * (subType), with the group's counts.
     */
    private Object patientList(Call call) {
        String queryType = String.valueOf(call.arg("queryType"));
        String deptCode = call.arg("deptCode");
        String doctor = call.arg("doctorCode");
        String team = patients.stream().filter(p -> p.get("doctorCharge").equals(doctor))
                .map(p -> String.valueOf(p.get("teamName"))).findFirst().orElse("");
        List<Map<String, Object>> group = new ArrayList<>();
        for (Map<String, Object> patient : patients) {
            boolean inDept = patient.get("currentDept").equals(deptCode) || deptCode == null;
            boolean in = "IN".equals(patient.get("caseStatus"));
            boolean member;
            switch (queryType) {
                case "1": member = inDept && in && patient.get("doctorCharge").equals(doctor); break;
                case "2": member = inDept && in && patient.get("teamName").equals(team); break;
                case "3": member = in && patient.get("currentWard").equals(call.arg("areaCode")); break;
                case "4": member = String.valueOf(patient.get("fromDept")).equals(deptCode); break;
                default: member = inDept && !in;
            }
            if (member) {
                group.add(patient);
            }
        }
        List<Map<String, Object>> detail = new ArrayList<>();
        for (Map<String, Object> type : patientTypes) {
            Map<String, Object> count = new HashMap<>(type);
            count.put("count", group.stream().filter(p -> ((List<?>) p.get("tags")).contains(type.get("typeCode"))).count());
            detail.add(count);
        }
        String subType = call.arg("subType");
        List<Map<String, Object>> shown = new ArrayList<>();
        for (Map<String, Object> patient : group) {
            if (subType == null || subType.isEmpty() || ((List<?>) patient.get("tags")).contains(subType)) {
                shown.add(visit(patient, call));
            }
        }
        return Map.of("patientVisitInfo", shown, "countInfo", Map.of("allPatient", group.size(), "detailInfoList", detail));
    }

    private Object loginByPassword(Call call) throws Exception {
        Map<String, Object> account = find(call.arg("userName"));
        if (account == null || !String.valueOf(account.get("password")).equals(call.arg("password"))) {
            throw new Refusal("RDS-ACC-1001", "账号或密码错误");
        }
        if (Boolean.TRUE.equals(account.get("smsVerify")) && !knownTerminal(account, call.terminal())) {
            if (call.arg("smsCode") == null || call.arg("smsCode").isEmpty()) {
                throw new Refusal("RDS-ACC-1006", "首次在此设备登录，请验证手机号");
            }
            checkSms(account, call.arg("smsCode"));
        }
        return signIn(account, call.terminal());
    }

    private boolean knownTerminal(Map<String, Object> account, String terminal) {
        return sessions.values().stream().anyMatch(s -> account.get("userName").equals(s.get("userName"))
                && terminal != null && terminal.equals(s.get("terminal")));
    }

    private void checkSms(Map<String, Object> account, String smsCode) {
        String phone = String.valueOf(account.get("phoneNumber"));
        if (smsCode == null || !smsCode.equals(smsCodes.get(phone))) {
            throw new Refusal("RDS-ACC-1003", "验证码错误");
        }
        smsCodes.remove(phone);
    }

    /**
     * A new session for the account on the caller's terminal, with no current studio until
     * switchStudio sets one (an auto or fingerprint login resumes the session with its studio). Other
     * terminals of the account hear of it by push: kicked out under the STRICT strategy, a new sign-in
     * alert otherwise.
     */
    private Object signIn(Map<String, Object> account, String terminal) throws Exception {
        List<String> others = new ArrayList<>();
        sessions.forEach((token, session) -> {
            if (account.get("userName").equals(session.get("userName")) && !String.valueOf(terminal).equals(session.get("terminal"))) {
                others.add(token);
            }
        });
        boolean strict = "STRICT".equals(account.get("kickOutStrategy"));
        for (String token : others) {
            Object pushToken = sessions.get(token).get("pushToken");
            if (strict) {
                sessions.remove(token);
            }
            if (pushToken != null) {
                Map<String, String> message = new HashMap<>();
                message.put("businessType", strict ? "RDS_KICK_OUT" : "RDS_LOGIN");
                message.put("content", strict ? "您的账号已在其他设备登录" : "您的账号在其他设备登录");
                pushSender.accept(String.valueOf(pushToken), json.writeValueAsString(message));
            }
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        Map<String, Object> session = new ConcurrentHashMap<>();
        session.put("userName", account.get("userName"));
        session.put("terminal", String.valueOf(terminal));
        session.put("expires", System.currentTimeMillis() + TOKEN_LIFE);
        sessions.put(token, session);
        return loginBody(account, token);
    }

    private Object reSignIn(Map<String, Object> account, Map<String, Object> session, Call call) {
        session.put("terminal", String.valueOf(call.terminal()));
        session.put("expires", System.currentTimeMillis() + TOKEN_LIFE);
        String token = sessions.entrySet().stream().filter(e -> e.getValue() == session).findFirst().get().getKey();
        return loginBody(account, token);
    }

    private Map<String, Object> loginBody(Map<String, Object> account, String token) {
        Map<String, Object> body = new HashMap<>(account);
        body.remove("password");
        body.remove("smsVerify");
        body.put("token", token);
        Map<String, Object> session = sessions.get(token);
        body.put("tokenExpiredTime", session == null ? null : session.get("expires"));
        body.put("currentStudio", session == null ? null : session.get("currentStudio"));
        return body;
    }

    /** Expires a token, as the server does when its time is up. */
    public void expire(String token) {
        Map<String, Object> session = sessions.get(token);
        if (session != null) {
            session.put("expires", 0L);
        }
    }

    /** The account signs in on another terminal, as a second phone of the doctor would. */
    public void signInElsewhere(String userName, String terminal) throws Exception {
        signIn(account(userName), terminal);
    }

    public Map<String, Object> session(String token) {
        return sessions.get(token);
    }

    public String tokenOf(String userName) {
        return sessions.entrySet().stream().filter(e -> userName.equals(e.getValue().get("userName")))
                .map(Map.Entry::getKey).findFirst().orElse(null);
    }

    private boolean live(Map<String, Object> session) {
        return ((Number) session.get("expires")).longValue() > System.currentTimeMillis();
    }

    private Map<String, Object> find(String userNameOrPhone) {
        if (userNameOrPhone == null) {
            return null;
        }
        Map<String, Object> account = accounts.get(userNameOrPhone);
        if (account != null) {
            return account;
        }
        // Also by the user name of one of its studios, which a remembered account's quick login sends.
        return accounts.values().stream().filter(a -> userNameOrPhone.equals(a.get("phoneNumber"))
                || ((List<?>) a.get("studios")).stream().anyMatch(s -> userNameOrPhone.equals(((Map<?, ?>) s).get("userName"))))
                .findFirst().orElse(null);
    }

    private Map<String, Object> byPhone(String phone) {
        Map<String, Object> account = find(phone);
        if (account == null || !String.valueOf(phone).equals(account.get("phoneNumber"))) {
            throw new Refusal("RDS-ACC-1004", "该手机号未注册");
        }
        return account;
    }

    // ---- HTTP ----------------------------------------------------------------------------------

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            calls.add(path);
            if (path.startsWith("/rds-gw/files/")) {
                byte[] file = files.get(path.substring("/rds-gw/files/".length()));
                send(exchange, file == null ? 404 : 200, file == null ? new byte[0] : file, "application/octet-stream");
                return;
            }
            if (path.startsWith("/rds-gw/rds/guide/redirectToDocHtml")) {
                String title = docs.getOrDefault(parseQuery(exchange.getRequestURI().getRawQuery()).get("guideKey"), "文档");
                byte[] page = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                        + title + "</h3><p>" + title + "正文。</p></body></html>").getBytes(StandardCharsets.UTF_8);
                send(exchange, 200, page, "text/html;charset=UTF-8");
                return;
            }
            String route = path.startsWith("/rds-gw/") ? path.substring("/rds-gw/".length()) : path;
            Call call = new Call(exchange, route, exchange.getRequestBody().readAllBytes());
            Endpoint endpoint = lookup(openEndpoints, route);
            boolean open = endpoint != null;
            if (!open) {
                endpoint = lookup(endpoints, route);
            }
            if (endpoint == null) {
                send(exchange, 404, "{}".getBytes(StandardCharsets.UTF_8), "application/json");
                return;
            }
            checkSignature(call, open);
            Object data = endpoint.answer(call);
            reply(exchange, "0", "success", data);
        } catch (Refusal refusal) {
            reply(exchange, refusal.code, refusal.getMessage(), null);
        } catch (Unauthorized unauthorized) {
            send(exchange, 401, "{\"code\":\"401\",\"desc\":\"登录已失效\"}".getBytes(StandardCharsets.UTF_8), "application/json");
        } catch (Exception e) {
            e.printStackTrace();
            reply(exchange, "-1", String.valueOf(e), null);
        }
    }

    private static Endpoint lookup(Map<String, Endpoint> table, String route) {
        for (Map.Entry<String, Endpoint> entry : table.entrySet()) {
            if (route.equals(entry.getKey()) || route.startsWith(entry.getKey() + "/")) {
                return entry.getValue();
            }
        }
        return null;
    }

    /**
     * The signature RequestSignInterceptor computes; a closed endpoint also needs a live token.
     */
    private void checkSignature(Call call, boolean open) throws Exception {
        String path = call.headers.getFirst("Path");
        String timestamp = call.headers.getFirst("S-Timestamp");
        String token = call.headers.getFirst("S-Token");
        String signature = call.headers.getFirst("S-Signature");
        if (signature == null || path == null || timestamp == null) {
            throw new Unauthorized();
        }
        String text = "Path=" + path + "&S-App-ID=" + call.headers.getFirst("S-App-ID") + "&S-Terminal-ID=" + call.terminal()
                + "&S-Timestamp=" + timestamp + (token == null || token.isEmpty() ? "" : "&S-Token=" + token);
        if (!md5(text).equals(signature)) {
            throw new Unauthorized();
        }
        if (open) {
            return;
        }
        Map<String, Object> session = token == null ? null : sessions.get(token);
        if (session == null || !live(session)) {
            throw new Unauthorized();
        }
        call.account = accounts.get(session.get("userName"));
        call.session = session;
    }

    private Map<String, Object> readBody(byte[] bytes) {
        if (bytes.length == 0) {
            return new HashMap<>();
        }
        try {
            if (bytes[0] == '[') {
                // A list body (batch calls) is read as the value of "items".
                Map<String, Object> list = new HashMap<>();
                list.put("items", json.readValue(bytes, List.class));
                return list;
            }
            return json.readValue(bytes, new TypeReference<Map<String, Object>>() {
            });
        } catch (IOException e) {
            return new HashMap<>();
        }
    }

    private void reply(HttpExchange exchange, String code, String desc, Object data) throws IOException {
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("code", code);
        response.put("desc", desc);
        response.put("data", data);
        send(exchange, 200, json.writeValueAsBytes(response), "application/json;charset=UTF-8");
    }

    private static void send(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    static String md5(String text) throws RuntimeException {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder out = new StringBuilder();
            for (byte b : digest) {
                out.append(String.format("%02x", b));
            }
            return out.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
