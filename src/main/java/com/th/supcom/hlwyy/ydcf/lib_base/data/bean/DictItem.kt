package com.th.supcom.hlwyy.ydcf.lib_base.data.bean

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

/**
 * Unknown JSON fields are ignored, and every field has a default, so it can be built with no
 * arguments.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DictItem @JvmOverloads constructor(
    val code: String = "",
    val id: Int = 0,
    val name: String = "",
    val pid: Int = 0
) : Serializable
