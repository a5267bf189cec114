/*
 * Describes one selectable debug endpoint: a value, a description, an editable flag that blocks
 * editing and deleting of built-in entries, and the time it was last chosen, which orders lists
 * newest first.
 */
package com.th.supcom.hlwyy.lib.debug;

import java.io.Serializable;
import java.util.Date;

public class DebugConfigMetaInfo implements Serializable, Comparable {
    public String value;
    public String desc;
    public boolean editable = true;
    private Date lastActiveTime;

    public DebugConfigMetaInfo() {
    }

    public DebugConfigMetaInfo(String value, String desc, Date lastActiveTime,boolean editable) {
        this.value = value;
        this.desc = desc;
        this.lastActiveTime = lastActiveTime;
        this.editable = editable;
    }

    public DebugConfigMetaInfo(String value, String desc) {
        this(value, desc, new Date());
    }

    public DebugConfigMetaInfo(String value, String desc, boolean editable) {
        this(value, desc, new Date(),editable);
    }

    public DebugConfigMetaInfo(String value, String desc, Date lastActiveTime) {
        this(value, desc, lastActiveTime,true);
    }

    @Override
    public boolean equals(Object obj) {
        // Only value is compared, so List.indexOf and remove treat entries with the same value but
        // different descriptions as the same entry.
        return ((DebugConfigMetaInfo) obj).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    public Date getLastActiveTime() {
        return lastActiveTime;
    }

    public void setLastActiveTime(Date lastActiveTime) {
        // A null time is ignored and the previous stamp is kept.
        if(lastActiveTime == null){
            return;
        }
        this.lastActiveTime = lastActiveTime;
    }

    @Override
    public int compareTo(Object o) {
        DebugConfigMetaInfo test = (DebugConfigMetaInfo) o;
        // Compares the other entry's time with this one's, the reverse of natural order, so
        // Collections.sort puts the most recent first.
        return test.getLastActiveTime().compareTo(lastActiveTime);
    }

    @Override
    public String toString() {
        // Serves as the label in the spinners and in the delete confirmation.
        return "【" + desc + "】" + " " + value;
    }
}
