/*
 * Represents one category node of the admission and discharge document tree: Jackson fills the
 * name and document list, while open and angle hold the node's expand state for the list view.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.RecordDocument;

import java.util.List;

/**
 * 出入院记录文档树的一个分类节点
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DocTreeResponseBody {

    private String name; // 文档分类名称
    private List<RecordDocument> documentList; // 该分类下的文档列表，缺少时为null

    /**
     * 以下是客户端的界面状态，不是服务端数据；每次解析都从false和0开始。
     */
    private boolean open; // 是否展开，UI状态
    /**
     * Primitive int, so it can never be null and starts at 0 on each new instance.
     */
    private int angle; // 箭头旋转角度，UI状态

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<RecordDocument> getDocumentList() {
        return documentList;
    }

    public void setDocumentList(List<RecordDocument> documentList) {
        this.documentList = documentList;
    }

    /**
     * Named getOpen rather than isOpen, yet Jackson still maps this pair as a property named open,
     * so serializing this object writes the UI state too.
     */
    public boolean getOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public int getAngle() {
        return angle;
    }

    public void setAngle(int angle) {
        this.angle = angle;
    }
}
