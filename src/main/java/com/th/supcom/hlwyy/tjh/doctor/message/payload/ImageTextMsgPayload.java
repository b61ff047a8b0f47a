/*
 * Jackson-bound message payload with public fields, ignoring unknown JSON keys; unlike the other
 * payloads here it is not Serializable.
 */
package com.th.supcom.hlwyy.tjh.doctor.message.payload;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ImageTextMsgPayload {
  public String msgId; // 消息ID
  public String content;   // 消息内容
  public String doctorCode; // 接收者用户编码
  /**
   * Primitive long, so a JSON message without sendTime leaves it at 0 rather than null.
   */
  public long sendTime; // 发送时间
  public String msgType;
  public String businessType;
  public String senderFlag;
  public Integer unreadMsgCount; //未读消息数
  public String outVisitId;
}
