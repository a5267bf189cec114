/*
 * Holds eight crash-log settings, set at construction and read through getters; nothing in this
 * class checks or uses them.
 */
package com.th.supcom.hlwyy.lib.crash;

/**
 * 崩溃日志的记录与上报配置
 */
public class CrashConfig {
    /**
     * Every field is final, so a config cannot change after it is built; a different setting needs
     * a new instance.
     */
    private final String serverUrl;
    private final String secret;
    private final String charset;
    private final int recordMaxLength;
    private final int extMaxLength;
    private final int localRecordSize;
    private final boolean acceptRepeat;
    private final boolean needSendToServer;

    /**
     * Stores each argument as given, with no checks, so null strings or negative numbers pass
     * through unchanged.
     */
    public CrashConfig(String serverUrl, String secret, String charset, int recordMaxLength, int extMaxLength,
                       int localRecordSize, boolean acceptRepeat, boolean needSendToServer) {
        this.serverUrl = serverUrl;
        this.secret = secret;
        this.charset = charset;
        this.recordMaxLength = recordMaxLength;
        this.extMaxLength = extMaxLength;
        this.localRecordSize = localRecordSize;
        this.acceptRepeat = acceptRepeat;
        this.needSendToServer = needSendToServer;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public String getSecret() {
        return secret;
    }

    public String getCharset() {
        return charset;
    }

    public int getRecordMaxLength() {
        return recordMaxLength;
    }

    public int getExtMaxLength() {
        return extMaxLength;
    }

    public int getLocalRecordSize() {
        return localRecordSize;
    }

    public boolean isAcceptRepeat() {
        return acceptRepeat;
    }

    public boolean isNeedSendToServer() {
        return needSendToServer;
    }
}
