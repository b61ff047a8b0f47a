/*
 * Payload of the account status messages, bound by Jackson through its public fields. statusTime
 * is parsed into a Date by the mapper.
 */
package com.th.supcom.hlwyy.tjh.doctor.message.payload;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

/**
 * ACC_STATUS_CHANGED / DOC_APP_RESET_PSWD 消息数据；status 为 ON、OFF 或 AUTH_FAILED
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountStatusChangedPayload implements Serializable {
  public String terminalId;
  public String terminalType;
  public String status;
  public Date statusTime;
}
