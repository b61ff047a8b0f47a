/*
 * Holds one message record in public fields, with no JSON binding annotation; length and time are
 * Strings, while msgType, read, messageRecall and role are ints.
 */
package com.th.supcom.hlwyy.tjh.doctor.beans;

public class AudioBean {
    public String senderId;
    public String senderName;
    public String contents;
    public int msgType;
    public String length;
    public int read;
    public int messageRecall;
    public String msgId;
    public String time;
    public int role;
    public String outVisitId;
}
