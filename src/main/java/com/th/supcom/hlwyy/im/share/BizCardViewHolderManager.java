/*
 * Maps business-type strings to card view holders so that share messages can be drawn as cards. A
 * holder is registered per type. getBizCardView looks up that holder, asks it for a view, and
 * attaches a click listener that fetches the shared data through IMHelper before passing the
 * result to the holder's onClick. Calls with empty custom data or type, or with no registered
 * holder, fall back to a built-in placeholder holder. The single instance and its cache are shared
 * by every caller.
 */
package com.th.supcom.hlwyy.im.share;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.th.supcom.hlwyy.im.helper.IMHelper;
import com.th.supcom.hlwyy.lib.HlwyyLib;
import com.th.supcom.hlwyy.lib.base.BaseController;
import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.callback.HttpObserver;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class BizCardViewHolderManager {

    /**
     * Created when the class loads, so getInstance needs no locking.
     */
    private static BizCardViewHolderManager me = new BizCardViewHolderManager();

    private BizCardViewHolderManager() {

    }

    public static BizCardViewHolderManager getInstance() {
        return me;
    }


    /**
     * Keyed by business type; registering the same type again replaces the earlier holder.
     */
    private final Map<String, BizCardViewHolder> holderCache = new HashMap<>();

    private DefaultUnsupportedBizCardViewHolder unsupportedCardViewHolder = new DefaultUnsupportedBizCardViewHolder();

    /**
     * 注册某类型的业务卡片加载回调
     *
     * @param bizType
     * @param holder
     */
    public void register(String bizType, BizCardViewHolder holder) {
        // An empty type or a null holder is ignored without any message.
        if (!TextUtils.isEmpty(bizType) && holder != null) {
            holderCache.put(bizType, holder);
        }
    }

    /**
     * 取消注册记录
     *
     * @param bizType
     */
    public void unRegister(String bizType) {
        if (!TextUtils.isEmpty(bizType)) {
            holderCache.remove(bizType);
        }
    }

    public View getBizCardView(String customData, String bizType, String display) {
        // Custom data and type must both be non-empty and a holder must be registered; otherwise
        // the placeholder view is returned and no click listener is set.
        if (!TextUtils.isEmpty(customData) && !TextUtils.isEmpty(bizType) && holderCache.get(bizType) != null) {
            BizCardViewHolder holder = holderCache.get(bizType);
            View cardView = holder.getBizCardView(customData, display);
            // Each click sends the custom data to the server. Only a successful response reaches
            // the holder, which gets the display string and the response body; a failed response
            // shows its description instead.
            cardView.setOnClickListener(view -> IMHelper.getSharedMsgData(BaseController.getOwnActivity(), customData, new HttpObserver<CommonResponse<String>>() {
                @Override
                public void onNext(CommonResponse<String> response) {
                    if (!response.isSuccess()) {
                        ToastUtils.error(response.desc);
                        return;
                    }
                    holder.onClick(display, response.data);
                }
            }));

            return cardView;

        } else {
            return unsupportedCardViewHolder.getBizCardView(customData, display);
        }
    }

    public void destroy() {
        // Calls destroy on each registered holder but leaves them in the cache.
        if (holderCache == null || holderCache.size() == 0) {
            return;
        }

        for (BizCardViewHolder holder : holderCache.values()) {
            holder.destroy();
        }
    }

    public interface BizCardViewHolder {

        /**
         * 用来获取具体的业务卡片View
         *
         * @param customData
         * @return
         */
        View getBizCardView(String customData, String note);

        /**
         * 卡片点击事件，只有点击许可的业务卡片，才会进入回调
         *
         * @param displayStr
         */
        void onClick(String displayStr, String resourceData);

        /**
         * 业务卡片被销毁
         */
        void destroy();

        /**
         * 说明当前对应的业务卡片处于什么业务类型
         *
         * @return
         */
        String getBizType();

    }

    /**
     * Fallback for unknown types: shows a fixed text view built from the library's application
     * context, warns on click, and reports a fixed marker as its type.
     */
    private class DefaultUnsupportedBizCardViewHolder implements BizCardViewHolder {

        @Override
        public View getBizCardView(String customData, String note) {
            TextView textView = new TextView(HlwyyLib.getInstance().CTX);
            textView.setText("不支持的业务类型");
            return textView;
        }

        @Override
        public void onClick(String payloadData, String resourceData) {
            ToastUtils.warning("暂不支持当前消息类型");
        }

        @Override
        public void destroy() {

        }

        @Override
        public String getBizType() {
            return "UNSUPPORTED";
        }
    }

}
