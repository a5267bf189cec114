/*
 * Bean with no fields: every JSON property is ignored, so any JSON object parses into an empty
 * instance that stays serializable.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 病理医嘱中的检查项目（PathologyQueryEntity.itemList 的元素）。
 * 目前没有代码读取其中的字段，只需能从医嘱 JSON 中解析（忽略所有字段）并随 QueryOrderResEntity 一起序列化。
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PathologyItem implements Serializable {

    public PathologyItem() {
    }
}
