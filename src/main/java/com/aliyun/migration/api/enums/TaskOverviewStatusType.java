/*
 * Progress states for a convert phase with codes 0 to 4 and a write phase with codes 5 to 9, each
 * with a Chinese description. The two of() lookups resolve a constant from a byte code or from
 * text.
 */
package com.aliyun.migration.api.enums;

public enum TaskOverviewStatusType {

    CVT_INIT("转换未开始", 0),
    CVT_RUN("转换中", 1),
    CVT_SUCC("转换成功", 2),
    CVT_FAIL("转换失败", 3),
    CVT_PART_SUCC("转换部分成功", 4),

    WRT_INIT("提交未开始", 5),
    WRT_RUN("提交中", 6),
    WRT_SUCC("提交成功", 7),
    WRT_FAIL("提交失败", 8),
    WRT_PART_FAIL("提交部分成功", 9);

    private final String description;
    private final Integer statusCode;

    TaskOverviewStatusType(String description, Integer statusCode) {
        this.description = description;
        this.statusCode = statusCode;
    }

    public String getDescription() {
        return this.description;
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    /**
     * The Byte is unboxed against the int code, so null throws NullPointerException, and an
     * unmatched code returns null.
     */
    public static TaskOverviewStatusType of(Byte statusCode) {
        for (TaskOverviewStatusType taskStatusType : values()) {
            if (taskStatusType.getStatusCode() == statusCode) {
                return taskStatusType;
            }
        }
        return null;
    }

    /**
     * Checks constant names first and descriptions second, so both "CVT_SUCC" and its Chinese text
     * resolve to CVT_SUCC. Matching is case-sensitive, and a null or unknown string returns null.
     */
    public static TaskOverviewStatusType of(String name) {
        for (TaskOverviewStatusType taskStatusType : values()) {
            if (taskStatusType.name().equals(name)) {
                return taskStatusType;
            }
        }
        for (TaskOverviewStatusType taskStatusType : values()) {
            if (taskStatusType.getDescription().equals(name)) {
                return taskStatusType;
            }
        }
        return null;
    }
}
