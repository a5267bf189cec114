/*
 * Mutable medical-team record mapped from JSON; every field is nullable, defaults to an empty
 * string, and unknown keys are ignored.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.bean

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class MedicalGroupBean(
    var teamId: String? = "",
    var teamName: String? = "",
    var orgId: String? = "",
    var orgName: String? = "",
    var sortNo: String? = "",
    var areaCode: String? = "",
    var areaName: String? = "",
)
