/*
 * Keeps per-category lists of developer-entered addresses (gateway, page, remote-consultation
 * page, example, tracker) and stores each list in DataManager so it survives restarts. init loads
 * every list from DataManager under a fixed key and marks the singleton as debug. Each append
 * method adds an entry only when no equal one is already in its list, then writes the whole list
 * back under the same key. HlwyyBuilder reads the first entry of several lists in place of the
 * configured URLs, so DataManager must be initialized before init runs.
 */
package com.th.supcom.hlwyy.lib;

import android.content.Context;

import com.th.supcom.hlwyy.lib.commons.DataManager;
import com.th.supcom.hlwyy.lib.debug.DebugConfigMetaInfo;
import com.xuexiang.xutil.common.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class DebugHelper {

    /**
     * Singleton set by the Context constructor and by init; getInstance throws while it is still
     * null.
     */
    public static DebugHelper instance = null;

    /**
     * Set to true only by init; while it is false the append methods return without recording
     * anything.
     */
    private boolean isDebug = false;

    /**
     * 网关地址--开发人员辅助
     */
    public final List<DebugConfigMetaInfo> GATEWAY_URL_LIST;
    /**
     * 前端页面地址--开发人员辅助
     */
    public final List<DebugConfigMetaInfo> PAGE_URL_LIST;

    /**
     * 远程会诊前端页面地址--开发人员辅助
     */
    public List<DebugConfigMetaInfo> RM_PAGE_URL_LIST;

    /**
     * 测试地址--开发人员辅助
     */
    public final List<DebugConfigMetaInfo> EXAMPLE_URL_LIST;
    /**
     * Tracker地址--开发人员辅助
     */
    public final List<DebugConfigMetaInfo> TRACKER_URL_LIST;

    /**
     * 私有构造器
     */
    private DebugHelper() {
        instance = new DebugHelper();

        GATEWAY_URL_LIST = new ArrayList<>();
        PAGE_URL_LIST = new ArrayList<>();
        RM_PAGE_URL_LIST = new ArrayList<>();
        EXAMPLE_URL_LIST = new ArrayList<>();
        TRACKER_URL_LIST = new ArrayList<>();
    }

    /**
     * 仅仅用于LIB内部初始化，从DataManager读取已保存的地址列表
     */
    private DebugHelper(Context context, String appId) {
        // Each list falls back to a new empty ArrayList when nothing is stored under its key.
        // These key strings must stay identical to the ones used by the matching append method,
        // including their mixed hyphen and underscore spelling, or saved entries are not found on
        // the next start.
        GATEWAY_URL_LIST = (List<DebugConfigMetaInfo>) DataManager.getInstance().get("GATEWAY-URL-LIST", ArrayList.class, new ArrayList<>());
        PAGE_URL_LIST = (List<DebugConfigMetaInfo>) DataManager.getInstance().get("PAGE-URL-LIST", ArrayList.class, new ArrayList<>());
        RM_PAGE_URL_LIST = (List<DebugConfigMetaInfo>) DataManager.getInstance().get("RM_PAGE_URL_LIST", ArrayList.class, new ArrayList<>());
        EXAMPLE_URL_LIST = (List<DebugConfigMetaInfo>) DataManager.getInstance().get("EXAMPLE-URL_LIST", ArrayList.class, new ArrayList<>());
        TRACKER_URL_LIST = (List<DebugConfigMetaInfo>) DataManager.getInstance().get("TRACKER-URL_LIST", ArrayList.class, new ArrayList<>());

        instance = this;
    }

    /**
     * Package-visible entry point called by HlwyyLib.HlwyyBuilder when debugging is on. Each call
     * replaces the previous instance, so every list is reloaded from DataManager.
     */
    protected static void init(Context context, String appId) {
        instance = new DebugHelper(context, appId);
        instance.isDebug = true;
        Logger.dTag(HlwyyLib.LIB_TAG, "DebugHelper初始化完成");
    }

    public static DebugHelper getInstance() {
        if (instance == null) {
            throw new RuntimeException("请先初始化 DebugHelper");
        }
        return instance;
    }

    public static void appendDebugGatewayUrl(DebugConfigMetaInfo gatewayUrl) {
        if (!instance.isDebug) {
            return;
        }
        // indexOf compares with DebugConfigMetaInfo.equals, so an entry equal to a stored one is
        // ignored. New entries go to the end, which leaves the first entry, the one HlwyyBuilder
        // uses, unchanged.
        int idx = instance.GATEWAY_URL_LIST.indexOf(gatewayUrl);
        if (idx < 0) {
            Logger.dTag(HlwyyLib.LIB_TAG, "追加网关地址" + gatewayUrl.toString());
            instance.GATEWAY_URL_LIST.add(gatewayUrl);
            // The whole list is stored after each addition so the next init reloads it, including
            // this entry.
            DataManager.getInstance().put("GATEWAY-URL-LIST", instance.GATEWAY_URL_LIST);
        }
    }

    public static void appendDebugPageUrl(DebugConfigMetaInfo pageUrl) {
        if (!instance.isDebug) {
            return;
        }
        // Same add-if-absent-then-store pattern as the gateway list, under the page key.
        int idx = instance.PAGE_URL_LIST.indexOf(pageUrl);
        if (idx < 0) {
            Logger.dTag(HlwyyLib.LIB_TAG, "追加移动医生站前端地址" + pageUrl.toString());
            instance.PAGE_URL_LIST.add(pageUrl);
            DataManager.getInstance().put("PAGE-URL-LIST", instance.PAGE_URL_LIST);
        }
    }

    public static void appendDebugRMPageUrl(DebugConfigMetaInfo rmPageUrl) {
        if (!instance.isDebug) {
            return;
        }
        // Same pattern, under the remote-consultation key that init reads.
        int idx = instance.RM_PAGE_URL_LIST.indexOf(rmPageUrl);
        if (idx < 0) {
            Logger.dTag(HlwyyLib.LIB_TAG, "追加远程会诊医前端地址" + rmPageUrl.toString());
            instance.RM_PAGE_URL_LIST.add(rmPageUrl);
            DataManager.getInstance().put("RM_PAGE_URL_LIST", instance.RM_PAGE_URL_LIST);
        }
    }

    public static void appendExampleUrl(DebugConfigMetaInfo exampleUrl) {
        if (!instance.isDebug) {
            return;
        }
        // Same pattern; the key mixes a hyphen and an underscore exactly as init expects.
        int idx = instance.EXAMPLE_URL_LIST.indexOf(exampleUrl);
        if (idx < 0) {
            Logger.dTag(HlwyyLib.LIB_TAG, "追加测试地址" + exampleUrl.toString());
            instance.EXAMPLE_URL_LIST.add(exampleUrl);
            DataManager.getInstance().put("EXAMPLE-URL_LIST", instance.EXAMPLE_URL_LIST);
        }
    }

    public static void appendTrackerUrl(DebugConfigMetaInfo trackerUrl) {
        if (!instance.isDebug) {
            return;
        }
        // Same pattern; build reads the first tracker entry in debug mode.
        int idx = instance.TRACKER_URL_LIST.indexOf(trackerUrl);
        if (idx < 0) {
            Logger.dTag(HlwyyLib.LIB_TAG, "追加Tracker地址" + trackerUrl.toString());
            instance.TRACKER_URL_LIST.add(trackerUrl);
            DataManager.getInstance().put("TRACKER-URL_LIST", instance.TRACKER_URL_LIST);
        }
    }
}
