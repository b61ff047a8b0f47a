/*
 * Holds an account message payload as public string fields for Jackson binding. Unknown JSON keys
 * are ignored rather than failing, and the class is Serializable.
 */
package com.th.supcom.hlwyy.tjh.doctor.message.payload;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountKickOutPayload implements Serializable {
  public String accountId;
  public String terminalId;
  public String terminalType;
  public String businessType;
  public String status;
  public String statusTime;
  public String remoteIp;
  public String terminalModel;
  public String content;
}
