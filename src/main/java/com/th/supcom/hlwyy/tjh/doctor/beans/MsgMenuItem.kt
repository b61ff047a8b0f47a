/*
 * Has the same five empty-default string fields as MenuItem, but as a separate type.
 */
package com.th.supcom.hlwyy.tjh.doctor.beans

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class MsgMenuItem @JvmOverloads constructor(
    var menuName: String = "",
    var menuCode: String = "",
    var icon: String = "",
    var action: String = "",
    var bgColor: String = ""
)
