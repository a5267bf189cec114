/* Stand-in for AgentWeb's JsInterfaceHolder (com.just.agentweb, not served here): registers Java objects with the page. */
package com.just.agentweb;

public interface JsInterfaceHolder {
    JsInterfaceHolder addJavaObject(String name, Object object);
}
