/*
 * Carries one visit record as read from JSON: hospital, patient, doctor, department and status
 * fields, plus client-side fields for list display and the latest message exchange. Unknown JSON
 * properties are skipped, so extra server fields do not break reading. Boxed fields such as Long
 * and Integer stay null when the JSON omits them, while the primitive fields expand, cpoeOrdCount
 * and doctorUnredMsg fall back to false or 0.
 */
package com.th.supcom.hlwyy.tjh.doctor.beans;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VisitEntity implements Serializable {
    /**
     * Java serialization checks this number when reading a stored instance; changing it makes
     * previously serialized objects fail to load.
     */
    public static final long serialVersionUID = 3813112777403061648L;
    //状态主键id
    public Long statusId;
    //账号id
    public Long accountId;
    public String appId;
    public String appIdName;
    //医院编码
    public String hospitalCode;

    public String hospitalName;
    public String hospitalAreaCode;

    public String hospitalAreaName;

    //挂号记录id
    public Long visitReserveId;
    //违约，取消等原因
    public String cancelReasonCode;

    //违约，取消等原因具体描述
    public String cancelReasonDescription;

    //HIS挂号主键id
    public String hisVisitId;
    //有效时长
    public String clinicDuration;
    //状态：0未接诊、10已接诊
    public String visitStatus;
    // businessType:VOICE（语音）,IMAGETEXT（图文）、VIDEO（视频）
    public String businessType;
    public String businessTypeName;

    //就诊来的渠道来源
    public String outpTypeCode;
    public String outpTypeName;

    //联系人手机号
    public String patientPhone;
    public Long patientId;
    //hisPatientId 联系人his病人id
    public String hisPatientId;
    //patientName 联系人姓名
    public String patientName;
    //patientGender 联系人性别
    public String patientGender;
    //联系人生日
    public Date patientBirthday;
    //联系人年龄描述
    public String patientAgeString;

    //outpDate 挂号日期
    public Date outpDate;

    //实际就诊的医生
    public String realVisitDoctorCode;
    public String realVisitDoctorName;

    //visitDeptCode 就诊科室编码
    public String visitDeptCode;
    //visitDeptName 就诊科室名称
    public String visitDeptName;

    //outpSpecialId 就诊专业Id
    public Long outpSpecialId;
    //outpSpecialName 就诊专业名称
    public String outpSpecialName;
    //挂号序号
    public String hisVisitNo;
    /**
     * Integer, unlike the String hisVisitNo above, so it can be compared numerically; nothing in
     * this class keeps the two in step.
     */
    public Integer hisVisitNoToNum;
    //挂号his排序号
    public Integer hisRegSortNo;
    //挂号日期
    public Date registeringTime;

    //同院区多个接诊医生，创建云医院的接诊与挂号医生是否一致
    public String visitDoctorCode;
    public String visitDoctorName;

    //是否在候诊列表中展开
    public boolean expand;

    //排队号，即等候序号或者就诊序号
    public Integer waitingSortNo;

    //illDesc 疾病描述
    public String illDesc;

    public Integer callMissTimes;

    //out_visit表索引字段，意义同状态更新时间
    public Date createTime;

    public String chargeTypeCode;
    // 紧急程度

    public String regDurationCode;

    public String visitWay;
    // 门诊id
    public Long outVisitId;

    //自定义变量
    //当前位置
    public Integer myPosition;

    //最后显示时间
    public Date lastDisplayTime;

    //委托患者数量
    public int cpoeOrdCount;

    //委托回复数量
    public int doctorUnredMsg;
    //查询时间：挂号状态更新时间，最新
    public Date statusUpdateTime;

    public String cerNo;

    //TRTC 房间号
    public String meetingId;
    //最后一条消息与时间
    public String askMsgId;
    public Date askMsgTime;
    //最后一条回复与时间，用于内部排序
    public Date replyMsgTime;
    public String replyMsgId;
    public OutVisitMsg imOutVisitMsg;


    /**
     * Must be Serializable because VisitEntity holds it in a field; otherwise Java-serializing the
     * entity would throw NotSerializableException.
     */
    public static class OutVisitMsg implements Serializable {
        //业务id，门诊id，
        public Long outVisitId;

        //消息id
        public String msgId;
        //消息发送时间, 毫秒，utc时间
        public Date sendTime;
        //发送者身份 医生：Doctor，用户：User
        public String senderRole;
        //消息类型:"voiceMsg"语音消息，"textMsg"文本消息，"picMsg"图片消息，"prescriptionMsg"处方消息，"orderMsg",检查检验消息，"invitaionMsg"邀请消息
        public String msgType;
        //消息内容,图片，语音消息存储id
        public String msgContents;
        //语音VOICE长度
        public String voiceLength;
        /**
         * Kept as a String, not a boolean, so it holds whatever form the JSON sends.
         */
        public String isRead;
        //读取时间
        public Date readTime;
        //消息撤回，目前医生端不做撤回功能，用与防止用户在消息处理之前撤回
        public String messageRecall;
    }

}
