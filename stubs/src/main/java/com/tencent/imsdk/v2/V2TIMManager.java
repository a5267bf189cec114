/*
 * Stand-in for the Tencent IM SDK's V2TIMManager (com.tencent.imsdk:imsdk-plus needs native code and Tencent's cloud):
 * the client side of an IM service. Its cloud is the one set with setCloud(address, ...) for the address the app's
 * gateway is at (the system property hlwyy.gateway.url: the hospital gateway's stand-in sets itself there, as the
 * chat backend and the IM cloud are one service), or else a plain one in this process.
 *
 * Sessions: each V2TIMManager instance is one client ("device") with its own init, login and listeners.
 * getInstance() / getMessageManager() are the app's default session; V2TIMManager.newSession() makes another
 * one (e.g. a second user in a test), whose message listeners are on getSessionMessageManager().
 * The cloud checks each login's userSig, takes each message sent (and may rewrite it, as a server's message
 * callback does: the sender's session then hears onRecvMessageModified with the content as stored) and names its
 * receivers; the message is delivered to every other session logged in as one of them, and kept for a receiver with no
 * session logged in until one logs in as that user, which then hears the kept messages in order, once. Group events the cloud
 * reports with groupEvent(...) reach the group listeners of the members' sessions.
 * The plain cloud accepts any userSig and stores nothing; its group members are the users who joined with
 * joinGroup(...) or who have sent to the group.
 * Logging a user in on one session logs that user out of any other session, which gets onKickedOffline.
 * All callbacks and listener calls are posted to the main looper (under Robolectric: idle the main looper).
 * resetAll() forgets every session and group (for tests).
 */
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {

    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    private static final int ERR_INVALID_PARAMETERS = 6017;
    private static final int ERR_USER_SIG_INVALID = 70001;
    private static final String TAG = "V2TIMManager";

    private static final Object LOCK = new Object();
    private static final List<V2TIMManager> SESSIONS = new ArrayList<>();
    private static final Map<String, Set<String>> GROUP_MEMBERS = new HashMap<>();
    /** userID -> the messages kept while no session was logged in as the user, oldest first. */
    private static final Map<String, List<V2TIMMessage>> KEPT = new HashMap<>();
    private static V2TIMManager defaultSession;
    private static final Map<String, Cloud> CLOUDS = new ConcurrentHashMap<>();

    /** The server side of the IM service. */
    public interface Cloud {
        /** Whether userSig is the one the server gave the user. */
        boolean login(String userID, String userSig);

        /** Takes a message sent to a user (userID) or a group (groupID). */
        Delivery send(String sender, String userID, String groupID, byte[] data);
    }

    /** What the cloud made of a message: its content as stored and its receivers, or a refusal. */
    public static final class Delivery {
        final int code;
        final String desc;
        final byte[] data;
        final Collection<String> receivers;

        private Delivery(int code, String desc, byte[] data, Collection<String> receivers) {
            this.code = code;
            this.desc = desc;
            this.data = data;
            this.receivers = receivers;
        }

        public static Delivery to(Collection<String> receivers, byte[] data) {
            return new Delivery(0, null, data, receivers);
        }

        public static Delivery refused(int code, String desc) {
            return new Delivery(code, desc, null, null);
        }
    }

    private final V2TIMMessageManager messageManager = new V2TIMMessageManager();
    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();
    private V2TIMSDKConfig config;
    private int sdkAppID;
    private volatile String loginUser;

    protected V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        synchronized (LOCK) {
            if (defaultSession == null) {
                defaultSession = new V2TIMManager();
                SESSIONS.add(defaultSession);
            }
            return defaultSession;
        }
    }

    public static V2TIMMessageManager getMessageManager() {
        return getInstance().messageManager;
    }

    public static V2TIMManager newSession() {
        V2TIMManager session = new V2TIMManager();
        synchronized (LOCK) {
            SESSIONS.add(session);
        }
        return session;
    }

    public static void resetAll() {
        synchronized (LOCK) {
            SESSIONS.clear();
            GROUP_MEMBERS.clear();
            KEPT.clear();
            defaultSession = null;
        }
    }

    /** The cloud of the gateway at the address. */
    public static void setCloud(String address, Cloud server) {
        CLOUDS.put(address, server);
    }

    private static Cloud cloud() {
        String address = System.getProperty("hlwyy.gateway.url");
        return address == null ? null : CLOUDS.get(address);
    }

    /**
     * A group event from the cloud, heard by the sessions of the users given: "dismissed" (onGroupDismissed) or
     * "kicked" (onMemberKicked, with the members removed).
     */
    public static void groupEvent(String groupID, String event, String opUser, Collection<String> users, List<String> removed) {
        List<V2TIMManager> sessions;
        synchronized (LOCK) {
            sessions = sessionsOf(new HashSet<>(users), null);
        }
        V2TIMGroupMemberInfo op = new V2TIMGroupMemberInfo(opUser);
        List<V2TIMGroupMemberInfo> members = new ArrayList<>();
        for (String user : removed) {
            members.add(new V2TIMGroupMemberInfo(user));
        }
        post(() -> {
            for (V2TIMManager session : sessions) {
                for (V2TIMGroupListener listener : session.groupListeners) {
                    if ("dismissed".equals(event)) {
                        listener.onGroupDismissed(groupID, op);
                    } else {
                        listener.onMemberKicked(groupID, op, members);
                    }
                }
            }
        });
    }

    public V2TIMMessageManager getSessionMessageManager() {
        return messageManager;
    }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        if (sdkAppID <= 0) {
            Log.e(TAG, "initSDK: invalid sdkAppID " + sdkAppID);
            return false;
        }
        if (this.sdkAppID == sdkAppID) {
            return true;
        }
        this.sdkAppID = sdkAppID;
        this.config = config != null ? config : new V2TIMSDKConfig();
        log(V2TIMSDKConfig.V2TIM_LOG_INFO, "initSDK sdkAppID=" + sdkAppID);
        post(() -> {
            for (V2TIMSDKListener listener : sdkListeners) {
                listener.onConnecting();
                listener.onConnectSuccess();
            }
        });
        return true;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) {
            sdkListeners.add(listener);
        }
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        if (listener != null && !groupListeners.contains(listener)) {
            groupListeners.add(listener);
        }
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    public void removeGroupListener(V2TIMGroupListener listener) {
        groupListeners.remove(listener);
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            log(V2TIMSDKConfig.V2TIM_LOG_ERROR, "login failed: empty userID or userSig");
            post(() -> {
                if (callback != null) {
                    callback.onError(ERR_INVALID_PARAMETERS, "userID and userSig must not be empty");
                }
            });
            return;
        }
        Cloud server = cloud();
        if (server != null && !server.login(userID, userSig)) {
            log(V2TIMSDKConfig.V2TIM_LOG_ERROR, "login failed: userSig refused for " + userID);
            fail(callback, ERR_USER_SIG_INVALID, "userSig is invalid");
            return;
        }
        List<V2TIMManager> kicked = new ArrayList<>();
        List<V2TIMMessage> kept;
        synchronized (LOCK) {
            for (V2TIMManager session : SESSIONS) {
                if (session != this && userID.equals(session.loginUser)) {
                    session.loginUser = null;
                    kicked.add(session);
                }
            }
            loginUser = userID;
            kept = KEPT.remove(userID);
        }
        log(V2TIMSDKConfig.V2TIM_LOG_INFO, "login userID=" + userID);
        post(() -> {
            for (V2TIMManager session : kicked) {
                for (V2TIMSDKListener listener : session.sdkListeners) {
                    listener.onKickedOffline();
                }
            }
            if (callback != null) {
                callback.onSuccess();
            }
            // After the callback, where the app adds its message listeners.
            for (V2TIMMessage msg : kept == null ? Collections.<V2TIMMessage>emptyList() : kept) {
                for (V2TIMAdvancedMsgListener listener : messageManager.listeners) {
                    listener.onRecvNewMessage(msg);
                }
            }
        });
    }

    public void logout(V2TIMCallback callback) {
        log(V2TIMSDKConfig.V2TIM_LOG_INFO, "logout userID=" + loginUser);
        loginUser = null;
        post(() -> {
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    public String getLoginUser() {
        return loginUser;
    }

    public int getLoginStatus() {
        return loginUser != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        String user = loginUser;
        if (user == null || TextUtils.isEmpty(groupID)) {
            fail(callback, user == null ? ERR_SDK_NOT_LOGGED_IN : ERR_INVALID_PARAMETERS,
                    user == null ? "not logged in" : "groupID is empty");
            return;
        }
        List<V2TIMManager> others;
        synchronized (LOCK) {
            members(groupID).add(user);
            others = sessionsOf(members(groupID), user);
        }
        List<V2TIMGroupMemberInfo> entered = Collections.singletonList(new V2TIMGroupMemberInfo(user));
        post(() -> {
            for (V2TIMManager session : others) {
                for (V2TIMGroupListener listener : session.groupListeners) {
                    listener.onMemberEnter(groupID, entered);
                }
            }
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    public String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        String sender = loginUser;
        V2TIMMessage msg = new V2TIMMessage(UUID.randomUUID().toString(), sender, userID, null, customData);
        if (sender == null) {
            return fail(msg, callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
        }
        if (TextUtils.isEmpty(userID)) {
            return fail(msg, callback, ERR_INVALID_PARAMETERS, "userID is empty");
        }
        return send(msg, callback);
    }

    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        String sender = loginUser;
        V2TIMMessage msg = new V2TIMMessage(UUID.randomUUID().toString(), sender, null, groupID, customData);
        if (sender == null) {
            return fail(msg, callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
        }
        if (TextUtils.isEmpty(groupID)) {
            return fail(msg, callback, ERR_INVALID_PARAMETERS, "groupID is empty");
        }
        return send(msg, callback);
    }

    private String send(V2TIMMessage msg, V2TIMValueCallback<V2TIMMessage> callback) {
        byte[] data = msg.getCustomElem().getData();
        Cloud server = cloud();
        Delivery delivery;
        if (server != null) {
            delivery = server.send(msg.getSender(), msg.getUserID(), msg.getGroupID(), data);
        } else if (msg.getGroupID() != null) {
            synchronized (LOCK) {
                members(msg.getGroupID()).add(msg.getSender());
                delivery = Delivery.to(new HashSet<>(members(msg.getGroupID())), data);
            }
        } else {
            delivery = Delivery.to(Collections.singleton(msg.getUserID()), data);
        }
        if (delivery.code != 0) {
            return fail(msg, callback, delivery.code, delivery.desc);
        }
        msg.setStatus(V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC);
        V2TIMMessage stored = new V2TIMMessage(msg, delivery.data);
        V2TIMMessage received = new V2TIMMessage(stored);
        List<V2TIMManager> receivers;
        synchronized (LOCK) {
            receivers = sessionsOf(new HashSet<>(delivery.receivers), msg.getSender());
            receivers.remove(this);
            Set<String> away = new HashSet<>(delivery.receivers);
            away.remove(msg.getSender());
            for (V2TIMManager session : receivers) {
                away.remove(session.loginUser);
            }
            for (String user : away) {
                KEPT.computeIfAbsent(user, u -> new ArrayList<>()).add(received);
            }
        }
        log(V2TIMSDKConfig.V2TIM_LOG_INFO, "send msgID=" + msg.getMsgID() + " from " + msg.getSender()
                + " to " + (msg.getGroupID() != null ? "group " + msg.getGroupID() : msg.getUserID())
                + ", delivered to " + receivers.size() + " session(s)");
        boolean modified = !Arrays.equals(data, delivery.data);
        post(() -> {
            if (callback != null) {
                callback.onSuccess(msg);
            }
            if (modified) {
                for (V2TIMAdvancedMsgListener listener : messageManager.listeners) {
                    listener.onRecvMessageModified(stored);
                }
            }
            for (V2TIMManager session : receivers) {
                for (V2TIMAdvancedMsgListener listener : session.messageManager.listeners) {
                    listener.onRecvNewMessage(received);
                }
            }
        });
        return msg.getMsgID();
    }

    private String fail(V2TIMMessage msg, V2TIMValueCallback<V2TIMMessage> callback, int code, String desc) {
        msg.setStatus(V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL);
        log(V2TIMSDKConfig.V2TIM_LOG_ERROR, "send msgID=" + msg.getMsgID() + " failed: " + desc);
        post(() -> {
            if (callback != null) {
                callback.onError(code, desc);
            }
        });
        return msg.getMsgID();
    }

    private void fail(V2TIMCallback callback, int code, String desc) {
        log(V2TIMSDKConfig.V2TIM_LOG_ERROR, desc);
        post(() -> {
            if (callback != null) {
                callback.onError(code, desc);
            }
        });
    }

    // Callers hold LOCK.
    private static Set<String> members(String groupID) {
        Set<String> members = GROUP_MEMBERS.get(groupID);
        if (members == null) {
            members = new HashSet<>();
            GROUP_MEMBERS.put(groupID, members);
        }
        return members;
    }

    // Sessions logged in as one of the users, except the user "except". Callers hold LOCK.
    private static List<V2TIMManager> sessionsOf(Set<String> users, String except) {
        List<V2TIMManager> result = new ArrayList<>();
        for (V2TIMManager session : SESSIONS) {
            String user = session.loginUser;
            if (user != null && users.contains(user) && !user.equals(except)) {
                result.add(session);
            }
        }
        return result;
    }

    private void log(int level, String text) {
        Log.println(level, TAG, text);
        V2TIMSDKConfig cfg = config;
        if (cfg != null && cfg.getLogListener() != null && cfg.getLogLevel() != V2TIMSDKConfig.V2TIM_LOG_NONE
                && level >= cfg.getLogLevel()) {
            cfg.getLogListener().onLog(level, text);
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
