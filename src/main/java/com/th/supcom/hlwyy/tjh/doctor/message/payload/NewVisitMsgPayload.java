/*
 * Serializable Jackson payload with public fields; unknown JSON keys are ignored.
 */
package com.th.supcom.hlwyy.tjh.doctor.message.payload;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NewVisitMsgPayload implements Serializable {
  public String msgId;
  // 消息类型
  public String visitMsgType;
  public String doctorCode ;
  /**
   * Boxed Long, so it stays null when the JSON omits it.
   */
  public Long outVisitId;
  //问诊方式
  public String visitWay;
}
