/*
 * Gives each instance state a Byte code from 0 to 4, and getByCode maps a Byte back to its state.
 */
package com.aliyun.migration.api.enums.state;

/**
 * sql转换实例状态
 */
public enum SqlTransInstanceStatusEnum {

    INIT((byte) 0),
    RUNNING((byte) 1),
    SUCC((byte) 2),
    FAIL((byte) 3),
    PART_FAIL((byte) 4),
    ;
    private Byte code;

    public Byte getCode() {
        return code;
    }

    public static SqlTransInstanceStatusEnum getByCode(Byte code) {
        for (SqlTransInstanceStatusEnum value : SqlTransInstanceStatusEnum.values()) {
            // equals is called on the constant's code, so a null argument matches nothing and
            // yields null rather than throwing.
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }

    SqlTransInstanceStatusEnum(Byte code) {
        this.code = code;
    }

}
