/*
 * Stand-in for the hospital's chat backend (hcs) and the IM cloud, which are one service: the
 * organisation tree, its people, the chat groups with their members and roles, and the message history,
 * starting from gateway/chat.json. People are named by their IM id, <sysCode>_<studio userName>, and the caller is
 * the IM id of the session's current studio. It is also the cloud of the IM SDK stand-in for the app pointed at this gateway
 * (V2TIMManager.setCloud):
 * it gives each user the userSig it then accepts, takes every message sent (SM4 bodies, read with the key
 * the app shares), stores it with its seq and the seq before it in the same chat and each uploaded resource id in it
 * turned into its address, as the server's message callback does, applies read and recall receipts, and names the receivers (the peer, or the group's other
 * members). Group removals and dismissals reach the members' sessions as group events.
 */
package gateway;

import com.fasterxml.jackson.core.type.TypeReference;
import com.tencent.imsdk.v2.V2TIMManager;
import com.th.supcom.hlwyy.im.utils.Sm4Util;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

public class ChatRoutes implements V2TIMManager.Cloud {

    private static final Map<Gateway, ChatRoutes> OF = Collections.synchronizedMap(new WeakHashMap<>());
    private final Gateway gateway;
    private final int sdkAppId;
    private final List<Map<String, Object>> orgs;
    private final List<Map<String, Object>> users;
    /** groupId -> group {id, name, owner, type, bizType, bizId, muteFlag, members: userName -> role}. */
    public final Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
    /** Every message stored, oldest first, with its seq. */
    public final List<Map<String, Object>> messages = new ArrayList<>();
    private long seq;
    private int groupCount;

