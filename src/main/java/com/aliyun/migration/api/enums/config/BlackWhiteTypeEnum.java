/*
 * Maps the two constants BLACK and WHITE to int codes 0 and 1, and valueOf(int) maps a code back,
 * giving null for any other value.
 */
package com.aliyun.migration.api.enums.config;

public enum BlackWhiteTypeEnum {
    BLACK(0),
    WHITE(1),
    ;

    private int value;

    BlackWhiteTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }


    public static BlackWhiteTypeEnum valueOf(int code) {
        for (BlackWhiteTypeEnum blackWhiteTypeEnum : BlackWhiteTypeEnum.values()) {
            if (blackWhiteTypeEnum.value == code) {
                return blackWhiteTypeEnum;
            }
        }
        return null;
    }
}
