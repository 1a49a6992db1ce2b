/*
 * Pairs each instance status with a byte code; no constant uses 1, so INIT is 0 and RUNNING is 2.
 */
package com.aliyun.migration.api.enums;

public enum SqlTransInstanceStatusEnum {
    INIT((byte)0),
    RUNNING((byte)2),
    SUCC((byte)3),
    FAIL((byte)4),
    PART_FAIL((byte)5);

    private Byte code;

    public Byte getCode() {
        return code;
    }

    SqlTransInstanceStatusEnum(Byte code) {
        this.code = code;
    }
}