    @SuppressWarnings("unchecked")
    ChatRoutes(Gateway gateway) throws IOException {
        this.gateway = gateway;
        Map<String, Object> seed = gateway.seed("chat");
        sdkAppId = ((Number) seed.get("imSdkAppId")).intValue();
        orgs = (List<Map<String, Object>>) seed.get("orgs");
        users = (List<Map<String, Object>>) seed.get("users");
        for (Map<String, Object> group : (List<Map<String, Object>>) seed.get("groups")) {
            group.put("members", new LinkedHashMap<>((Map<String, Object>) group.get("members")));
            groups.put(String.valueOf(group.get("id")), group);
        }
        OF.put(gateway, this);

        // An IM account of the signed-in user (<sysCode>_<studio userName> of one of the user's studios), the current studio's when none is asked.
        gateway.endpoints.put("hcs/im/v1/account/getIMAccountInfo", call -> {
            String user = call.arg("userName") == null ? me(call) : call.arg("userName");
            if (((List<?>) call.account.get("studios")).stream().noneMatch(studio -> user.equals(imId((Map<?, ?>) studio)))) {
                throw new Gateway.Refusal("HCS-IM-1", "无权获取该IM账号");
            }
            Map<String, Object> info = new HashMap<>();
            info.put("userName", user);
            info.put("imSdkAppId", sdkAppId);
            info.put("userSig", userSig(user));
            info.put("status", "1");
            info.put("bizTypes", new ArrayList<>());
            return info;
        });
        gateway.endpoints.put("hcs/v1/user/queryUserInfo", call -> user(call.arg("userName")));
        gateway.endpoints.put("hcs/v1/org/getMyOrgList", call -> orgsOf(me(call)));
        gateway.endpoints.put("hcs/v1/org/getOrgListByUserName", call -> orgsOf(call.arg("userName")));
        gateway.endpoints.put("hcs/v1/org/getOrg", this::org);

        gateway.endpoints.put("hcs/im/v1/group/create", call -> {
            synchronized (this) {
                Map<String, Object> group = new HashMap<>(call.body);
                group.remove("memberList");
                group.put("id", "G" + (++groupCount));
                group.put("owner", me(call));
                group.put("muteFlag", 0);
                Map<String, Object> members = new LinkedHashMap<>();
                members.put(me(call), "Owner");
                for (Map<String, Object> member : list(call.body.get("memberList"))) {
                    members.putIfAbsent(String.valueOf(member.get("userName")), "Member");
                }
                group.put("members", members);
                groups.put(String.valueOf(group.get("id")), group);
                return info(group, true);
            }
        });
        gateway.endpoints.put("hcs/im/v1/group/getGroupInfo", call -> info(group(call.arg("groupId")), "1".equals(call.arg("withMember"))));
        gateway.endpoints.put("hcs/im/v1/group/getMyGroupList", call -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> group : groups.values()) {
                if (members(group).containsKey(me(call))) {
                    mine.add(info(group, false));
                }
            }
            return mine;
        });
        gateway.endpoints.put("hcs/im/v1/group/getMemberList", call -> info(group(call.arg("groupId")), true).get("memberList"));
        gateway.endpoints.put("hcs/im/v1/group/updateGroup", call -> {
            // Any member may send the group's own values; only an owner or a manager changes one.
            Map<String, Object> group = member(call, call.arg("id"));
            for (String field : new String[]{"name", "muteFlag"}) {
                if (call.body.get(field) != null && !call.body.get(field).equals(group.get(field))) {
                    managed(call, call.arg("id"));
                    group.put(field, call.body.get(field));
                }
            }
            return info(group, false);
        });
        gateway.endpoints.put("hcs/im/v1/group/addMember", call -> {
            Map<String, Object> group = member(call, call.arg("groupId"));
            for (Map<String, Object> member : list(call.body.get("memberList"))) {
                members(group).putIfAbsent(user(String.valueOf(member.get("userName"))).get("userName").toString(), "Member");
            }
            return null;
        });
        gateway.endpoints.put("hcs/im/v1/group/updateMember", call -> {
            Map<String, Object> group = owned(call, call.arg("groupId"));
            role(group, call.arg("userName"), call.arg("role"));
            return null;
        });
        gateway.endpoints.put("hcs/im/v1/group/resetGroupOwner", call -> {
            Map<String, Object> group = owned(call, call.arg("groupId"));
            role(group, call.arg("userName"), "Owner");
            members(group).put(me(call), call.arg("role") == null ? "Member" : call.arg("role"));
            group.put("owner", call.arg("userName"));
            return null;
        });
        gateway.endpoints.put("hcs/im/v1/group/deleteMember", call -> {
            Map<String, Object> group = managed(call, call.arg("groupId"));
            List<String> everyone = new ArrayList<>(members(group).keySet());
            List<String> removed = new ArrayList<>();
            for (Map<String, Object> member : list(call.body.get("memberList"))) {
                String user = String.valueOf(member.get("userName"));
                if (user.equals(group.get("owner"))) {
                    throw new Gateway.Refusal("HCS-GROUP-4", "不能移除群主");
                }
                if (members(group).remove(user) != null) {
                    removed.add(user);
                }
            }
            V2TIMManager.groupEvent(String.valueOf(group.get("id")), "kicked", me(call), everyone, removed);
            return null;
        });
        gateway.endpoints.put("hcs/im/v1/group/exitGroup", call -> {
            Map<String, Object> group = member(call, call.last());
            if (me(call).equals(group.get("owner"))) {
                throw new Gateway.Refusal("HCS-GROUP-5", "群主不能退出群组，请先转让群主");
            }
            members(group).remove(me(call));
            return null;
        });
        gateway.endpoints.put("hcs/im/v1/group/dismiss", call -> {
            Map<String, Object> group = owned(call, call.arg("groupId"));
            groups.remove(String.valueOf(group.get("id")));
            V2TIMManager.groupEvent(String.valueOf(group.get("id")), "dismissed", me(call), members(group).keySet(), Collections.emptyList());
            return null;
        });

        gateway.endpoints.put("hcs/v1/msg/getC2CMsgList", call -> page(call, m -> !Objects.equals(m.get("groupFlag"), 1)
                && Set.of(call.arg("account"), call.arg("peerAccount")).equals(Set.of(m.get("sender"), m.get("receiver")))));
        gateway.endpoints.put("hcs/v1/msg/getGroupMsgList", call -> {
            member(call, call.arg("groupId"));
            return page(call, m -> Objects.equals(m.get("groupId"), call.arg("groupId")));
        });
        gateway.endpoints.put("hcs/v1/msg/getSharedMsgData", this::sharedData);
        V2TIMManager.setCloud(gateway.url(), this);
    }

    /** The data of a shared card, for the people it was shared with (a user, or a group's members) and its owner. */
    private synchronized Object sharedData(Gateway.Call call) {
        for (Map<String, Object> message : messages) {
            Map<?, ?> share = (Map<?, ?>) message.get("share");
            if (share != null && Objects.equals(message.get("msgId"), call.arg("msgId"))) {
                Object entity = share.get("authorityEntity");
                Map<String, Object> group = "GROUP".equals(share.get("authorityType")) ? groups.get(String.valueOf(entity)) : null;
                if (me(call).equals(share.get("owner")) || me(call).equals(entity) || group != null && members(group).containsKey(me(call))) {
                    return share.get("data");
                }
                throw new Gateway.Refusal("HCS-MSG-2", "无权查看该分享内容");
            }
        }
        throw new Gateway.Refusal("HCS-MSG-1", "分享内容不存在");
    }

    /** The chat service of a gateway. */
    public static ChatRoutes of(Gateway gateway) {
        return OF.get(gateway);
    }

    // ---- the IM cloud ---------------------------------------------------------------------------

    public String userSig(String user) {
        return Gateway.md5("im-sig:" + sdkAppId + ":" + user);
    }

    @Override
    public boolean login(String userID, String userSig) {
        return userSig(userID).equals(userSig);
    }

    @Override
    public synchronized V2TIMManager.Delivery send(String sender, String userID, String groupID, byte[] data) {
        Map<String, Object> message;
        try {
            message = gateway.json.readValue(Sm4Util.decryptEcb(new String(data, StandardCharsets.UTF_8)),
                    new TypeReference<Map<String, Object>>() {
                    });
        } catch (Exception e) {
            return V2TIMManager.Delivery.refused(80001, "消息内容无法解密");
        }
        List<String> receivers = new ArrayList<>();
        if (groupID != null) {
            Map<String, Object> group = groups.get(groupID);
            if (group == null || !members(group).containsKey(sender)) {
                return V2TIMManager.Delivery.refused(10007, "不是群成员或群已解散");
            }
            if (Objects.equals(group.get("muteFlag"), 1) && "Member".equals(members(group).get(sender))) {
                return V2TIMManager.Delivery.refused(10017, "全员禁言中");
            }
            receivers.addAll(members(group).keySet());
        } else {
            receivers.add(userID);
        }
        message.put("id", "M" + (++seq));
        if (groupID != null) {
            // The server completes a group message with its group.
            message.put("groupId", groupID);
            message.put("groupFlag", 1);
        }
        if ("RECEIPT".equals(message.get("type"))) {
            Map<?, ?> receipt = (Map<?, ?>) message.get("receipt");
            for (Map<String, Object> stored : messages) {
                if (((List<?>) receipt.get("msgIds")).contains(stored.get("msgId"))) {
                    stored.put("READ".equals(receipt.get("receiptType")) ? "readFlag" : "cancelFlag", 1);
                }
            }
        } else {
            addresses(message);
            Object before = null;
            for (Map<String, Object> stored : messages) {
                if (Objects.equals(stored.get("sessionId"), message.get("sessionId"))) {
                    before = stored.get("seq");
                }
            }
            message.put("seq", String.valueOf(seq));
            message.put("preSeq", before);
            message.put("sendingFlagLocal", 0);
            message.put("sendSucceedFlagLocal", 1);
            messages.add(message);
        }
        try {
            byte[] stored = Sm4Util.encryptEcb(gateway.json.writeValueAsString(message)).getBytes(StandardCharsets.UTF_8);
            return V2TIMManager.Delivery.to(receivers, stored);
        } catch (Exception e) {
            return V2TIMManager.Delivery.refused(80002, String.valueOf(e));
        }
    }

    /**
     * As the server's message callback does: each resource id in a picture, voice, video or file that
     * names a file the gateway holds becomes the address the gateway gave for it at upload.
     */
    @SuppressWarnings("unchecked")
    private void addresses(Map<String, Object> message) {
        String[][] fields = {{"img", "img"}, {"img", "thumbnail"}, {"voice", "voice"}, {"video", "video"}, {"video", "cover"}, {"file", "res"}};
        for (String[] field : fields) {
            if (message.get(field[0]) instanceof Map) {
                Map<String, Object> content = (Map<String, Object>) message.get(field[0]);
                Object id = content.get(field[1]);
                if (id != null && gateway.files.containsKey(String.valueOf(id))) {
                    content.put(field[1], gateway.url() + "/files/" + id);
                }
            }
        }
    }

    /** The newest ten messages of a chat after startSeq and before endSeq, newest first. */
    private synchronized List<Map<String, Object>> page(Gateway.Call call, java.util.function.Predicate<Map<String, Object>> chat) {
        long start = call.arg("startSeq") == null ? 0 : Long.parseLong(call.arg("startSeq"));
        long end = call.arg("endSeq") == null ? Long.MAX_VALUE : Long.parseLong(call.arg("endSeq"));
        List<Map<String, Object>> page = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0 && page.size() < 10; i--) {
            Map<String, Object> message = messages.get(i);
            long at = Long.parseLong(String.valueOf(message.get("seq")));
            if (at > start && at < end && chat.test(message)) {
                page.add(message);
            }
        }
        return page;
    }

    // ---- people and organisations ---------------------------------------------------------------

    private Map<String, Object> user(String userName) {
        for (Map<String, Object> user : users) {
            if (user.get("userName").equals(userName)) {
                return user;
            }
        }
        throw new Gateway.Refusal("HCS-USER-1", "用户不存在");
    }

    /** The organisations a user belongs to, each with its path from the root. */
    private List<Map<String, Object>> orgsOf(String userName) {
        Map<String, Object> path = new HashMap<>();
        path.put("paths", path(String.valueOf(user(userName).get("org"))));
        return Collections.singletonList(path);
    }

    private Map<String, Object> findOrg(String code) {
        for (Map<String, Object> org : orgs) {
            if (org.get("code").equals(code)) {
                return org;
            }
        }
        throw new Gateway.Refusal("HCS-ORG-1", "机构不存在");
    }

    private List<Map<String, Object>> path(String code) {
        List<Map<String, Object>> path = new ArrayList<>();
        for (Map<String, Object> org = findOrg(code); org != null; org = org.get("parent") == null ? null : findOrg(String.valueOf(org.get("parent")))) {
            path.add(0, Map.of("code", org.get("code"), "name", org.get("name")));
        }
        return path;
    }

    /** An organisation with its path, and when asked its child organisations and its people. */
    private Object org(Gateway.Call call) {
        String code = call.arg("orgCode");
        Map<String, Object> org = new HashMap<>();
        org.put("name", findOrg(code).get("name"));
        org.put("paths", path(code));
        List<Map<String, Object>> children = new ArrayList<>();
        List<Map<String, Object>> people = new ArrayList<>();
        for (Map<String, Object> child : orgs) {
            if (code.equals(child.get("parent")) && "1".equals(call.arg("childFlag"))) {
                long count = users.stream().filter(u -> child.get("code").equals(u.get("org"))).count();
                children.add(Map.of("code", child.get("code"), "name", child.get("name"), "userCount", count));
            }
        }
        for (Map<String, Object> user : users) {
            if (code.equals(user.get("org")) && "1".equals(call.arg("userFlag"))) {
                people.add(user);
            }
        }
        org.put("children", children);
        org.put("users", people);
        return org;
    }

    // ---- groups ---------------------------------------------------------------------------------

    /** The caller's IM id: that of the session's current studio. */
    private static String me(Gateway.Call call) {
        Map<?, ?> studio = (Map<?, ?>) call.session.get("currentStudio");
        if (studio == null) {
            throw new Gateway.Refusal("HCS-IM-2", "请先选择工作台");
        }
        return imId(studio);
    }

    /** A studio account's IM id, as the app makes it: <sysCode>_<studio userName>. */
    private static String imId(Map<?, ?> studio) {
        return studio.get("sysCode") + "_" + studio.get("userName");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> members(Map<String, Object> group) {
        return (Map<String, Object>) group.get("members");
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Object value) {
        return value == null ? Collections.emptyList() : (List<Map<String, Object>>) value;
    }

    private Map<String, Object> group(String groupId) {
        Map<String, Object> group = groups.get(groupId);
        if (group == null) {
            throw new Gateway.Refusal("HCS-GROUP-1", "群组不存在或已解散");
        }
        return group;
    }

    private Map<String, Object> member(Gateway.Call call, String groupId) {
        Map<String, Object> group = group(groupId);
        if (!members(group).containsKey(me(call))) {
            throw new Gateway.Refusal("HCS-GROUP-2", "您不是该群成员");
        }
        return group;
    }

    /** A group the caller owns or manages. */
    private Map<String, Object> managed(Gateway.Call call, String groupId) {
        Map<String, Object> group = member(call, groupId);
        if ("Member".equals(members(group).get(me(call)))) {
            throw new Gateway.Refusal("HCS-GROUP-3", "暂无操作权限");
        }
        return group;
    }

    private Map<String, Object> owned(Gateway.Call call, String groupId) {
        Map<String, Object> group = member(call, groupId);
        if (!me(call).equals(group.get("owner"))) {
            throw new Gateway.Refusal("HCS-GROUP-3", "暂无操作权限");
        }
        return group;
    }

    private static void role(Map<String, Object> group, String userName, String role) {
        if (!members(group).containsKey(userName)) {
            throw new Gateway.Refusal("HCS-GROUP-2", "该用户不是群成员");
        }
        members(group).put(userName, role);
    }

    /** A group as the app reads it (HcsGroupInfoResponseBody), with its members when asked. */
    private Map<String, Object> info(Map<String, Object> group, boolean withMembers) {
        Map<String, Object> info = new HashMap<>(group);
        info.remove("members");
        info.put("memberNum", members(group).size());
        if (withMembers) {
            List<Map<String, Object>> memberList = new ArrayList<>();
            members(group).forEach((userName, role) -> {
                Map<String, Object> user = user(userName);
                Map<String, Object> member = new HashMap<>();
                member.put("userName", userName);
                member.put("alias", user.get("realName"));
                member.put("avatar", user.get("avatar"));
                member.put("pyCode", user.get("pyCode"));
                member.put("role", role);
                memberList.add(member);
            });
            // The owner first, then the managers: the screens take the first member for the owner.
            memberList.sort(java.util.Comparator.comparing(member -> List.of("Owner", "Admin", "Member").indexOf(member.get("role"))));
            info.put("memberList", memberList);
        }
        return info;
    }
}
