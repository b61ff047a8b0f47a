/*
 * Holds a name, qid and url as public Strings bound from JSON, skips unknown keys, and is
 * serializable.
 */
package com.th.supcom.hlwyy.tjh.doctor.beans;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class QuestionnaireBean implements Serializable {
    public String name;
    public String qid;
    public String url;
}
