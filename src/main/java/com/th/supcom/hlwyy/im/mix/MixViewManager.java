/*
 * Process-wide registry that maps a message id to the click handler for that message's mixed card.
 * A card reports clicks through onClick with its id, and only the listener registered under that
 * id receives them. Entries stay until unRegisterOnClickListener removes them.
 */
package com.th.supcom.hlwyy.im.mix;

import com.th.supcom.hlwyy.im.data.bean.ChatMsgMixBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 图文综合消息卡片，点击事件回调接口
 */
public class MixViewManager {

    /**
     * Eagerly created single instance shared by every caller of getInstance.
     */
    private static MixViewManager instance = new MixViewManager();

    private MixViewManager() {

    }

    public static MixViewManager getInstance() {
        return instance;
    }

    public Map<String, OnMixViewClickListener> listenerCache = new HashMap<>();


    /**
     * A null id or null listener is ignored. Registering a second listener under the same id
     * replaces the first.
     */
    public void registerOnClickListener(String msgId, OnMixViewClickListener listener) {
        if (listener == null || msgId == null) {
            return;
        }
        listenerCache.put(msgId, listener);
    }


    public void unRegisterOnClickListener(String msgId) {
        listenerCache.remove(msgId);
    }

    /**
     * Clicks for ids with no registered listener are dropped silently.
     */
    public void onClick(String msgId, ChatMsgMixBean bean) {
        if (listenerCache.containsKey(msgId)) {
            listenerCache.get(msgId).onClick(msgId, bean);
        }
    }


    public interface OnMixViewClickListener {
        void onClick(String msgId, ChatMsgMixBean itemBean);
    }
}
