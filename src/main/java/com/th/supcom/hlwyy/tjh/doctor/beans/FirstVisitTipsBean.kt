/*
 * Carries a title and an HTML body as strings, both empty when not supplied.
 */
package com.th.supcom.hlwyy.tjh.doctor.beans

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class FirstVisitTipsBean @JvmOverloads constructor(
    var html: String = "",
    var title: String = ""
)
