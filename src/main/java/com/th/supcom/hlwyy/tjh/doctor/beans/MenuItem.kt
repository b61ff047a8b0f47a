/*
 * Holds a menu entry's name, code, icon, action and background colour, all strings defaulting to
 * empty.
 */
package com.th.supcom.hlwyy.tjh.doctor.beans

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Extra JSON properties are ignored rather than rejected when Jackson reads this type.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MenuItem @JvmOverloads constructor(
    var menuName: String = "",
    var menuCode: String = "",
    var icon: String = "",
    var action: String = "",
    var bgColor: String = ""
)
