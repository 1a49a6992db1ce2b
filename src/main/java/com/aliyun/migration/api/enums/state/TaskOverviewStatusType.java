/*
 * Lists conversion states with codes 0 to 4 and submission states with codes 5 to 9, each with a
 * Chinese description. The two of() overloads map back either from a Byte code or from a string
 * that may be the constant name or the description.
 */
package com.aliyun.migration.api.enums.state;

public enum TaskOverviewStatusType {
    CVT_INIT("转换未开始", (byte) 0),
    CVT_RUN("转换中", (byte) 1),
    CVT_SUCC("转换成功", (byte) 2),
    CVT_FAIL("转换失败", (byte) 3),
    CVT_PART_SUCC("转换部分成功", (byte) 4),
    WRT_INIT("提交未开始", (byte) 5),
    WRT_RUN("提交中", (byte) 6),
    WRT_SUCC("提交成功", (byte) 7),
    WRT_FAIL("提交失败", (byte) 8),
    WRT_PART_FAIL("提交部分成功", (byte) 9),
    ;

    private String description;
    private byte statusCode;

    TaskOverviewStatusType(String description, byte statusCode) {
        this.description = description;
        this.statusCode = statusCode;
    }

    public String getDescription() {
        return description;
    }

    public byte getStatusCode() {
        return statusCode;
    }


    public static TaskOverviewStatusType of(Byte statusCode) {
        for (TaskOverviewStatusType taskStatusType : TaskOverviewStatusType.values()) {
            // Comparing the byte field with the Byte argument unboxes it, so a null code throws
            // NullPointerException; an unmatched code yields null.
            if (taskStatusType.getStatusCode() == statusCode) {
                return taskStatusType;
            }
        }
        return null;
    }

    public static TaskOverviewStatusType of(String name) {
        for (TaskOverviewStatusType taskStatusType : TaskOverviewStatusType.values()) {
            if (taskStatusType.name().equals(name)) {
                return taskStatusType;
            }
        }
        // Constant names are tried before descriptions, so of("CVT_RUN") and of("转换中") both give
        // CVT_RUN; a null name matches nothing in either loop and yields null.
        for (TaskOverviewStatusType taskStatusType : TaskOverviewStatusType.values()) {
            if (taskStatusType.getDescription().equals(name)) {
                return taskStatusType;
            }
        }
        return null;
    }
}
