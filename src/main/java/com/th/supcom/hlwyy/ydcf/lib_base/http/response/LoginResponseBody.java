/*
 * Receives the result of every login path and of a studio switch as one flat object. Jackson fills
 * the private fields through their getter and setter pairs and the public fields by direct
 * assignment, and skips keys the class does not declare instead of failing. The caller merges the
 * values into stored account state and may pass the whole object through an Intent. Java
 * serialization of it requires every object reachable from its fields, including the StudioBean
 * instances and the list implementations that hold them, to be serializable as well.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.StudioBean;

import java.io.Serializable;
import java.util.List;

/**
 * 登录（密码、验证码、指纹、自动登录、切换工作室）的返回实体，登录成功后合并进LocalAccountInfo保存。
 * 也会放进Intent传给下一个页面，所以实现Serializable。
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LoginResponseBody implements Serializable {

    private String uniUserId; // 统一用户id
    private String userName; // 用户名
    private String realName; // 真实姓名
    private String phoneNumber; // 手机号
    private String userAvatar; // 头像
    private String deptCode; // 科室编码
    private String deptName; // 科室名称
    private String workPostName; // 岗位名称
    private String workProfessionalName; // 职称名称
    private String areaCode; // 院区编码
    private String areaName; // 院区名称
    /**
     * Stored and returned as is; no expiry check is made against tokenExpiredTime here.
     */
    private String token; // 登录token
    /**
     * Unboxing to long while null throws NullPointerException, so readers check for null first.
     */
    private Long tokenExpiredTime; // token过期时间，缺少时为null
    /**
     * Carried as text; values are not checked here against the three listed codes.
     */
    private String kickOutStrategy; // 挤下线策略（1-单端登录 2-同类型单端登录 3-多端登录）
    /**
     * Primitive int: by Jackson's default an explicit JSON null also becomes 0, so a null and a
     * missing key both read as off.
     */
    private int autoLoginFlag; // 是否开启自动登录：1开启，缺少时读作0（关闭）
    /**
     * Null when the key is absent, not an empty list; the getter and setter hand over the same
     * list reference without copying it.
     */
    private List<StudioBean> studios; // 可切换的工作室列表
    private StudioBean currentStudio; // 当前工作室，为空时不上传推送token

    /**
     * 以下字段调用方直接读写公有字段。
     */
    public String orgCode; // 机构编码
    /**
     * Public fields need no accessors for Jackson; its default visibility binds them by field
     * name, so renaming one changes the JSON key it reads.
     */
    public String orgName; // 机构名称
    /**
     * Null when the key is absent, like the studios list.
     */
    public List<String> roleNames; // 角色名称列表
    public String roleNos; // 角色编号
    public String workProfessional; // 职称编码
    /**
     * 不是服务端数据：RDS-ACC-1006时用来把用户输入的密码回传给登录页。
     */
    public String password;

    /**
     * Explicit no-argument constructor that Jackson uses to create the instance before setting
     * properties; it has to stay if another constructor is added.
     */
    public LoginResponseBody() {
    }

    public String getUniUserId() {
        return uniUserId;
    }

    public void setUniUserId(String uniUserId) {
        this.uniUserId = uniUserId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getWorkPostName() {
        return workPostName;
    }

    public void setWorkPostName(String workPostName) {
        this.workPostName = workPostName;
    }

    public String getWorkProfessionalName() {
        return workProfessionalName;
    }

    public void setWorkProfessionalName(String workProfessionalName) {
        this.workProfessionalName = workProfessionalName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Long getTokenExpiredTime() {
        return tokenExpiredTime;
    }

    public void setTokenExpiredTime(Long tokenExpiredTime) {
        this.tokenExpiredTime = tokenExpiredTime;
    }

    public String getKickOutStrategy() {
        return kickOutStrategy;
    }

    public void setKickOutStrategy(String kickOutStrategy) {
        this.kickOutStrategy = kickOutStrategy;
    }

    public int getAutoLoginFlag() {
        return autoLoginFlag;
    }

    public void setAutoLoginFlag(int autoLoginFlag) {
        this.autoLoginFlag = autoLoginFlag;
    }

    public List<StudioBean> getStudios() {
        return studios;
    }

    public void setStudios(List<StudioBean> studios) {
        this.studios = studios;
    }

    public StudioBean getCurrentStudio() {
        return currentStudio;
    }

    public void setCurrentStudio(StudioBean currentStudio) {
        this.currentStudio = currentStudio;
    }
}
