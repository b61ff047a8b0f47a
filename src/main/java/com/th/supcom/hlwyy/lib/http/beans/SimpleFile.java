/*
 * Entry of an upload result. Length is a boxed Long, so it can be null.
 */
package com.th.supcom.hlwyy.lib.http.beans;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * An uploaded file.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SimpleFile implements Serializable {
    public String id;
    public String name;
    public String url;
    public Long length;
}
