package com.th.supcom.hlwyy.tjh.doctor.upload;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * fip文件基本信息
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class NewResInfo implements Serializable {
    public String id;
    /**
     * 资源所属组id
     */
    public String groupId;

    /**
     * 对应软件的资源id
     */
    public String resId;

    /**
     * 文件内部名称
     */
    public String oriFileName;
    /**
     * 文件大小
     */
    public Long length;
    /**
     * md5
     */
    public String md5;
    /**
     * 分片：文件偏移位置
     */
    public Long position;
    /**
     * 资源名称
     */
    public String resName;
    /**
     * 文件描述
     */
    public String description;

    public String url;

    public String innerUrl;

    public String mediaType;

    /**
     * 子类型，模拟多态用
     */
    public String subType;


    /**
     * Jackson needs this no-arg constructor. Every field starts null, and because of NON_NULL,
     * fields stay out of the JSON until they are set.
     */
    public NewResInfo() {
    }

    /**
     * 构造器
     *
     * @param resName     名称
     * @param description 描述文字
     */
    public NewResInfo(String resName, String description) {
        this.resName = resName;
        this.description = description;
    }

    /**
     * 构造器
     *
     * @param groupId       资源组id
     * @param resName       名称
     * @param description   描述文字
     * @param oriFileName   文件内部名称
     * @param length        文件长度
     * @param md5           md5
     */
    public NewResInfo(String groupId, String resName,
                      String description,
                      String oriFileName, long length, String md5) {
        // position is not set here, so it stays null and is left out when this object is sent to
        // syncChunk.
        this.groupId = groupId;
        this.resName = resName;
        this.description = description;
        this.oriFileName = oriFileName;
        // The primitive long is boxed into the Long field, so length is always present in JSON
        // from this constructor.
        this.length = length;
        this.md5 = md5;
    }

}
