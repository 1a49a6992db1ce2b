/*
 * Pairs ID with code 0 and NAME with code 1; valueOf(int) scans the constants for a matching code,
 * so valueOf(1) gives NAME and valueOf(2) gives null.
 */
package com.aliyun.migration.api.enums.config;

public enum FilterElementEnum {
    ID(0),
    NAME(1),
    ;

    private int value;

    FilterElementEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }


    public static FilterElementEnum valueOf(int code) {
        for (FilterElementEnum filterElementEnum : FilterElementEnum.values()) {
            if (filterElementEnum.value == code) {
                return filterElementEnum;
            }
        }
        return null;
    }
}
