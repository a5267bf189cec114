/*
 * Jackson fills this object with the session list and the version string sent with it; unknown
 * keys are ignored. A missing talkList stays null, so callers must check it before use.
 */
package com.th.supcom.hlwyy.im.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.th.supcom.hlwyy.im.data.db.entity.ChatSessionEntity;

import java.util.List;

/**
 * 我的会话列表
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TalkListResponseBody {

    /**
     * 会话列表版本号，存入本地，下次请求时带上
     */
    private String version;

    /**
     * 会话列表
     */
    private List<ChatSessionEntity> talkList;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public List<ChatSessionEntity> getTalkList() {
        return talkList;
    }

    public void setTalkList(List<ChatSessionEntity> talkList) {
        this.talkList = talkList;
    }
}
