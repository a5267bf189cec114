/*
 * Request body of three strings that the constructor sets together; each field can then be
 * replaced through its own setter before sending. There is no no-arg constructor.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.http.request;

/**
 * 保存/提交会诊意见的请求体
 */
public class UpdateConsultationRequestBody {
    private String id; // 会诊记录id
    private String sugUser; // 会诊意见人（当前登录用户名）
    private String sug; // 会诊意见

    /**
     * 参数顺序：会诊记录id、会诊意见人、会诊意见。三个参数都是String，顺序写错也能编译通过。
     */
    public UpdateConsultationRequestBody(String id, String sugUser, String sug) {
        this.id = id;
        this.sugUser = sugUser;
        this.sug = sug;
    }

    public String getId() {
        return id;
    }

    /**
     * Each setter replaces only its own field and leaves the other two as the constructor set
     * them.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getSugUser() {
        return sugUser;
    }

    public void setSugUser(String sugUser) {
        this.sugUser = sugUser;
    }

    public String getSug() {
        return sug;
    }

    public void setSug(String sug) {
        this.sug = sug;
    }
}
