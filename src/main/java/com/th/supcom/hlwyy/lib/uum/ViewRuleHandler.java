/*
 * Process-wide singleton map from permission code to PermissionInfo. It is backed by a
 * ConcurrentHashMap, so loads and checks may run on different threads.
 */
package com.th.supcom.hlwyy.lib.uum;

import com.th.supcom.hlwyy.lib.uum.beans.PermissionInfo;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 界面元素权限规则，按权限编码保存；resetPermission 清空全部规则
 */
public class ViewRuleHandler {

    private static final ViewRuleHandler instance = new ViewRuleHandler();
    private final Map<String, PermissionInfo> rules = new ConcurrentHashMap<>();

    private ViewRuleHandler() {
    }

    public static ViewRuleHandler getInstance() {
        return instance;
    }

    public void resetPermission() {
        rules.clear();
    }

    /**
     * @param level 规则来源：1 病区，2 账户
     */
    public void appendPermission(List<PermissionInfo> permissions, int level) {
        for (PermissionInfo info : permissions) {
            // A code that is already present is replaced, so the last list appended wins for that
            // code.
            rules.put(info.code, info);
        }
    }

    /**
     * 权限编码已载入且可用时为 true
     */
    public boolean hasPermission(String code) {
        // A null code, an unknown code and a disabled entry all give false.
        PermissionInfo info = code == null ? null : rules.get(code);
        return info != null && info.enable;
    }
}
