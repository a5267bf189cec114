/*
 * Turns an error text into a CrashInfo record carrying app, device and network details. Each
 * record gets a client id from an MD5 of its key fields and is appended to a list persisted under
 * one DataManager key. init must run before getInstance returns a usable recorder. Reading the
 * list trims the oldest entries beyond the configured local size, and saving may reject a record
 * whose id is already stored. delete and batchDelete remove records by that id and write the list
 * back.
 */
package com.th.supcom.hlwyy.lib.crash;

import android.text.TextUtils;

import com.th.supcom.hlwyy.lib.HlwyyLib;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.commons.DataManager;
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.xuexiang.xutil.app.AppUtils;
import com.xuexiang.xutil.common.CollectionUtils;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.data.DateUtils;
import com.xuexiang.xutil.net.NetworkUtils;
import com.xuexiang.xutil.security.EncodeUtils;
import com.xuexiang.xutil.security.EncryptUtils;
import com.xuexiang.xutil.system.DeviceUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

/**
 * 崩溃日志内容记录器
 */
public class CrashRecorder {

    /**
     * Set by init and replaced on each call. While it is unset, getInstance only logs a warning
     * and returns null.
     */
    private static CrashRecorder me;

    private static final String DB_KEY_CRASH = "crash-records";

    private final CrashConfig config;

    public CrashRecorder(CrashConfig config) {
        this.config = config;
    }

    public static void init(CrashConfig config) {
        me = new CrashRecorder(config);
    }

    public static CrashRecorder getInstance() {
        if (me == null) {
            Logger.wTag("HLWYY_CRASH", "错误日志记录器 CrashRecorder 未初始化");
        }
        return me;
    }

    public CrashInfo record(String error) {
        return record(error, "", "");
    }

    public CrashInfo record(String error, String loginName, String ext) {
        CrashInfo ci = new CrashInfo();

        ci.appId = HlwyyLib.getInstance().APP_ID;
        ci.appVersion = AppUtils.getAppVersionCode();
        ci.appVersionName = getVersionName();
        ci.terminalId = HlwyyLib.getInstance().TERMINAL_ID;
        ci.terminalType = HlwyyLib.getInstance().TERMINAL_TYPE;
        ci.terminalModel = CommonUtils.getDeviceModel();
        ci.crashTime = Calendar.getInstance().getTime();
        ci.loginName = loginName;
        ci.ip = NetworkUtils.getIPAddress(true);
        ci.osVersion = DeviceUtils.getAndroidVersionName();

        // Error and ext are first cut to the configured length in the configured charset, then
        // URL-encoded. So the stored and hashed text is the encoded form, which can be longer than
        // the cut length.
        ci.error = CommonUtils.subStrByCharset(error, config.getRecordMaxLength(), config.getCharset());
        ci.ext = CommonUtils.subStrByCharset(ext, config.getExtMaxLength(), config.getCharset());

        ci.error = EncodeUtils.urlEncode(ci.error, config.getCharset());
        ci.ext = EncodeUtils.urlEncode(ci.ext, config.getCharset());

        String datetime = DateUtils.date2String(ci.crashTime, DateUtils.yyyyMMdd.get());

        // The id hashes the model, app id, version, OS version, encoded error, the crash time
        // formatted with the yyyyMMdd pattern, and the configured secret. So the same error with
        // the same formatted time and setup yields the same id, which save uses to detect
        // duplicates. The hex is lowercased so the case-sensitive equals checks in exist, delete
        // and batchDelete compare one form.
        ci.idFromClient = EncryptUtils.encryptMD5ToString(
                ci.terminalModel + "-"
                        + ci.appId + "-"
                        + ci.appVersion + "-"
                        + ci.osVersion + "-"
                        + ci.error + "-"
                        + datetime + "-"
                        + config.getSecret()).toLowerCase();

        // Returns null when save rejects the record as a duplicate.
        return save(ci) ? ci : null;
    }

