/*
 * Holds process-wide settings for the login, pay and share handlers in one instance created
 * eagerly and reached through get(). Each config method sets one field and returns that same
 * instance, so setup can be written as one chain. Each getter returns null until its config call
 * has run. The handlers read the context URL and the two app ids each time they send a request.
 */
package com.th.supcom.hlwyy.oauth;

import com.fasterxml.jackson.core.type.TypeReference;

/**
 * 全局唯一配置
 */
public class OAuthConfig {


    private String  authLoginContextUrl;

    private String  authLoginUrl;

    private String  bindingUrl;

    private String hlwAppIdForWX;
    private String hlwAppIdForZFB;

    /**
     * Created when the class loads; the private constructor keeps it the only instance.
     */
    private static final OAuthConfig instance = new OAuthConfig();

    private OAuthConfig(){

    }

    public static OAuthConfig get() {
        return instance;
    }

    /**
     * Stored and returned as given; this class does not use it for any parsing itself.
     */
    private TypeReference loginResultEntityType;


    private TypeReference bindResultEntityType;

    //region 链式配置调用

    public OAuthConfig configAuthLoginContext(String authLoginContextUrl) {
        this.authLoginContextUrl = authLoginContextUrl;
        return this;
    }

    public String getAuthLoginContextUrl() {
        return authLoginContextUrl;
    }


    public OAuthConfig configAuthLoginUrl(String authLoginUrl) {
        this.authLoginUrl = authLoginUrl;

        return this;
    }

    public String getAuthLoginUrl() {
        return authLoginUrl;
    }

    public OAuthConfig configBindingUrl(String bindingUrl) {
        this.bindingUrl = bindingUrl;
        return this;
    }

    public String getBindingUrl() {
        return bindingUrl;
    }


    /**
     * Sent as appId when a handler's EXTERNAL_TYPE is WX_APP.
     */
    public OAuthConfig configHlwAppIdForWX(String value){
        this.hlwAppIdForWX = value;
        return this;
    }

    public String getHlwAppIdForWX() {
        return hlwAppIdForWX;
    }

    /**
     * Sent as appId when a handler's EXTERNAL_TYPE is ZFB_APP.
     */
    public OAuthConfig configHlwAppIdForZFB(String value){
        this.hlwAppIdForZFB = value;
        return this;
    }

    public String getHlwAppIdForZFB() {
        return hlwAppIdForZFB;
    }

    public OAuthConfig configLoginResultType(TypeReference value) {
        this.loginResultEntityType = value;
        return this;
    }

    public TypeReference getLoginResultType() {
        return loginResultEntityType;
    }

    public OAuthConfig configBindResultType(TypeReference value) {
        this.bindResultEntityType = value;
        return this;
    }

    public TypeReference getBindResultType() {
        return bindResultEntityType;
    }
    //endregion
}
