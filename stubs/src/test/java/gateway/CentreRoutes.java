/*
 * Stand-in for the gateway's personal-centre endpoints (part of the gateway stand-in, see
 * Gateway.java): avatar, phone number and password changes checked against the SMS codes the
 * gateway sent, the runtime parameters, the multi-device strategy, the signed-in devices, the FAQ
 * groups and articles with each doctor's resolved marks, the feedback of each doctor, and the
 * WeChat app id the share asks for; its starting state comes from gateway/centre.json. Photos
 * come through the uni-res upload of NoteRoutes.
 */
package gateway;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class CentreRoutes {
    private static final Map<Gateway, CentreRoutes> BY_GATEWAY = Collections.synchronizedMap(new WeakHashMap<>());

    private final Gateway gateway;
    /** group -> key -> value. */
    private final Map<String, Map<String, String>> runtimeParams;
    /** userName -> the devices signed in besides the caller's. */
    private final Map<String, List<Map<String, Object>>> devices = new ConcurrentHashMap<>();
    private final List<Map<String, Object>> guideGroups;
    private final List<Map<String, Object>> guides;
    /** userName -> guideId -> solveState. */
    private final Map<String, Map<String, String>> solveStates = new ConcurrentHashMap<>();
    /** userName -> feedback, oldest first. */
    private final Map<String, List<Map<String, Object>>> suggestions = new ConcurrentHashMap<>();
    private final Map<String, String> wechatAppIds;
    /** Codes sent to numbers no account has yet (a new phone number): phone -> code. */
    private final Map<String, String> newPhoneCodes = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger(1000);

    @SuppressWarnings("unchecked")
    CentreRoutes(Gateway gateway) throws IOException {
        this.gateway = gateway;
        BY_GATEWAY.put(gateway, this);
        Map<String, Object> seed = gateway.seed("centre");
        runtimeParams = (Map<String, Map<String, String>>) seed.get("runtimeParams");
        ((Map<String, List<Map<String, Object>>>) seed.get("devices")).forEach((user, list) -> devices.put(user, new CopyOnWriteArrayList<>(list)));
        guideGroups = (List<Map<String, Object>>) seed.get("guideGroups");
        guides = (List<Map<String, Object>>) seed.get("guides");
        ((Map<String, List<Map<String, Object>>>) seed.get("suggestions")).forEach((user, list) -> suggestions.put(user, new CopyOnWriteArrayList<>(list)));
        wechatAppIds = (Map<String, String>) seed.get("wechatAppIds");

        Gateway.Endpoint sendSms = gateway.openEndpoints.get("rds/acc/getSmsCode");
        gateway.openEndpoints.put("rds/acc/getSmsCode", call -> {
            String phone = call.arg("phoneNumber");
            if (signedIn(call) && phone != null && phone.matches("1\\d{10}") && owner(phone) == null) {
                newPhoneCodes.put(phone, String.format("%06d", gateway.random.nextInt(1_000_000)));
                return "验证码已发送";
            }
            return sendSms.answer(call);
        });
        gateway.openEndpoints.put("rds/acc/getAppAuthLoginContext", call -> {
            String appId = wechatAppIds.get(String.valueOf(call.arg("hlwAppId")));
            if (appId == null || !"WX_APP".equals(call.arg("externalType"))) {
                throw new Gateway.Refusal("RDS-ACC-1030", "未配置第三方应用");
            }
            return Map.of("externalAppId", appId, "externalType", "WX_APP", "state", String.valueOf(ids.incrementAndGet()));
        });

        gateway.endpoints.put("rds/runtime-param/getRuntimeParam", call -> {
            String value = runtimeParams.getOrDefault(String.valueOf(call.arg("group")), Map.of()).get(call.arg("key"));
            if (value == null) {
                throw new Gateway.Refusal("RDS-PARAM-001", "运行参数不存在");
            }
            return value;
        });
        gateway.endpoints.put("rds/acc/updateAvatar", call -> {
            if (!gateway.files.containsKey(call.last())) {
                throw new Gateway.Refusal("RDS-ACC-1040", "头像文件不存在");
            }
            String url = gateway.url() + "/files/" + call.last();
            call.account.put("userAvatar", url);
            return url;
        });
        gateway.endpoints.put("rds/acc/checkSmsCode", call -> {
            checkCode(call.arg("phoneNumber"), call.arg("smsCode"));
            return null;
        });
        gateway.endpoints.put("rds/acc/updatePhoneNumber", call -> {
            if (!String.valueOf(call.account.get("phoneNumber")).equals(call.arg("phoneNumber"))) {
                throw new Gateway.Refusal("RDS-ACC-1041", "原手机号不正确");
            }
            checkCode(call.arg("phoneNumber"), call.arg("smsCode"));
            String newPhone = call.arg("newPhoneNumber");
            if (owner(newPhone) != null) {
                throw new Gateway.Refusal("RDS-ACC-1042", "该手机号已被使用");
            }
            checkCode(newPhone, call.arg("newSmsCode"));
            newPhoneCodes.remove(newPhone);
            call.account.put("phoneNumber", newPhone);
            return null;
        });
        gateway.endpoints.put("rds/acc/resetPassword", call -> {
            if (!call.account.get("userName").equals(call.arg("userName")) || !call.account.get("phoneNumber").equals(call.arg("phoneNumber"))) {
                throw new Gateway.Refusal("RDS-ACC-1043", "账号与手机号不符");
            }
            checkCode(call.arg("phoneNumber"), call.arg("smsCode"));
            call.account.put("password", call.arg("password"));
            return null;
        });
        gateway.endpoints.put("rds/acc/updateKickOutStrategy", call -> {
            if (!List.of("NONE", "STRICT").contains(call.last())) {
                throw new Gateway.Refusal("RDS-ACC-1044", "不支持的登录策略");
            }
            call.account.put("kickOutStrategy", call.last());
            return null;
        });
        gateway.endpoints.put("rds/acc/getLoginDeviceList", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            Map<String, Object> current = new HashMap<>();
            current.put("id", call.terminal());
            current.put("loginStatus", "LOGINED");
            current.put("terminalModel", "Android");
            current.put("loginType", "PASSWORD");
            current.put("loginRegion", "本地");
            current.put("loginTime", System.currentTimeMillis());
            list.add(current);
            list.addAll(devices(call));
            return list;
        });
        gateway.endpoints.put("rds/acc/deleteDevice", call -> {
            if (!devices(call).removeIf(device -> call.last().equals(device.get("id")))) {
                throw new Gateway.Refusal("RDS-ACC-1045", "设备不存在");
            }
            return null;
        });

        gateway.endpoints.put("rds/guide/getGuideGroupList", call -> guideGroups);
        gateway.endpoints.put("rds/guide/getGuideInfoList", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> guide : guides) {
                if (guide.get("groupId").equals(call.arg("groupId"))) {
                    list.add(guide(guide, call));
                }
            }
            return list;
        });
        gateway.endpoints.put("rds/guide/searchGuideInfo", call -> {
            String key = String.valueOf(call.arg("searchKey"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> guide : guides) {
                if (String.valueOf(guide.get("guideName")).contains(key)) {
                    list.add(guide(guide, call));
                }
            }
            return list;
        });
        gateway.endpoints.put("rds/guide/resolveGuideInfo", call -> {
            String guideId = call.arg("guideId");
            if (guides.stream().noneMatch(guide -> guide.get("id").equals(guideId))) {
                throw new Gateway.Refusal("RDS-GUIDE-001", "指南不存在");
            }
            Map<String, String> states = solveStates.computeIfAbsent(user(call), user -> new ConcurrentHashMap<>());
            String state = call.arg("solveState");
            if (state == null || state.isEmpty()) {
                states.remove(guideId);
            } else {
                states.put(guideId, state);
            }
            return null;
        });

        gateway.endpoints.put("rds/suggest/querySuggestion", call -> suggestions(call));
        gateway.endpoints.put("rds/suggest/addSuggestion", this::addSuggestion);
        gateway.endpoints.put("rds/suggest/withdrewSuggestion", call -> {
            Map<String, Object> suggestion = suggestion(call, 0, "只能撤回未处理的反馈");
            suggestion.put("status", 3);
            return null;
        });
        gateway.endpoints.put("rds/suggest/delSuggestion", call -> {
            suggestions(call).remove(suggestion(call, 3, "只能删除已撤回的反馈"));
            return null;
        });
    }

    /** The routes of the gateway, for the tests. */
    public static CentreRoutes of(Gateway gateway) {
        return BY_GATEWAY.get(gateway);
    }

    /** The code last sent to the phone, a new number or an account's. */
    public String smsCode(String phone) {
        return newPhoneCodes.getOrDefault(phone, gateway.smsCode(phone));
    }

    /** The doctor's feedback as it stands. */
    public List<Map<String, Object>> suggestions(String userName) {
        return suggestions.computeIfAbsent(userName, user -> new CopyOnWriteArrayList<>());
    }

    /** The guide's mark by the doctor: "1" resolved, "0" unresolved, null none. */
    public String solveState(String userName, String guideId) {
        return solveStates.getOrDefault(userName, Map.of()).get(guideId);
    }

    public List<Map<String, Object>> devices(String userName) {
        return devices.computeIfAbsent(userName, user -> new CopyOnWriteArrayList<>());
    }

    /**
     * Adds feedback (no suggestionNo) or edits the doctor's withdrawn one, with the uploaded photos
     * it names; edited feedback waits to be handled again. A suggestion starting with 【FAQ】 comes
     * from a FAQ article.
     */
    @SuppressWarnings("unchecked")
    private Object addSuggestion(Gateway.Call call) {
        String content = call.arg("suggestionContent");
        if (content == null || content.trim().isEmpty()) {
            throw new Gateway.Refusal("RDS-SUG-001", "反馈内容不能为空");
        }
        List<Map<String, Object>> files = new ArrayList<>();
        Object fileInfos = call.body.get("fileInfos");
        for (Map<String, Object> file : fileInfos == null ? List.<Map<String, Object>>of() : (List<Map<String, Object>>) fileInfos) {
            String fileId = String.valueOf(file.get("fileId"));
            if (!gateway.files.containsKey(fileId)) {
                throw new Gateway.Refusal("RDS-SUG-002", "附件不存在");
            }
            files.add(Map.of("fileId", fileId, "url", gateway.url() + "/files/" + fileId));
        }
        String number = call.arg("suggestionNo");
        Map<String, Object> suggestion;
        if (number == null || number.isEmpty()) {
            suggestion = new ConcurrentHashMap<>();
            suggestion.put("suggestionNo", "S" + ids.incrementAndGet());
            suggestion.put("type", String.valueOf(call.arg("type")));
            suggestion.put("createTime", System.currentTimeMillis());
            suggestions(call).add(suggestion);
        } else {
            suggestion = suggestion(call, 3, "只能编辑已撤回的反馈");
        }
        suggestion.put("status", 0);
        suggestion.put("suggestionContent", content);
        suggestion.put("fileInfos", files);
        return suggestion;
    }

    /** The doctor's feedback named by the call, which must be in the given status. */
    private Map<String, Object> suggestion(Gateway.Call call, int status, String wrongStatus) {
        Map<String, Object> suggestion = suggestions(call).stream()
                .filter(s -> s.get("suggestionNo").equals(call.arg("suggestionNo"))).findFirst()
                .orElseThrow(() -> new Gateway.Refusal("RDS-SUG-003", "反馈不存在"));
        if (((Number) suggestion.get("status")).intValue() != status) {
            throw new Gateway.Refusal("RDS-SUG-004", wrongStatus);
        }
        return suggestion;
    }

    private List<Map<String, Object>> suggestions(Gateway.Call call) {
        return suggestions(user(call));
    }

    private List<Map<String, Object>> devices(Gateway.Call call) {
        return devices(user(call));
    }

    private Map<String, Object> guide(Map<String, Object> guide, Gateway.Call call) {
        Map<String, Object> row = new HashMap<>(guide);
        row.put("groupName", guideGroups.stream().filter(g -> g.get("id").equals(guide.get("groupId")))
                .map(g -> g.get("groupName")).findFirst().orElse(""));
        row.put("solveState", solveState(user(call), String.valueOf(guide.get("id"))));
        return row;
    }

    private static String user(Gateway.Call call) {
        return String.valueOf(call.account.get("userName"));
    }

    private boolean signedIn(Gateway.Call call) {
        String token = call.headers.getFirst("S-Token");
        return token != null && gateway.session(token) != null;
    }

    private Map<String, Object> owner(String phone) {
        return gateway.accounts.values().stream().filter(a -> String.valueOf(phone).equals(a.get("phoneNumber"))).findFirst().orElse(null);
    }

    private void checkCode(String phone, String code) {
        if (code == null || code.isEmpty() || !code.equals(smsCode(phone))) {
            throw new Gateway.Refusal("RDS-ACC-1003", "验证码错误");
        }
    }
}
