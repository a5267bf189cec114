package com.th.supcom.hlwyy.ydcf.lib_base.message;

/**
 * 消息类型枚举
 */
public enum MessageBizType {

    /**
     * 登录账号发生变更,自登录成功后，其他登录设备将接收到此消息
     */
    RDS_LOGIN,

    /**
     * 重置密码
     */
    RDS_RESET_PASSWORD,

    /**
     * 账号被踢
     * 账号被踢，需要跳转到登录界面
     */
    RDS_KICK_OUT,

    /**
     * 账号信任设备列表发生变化
     * 例如：删除了某些设备，从登录过的设备列表中删除了
     */
    RDS_REMOVE_DEVICE,

    /**
     * 重置预留手机号
     */
    RDS_RESET_PHONE,

    /**
     * 意见反馈tip消息
     * 提交意见反馈，service通知客服处理中的转态
     */
    SUGGESTION_PROCESSING,

    /**
     * 意见反馈处理完成，客服处理完成后，通知意见反馈人处理结果
     */
    SUGGESTION_PROCESSED,

    /**
     * 报告更新
     */
    REPORT_UPDATE_MSG,

    /**
     * 住院登记
     */
    PATIENT_IN_HOS_MSG,

    /**
     * 办理出院结算，患者用户在办理出院结算后，就可以结束自己的视频会议了
     */
    PATIENT_OUT_HOS_MSG,

    /**
     * 危急值检查
     */
    CRITICAL_VALUE_CHECK,

    /**
     * 抗菌药物审批
     */
    ANTIBACTERIAL_DRUGS_APPROVAL,

    /**
     * 检查检验影像会诊报告Hcs关闭强制断线
     */
    HCS_OFFLINE
}
