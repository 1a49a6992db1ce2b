/*
 * Maps the not-deleted and deleted flags to the integers 0 and 1.
 */
package com.aliyun.migration.api.enums;

public enum DeleteType {
    /**
     * 删除标记
     */
    NOT_DELETED(0),
    DELETED(1);

    private int value;
    DeleteType(int value) { this.value = value; }

    public int getvalue() { return value; }
}
