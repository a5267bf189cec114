/*
 * Mutable, Serializable ward record mapped from JSON that XUI wheel pickers can show directly;
 * unknown JSON keys are ignored.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.bean

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.xuexiang.xui.widget.picker.wheelview.interfaces.IPickerViewItem
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class InPatientWardBean(
    var id: String? = "",
    var name: String? = "",
    var code: String? = "",
    var parentId: String? = "",
    var hospitalArea: String? = "",//院区编号
    var hospitalAreaName: String? = "",//院区名称
    var type: String? = "",
    var address: String? = ""//地址
) : IPickerViewItem, Serializable {
    /**
     * The picker label is the ward name, so a null name gives a null label.
     */
    override fun getPickerViewText(): String? {
        return name
    }
}
