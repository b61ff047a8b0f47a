package com.th.supcom.hlwyy.tjh.doctor.message;

/**
 * 推送/IM系统消息的业务类型，name() 即消息中的 businessType，也是 RxBus 上的事件名
 */
public enum MessageBizType {
    /** 账户状态变更（上线、下线、认证失效） */
    ACC_STATUS_CHANGED,
    /** 患者进入视频会议 */
    PAT_ATTEND_MEETING,
    /** 数据更新 */
    DATA_UPDATED,
    /** 账号在其他终端登录被踢出 */
    DOC_APP_KICK_OUT,
    /** 密码被重置 */
    DOC_APP_RESET_PSWD,
    /** 危急值 */
    EMR_DANGEROUS_VALUE,
    /** 危急值处理 */
    EMR_DANGEROUS_HANDLE_VALUE,
    /** 团队消息 */
    NEW_TEAM_MSG_TO_DOCTOR,
    /** 问诊消息 */
    NEW_VISIT_MSG_TO_DOCTOR,
    /** 患者报到 */
    PATIENT_CHECK_IN,
    /** 号源变更 */
    REG_MASTER_UPDATE,
    /** 签到状态变更 */
    SING_IN_STATUS
}
