/*
 * Web fragment that exposes an AccountBridge to page JavaScript. newInstance passes the page URL
 * in through the fragment arguments.
 */
package com.th.supcom.hlwyy.remote_consultation;

import android.os.Bundle;

import com.th.supcom.hlwyy.ydcf.lib_base.web.bridge.AccountBridge;

public class DefaultWebFragment extends BaseWebFragment {

    @Override
    protected void setupAppBridge() {
        // Pages reach the bridge by the name androidAccountBridge. agentWeb is dereferenced here,
        // so it must be set before this hook runs.
        agentWeb.getJsInterfaceHolder().addJavaObject("androidAccountBridge", new AccountBridge(agentWeb));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The argument key "url" must match the key the base fragment reads. A null url is stored as
     * it is.
     */
    public static DefaultWebFragment newInstance(String url) {
        DefaultWebFragment fragment = new DefaultWebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * This override and the ones below only forward to BaseWebFragment and add no behaviour.
     */
    @Override
    public void setRefreshEnable(boolean enable) {
        super.setRefreshEnable(enable);
    }

    @Override
    public void setLoadMoreEnable(boolean enable) {
        super.setLoadMoreEnable(enable);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void reload() {
        super.reload();
    }
}
