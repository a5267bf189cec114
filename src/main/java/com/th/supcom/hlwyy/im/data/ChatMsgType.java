/*
 * Lists the chat message kinds. Each constant holds a string equal to its own name, and value()
 * returns it, so value() and name() give the same text.
 */
package com.th.supcom.hlwyy.im.data;

public enum  ChatMsgType {

    TXT("TXT"),

    FACE("FACE"),

    IMG("IMG"),

    VOICE("VOICE"),

    VIDEO("VIDEO"),

    FILE("FILE"),

    LINK("LINK"),

    CALL("CALL"),
    //分享
    SHARE("SHARE"),
    //混合
    MIX("MIX"),

    //回执
    RECEIPT("RECEIPT"),

    //系统消息
    SYS_TXT("SYS_TXT"),

    ;

    private String value;

    ChatMsgType(String value){
        this.value = value;
    }

    public String value(){
        return this.value;
    }
}