    private boolean save(CrashInfo ci) {
        // getCrashListFromDB trims before the new record is added, so the stored list can hold one
        // more than the local size until the next read. When acceptRepeat is true, duplicates are
        // appended.
        List<CrashInfo> crashInfos = getCrashListFromDB();

        if (!config.isAcceptRepeat() && exist(ci, crashInfos)) {
            Logger.wTag("HLWYY_CRASH", "存在相同的数据，此处不再记录");
            return false;
        } else {
            crashInfos.add(ci);
        }

        DataManager.getInstance().put(DB_KEY_CRASH, crashInfos);
        Logger.iTag("HLWYY_CRASH", "崩溃日志保存成功");

        return true;
    }

    /**
     * Removes every stored record whose id is in errorIds, and writes back only if something was
     * removed. Unlike getCrashListFromDB, this read does no trimming.
     */
    public void batchDelete(List<String> errorIds) {
        Logger.iTag("HLWYY_CRASH", "开始批量删除本地崩溃日志: " + errorIds);
        if (CollectionUtils.isEmpty(errorIds)) {
           return;
        }

        List<CrashInfo> crashInfos = DataManager.getInstance().get(DB_KEY_CRASH, ArrayList.class, new ArrayList());
        if (CollectionUtils.isEmpty(crashInfos)) {
            return;
        }

        int count = 0;

        Iterator<CrashInfo> iterator = crashInfos.iterator();
        while (iterator.hasNext()) {
            CrashInfo ci = iterator.next();

            if (errorIds.contains(ci.idFromClient)) {
                iterator.remove();
                count++;
            }
        }

        if (count > 0) {
            DataManager.getInstance().put(DB_KEY_CRASH, crashInfos);
            Logger.iTag("HLWYY_CRASH", "批量删除本地崩溃日志成功：" + count);
        }
    }

    /**
     * Removes all records matching a single id. It returns true, and rewrites the list, only if at
     * least one record was removed.
     */
    public boolean delete(String errorIds) {
        Logger.iTag("HLWYY_CRASH", "开始批量删除本地崩溃日志: " + errorIds);

        List<CrashInfo> crashInfos = DataManager.getInstance().get(DB_KEY_CRASH, ArrayList.class, new ArrayList());
        if (CollectionUtils.isEmpty(crashInfos)) {
            return false;
        }

        int count = 0;

        Iterator<CrashInfo> iterator = crashInfos.iterator();
        while (iterator.hasNext()) {
            CrashInfo ci = iterator.next();

            if (ci.idFromClient.equals(errorIds)) {
                iterator.remove();
                count++;
            }
        }

        if (count > 0) {
            DataManager.getInstance().put(DB_KEY_CRASH, crashInfos);
            return true;
        } else {
            return false;
        }
    }

    public List<CrashInfo> getCrashListFromDB() {
        List<CrashInfo> crashInfos = DataManager.getInstance().get(DB_KEY_CRASH, ArrayList.class, new ArrayList());

        if (crashInfos == null) {
            crashInfos = new ArrayList<>();
        }

        // For example, 55 stored records with a local size of 50 give a delta of 5. Entries 0 to
        // 4, the oldest appended, are dropped, and entries 5 to 54 are saved back. The subList
        // view is copied into a new ArrayList before saving.
        int delta = crashInfos.size() - config.getLocalRecordSize();

        // 如果容量大于门槛，则砍掉前面的记录
        if (delta > 0) {
            Logger.iTag("HLWYY_CRASH", "本地数据太多，开始进行清理");
            crashInfos = new ArrayList<>(crashInfos.subList(delta, crashInfos.size()));
            DataManager.getInstance().put(DB_KEY_CRASH, crashInfos);
            return crashInfos;
        } else {
            return crashInfos;
        }
    }

    private boolean exist(CrashInfo newCrash, List<CrashInfo> crashInfos) {
        if (CollectionUtils.isEmpty(crashInfos)) {
            return false;
        }

        for (CrashInfo oldCrash : crashInfos) {
            if (oldCrash.idFromClient.equals(newCrash.idFromClient)) {
                return true;
            }
        }

        return false;
    }

    /**
     * A non-empty "version" value in TempDataController takes precedence over the installed app
     * version name.
     */
    private String getVersionName() {
        TempDataController tc = Controllers.get(TempDataController.class);

        String version = tc.getData("version");

        return TextUtils.isEmpty(version) ? AppUtils.getAppVersionName() : version;
    }
}
