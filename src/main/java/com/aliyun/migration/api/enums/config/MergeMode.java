/*
 * Gives each merge mode an int code and maps codes back through valueOf overloads for int and
 * Long, which return null when no constant matches.
 */
package com.aliyun.migration.api.enums.config;

public enum MergeMode {
    /**
     * SOURCE_OVERWRITE 直接覆盖
     * RULES 按照改名规则
     * CUSTOM  自定义规则
     */
    SOURCE_OVERWRITE(0),
    RULES(3),
    CUSTOM(4),
    ;

    private int value;

    MergeMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }


    public static MergeMode valueOf(int code) {
        for (MergeMode mergeMode : MergeMode.values()) {
            if (mergeMode.value == code) {
                return mergeMode;
            }
        }
        return null;
    }

    /**
     * The Long is unboxed to compare with the int field, so a null argument throws
     * NullPointerException; valueOf(3L) gives RULES.
     */
    public static MergeMode valueOf(Long code) {
        for (MergeMode mergeMode : MergeMode.values()) {
            if (mergeMode.value == code) {
                return mergeMode;
            }
        }
        return null;
    }
}
