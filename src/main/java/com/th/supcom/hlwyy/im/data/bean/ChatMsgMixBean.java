/*
 * Models a mixed-content chat message as a serializable bean that Jackson binds while ignoring
 * unknown fields. The outer bean carries business fields plus a list of display items. Each item
 * pairs a piece of content with a rendering type from the nested enum and an optional color.
 */
package com.th.supcom.hlwyy.im.data.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ChatMsgMixBean implements Serializable {

    public String bizType;

    public String id;

    public Integer clickFlag;

    public  String data;

    public String description;

    public List<MixDisplayItem> display;

    //渲染类型枚举
    public enum MixDisplayTypeEnum {
        /**
         * The desc texts are labels only: Jackson by default reads and writes this enum by
         * constant name, not by desc.
         */
        TXT("文本"),
        H1("H1"),
        H2("H2"),
        IMG("图片"),
        LINK("链接"),
        CLICK("点击");

        private String desc;

        MixDisplayTypeEnum(String desc){
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }

        /**
         * Enum constants are single shared instances, so a desc set here changes for every use of
         * that constant in the process.
         */
        public void setDesc(String desc) {
            this.desc = desc;
        }
    }

    /**
     * NON_EMPTY drops null fields and empty strings on output, so an item with no color is written
     * with just content and type.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public static class MixDisplayItem implements Serializable {

        /**
         * 内容
         */
        public String content;

        /**
         * 渲染的类型
         * @see MixDisplayTypeEnum
         */
        public MixDisplayTypeEnum type;
        /**
         * 颜色
         */
        public String color;

        /**
         * Jackson needs this no-argument constructor to create items when reading JSON.
         */
        public MixDisplayItem(){

        }

        /**
         * Leaves color null, which NON_EMPTY then omits on output.
         */
        public MixDisplayItem(String content, MixDisplayTypeEnum type){
            this.content=content;
            this.type=type;
        }

        public MixDisplayItem(String content, String color, MixDisplayTypeEnum type){
            this.content=content;
            this.color=color;
            this.type=type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public MixDisplayTypeEnum getType() {
            return type;
        }

        public void setType(MixDisplayTypeEnum type) {
            this.type = type;
        }
    }
}
