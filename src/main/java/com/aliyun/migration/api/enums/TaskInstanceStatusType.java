/*
 * Task instance statuses, each with a name equal to its constant's name, a Chinese description and
 * an int code from 0 to 6, which valueOf maps back to the constant.
 */
package com.aliyun.migration.api.enums;

public enum TaskInstanceStatusType {
    INIT("INIT", "未开始", 0),
    RUNNING("RUNNING", "进行中", 1),
    PAUSE("PAUSE", "暂停", 2),
    SUCCESS("SUCCESS", "全部成功", 3),
    PARTIAL_SUCCESS("PARTIAL_SUCCESS", "部分成功", 4),
    FAIL("FAIL", "全部失败", 5),
    TERMINATE("TERMINATE", "终止", 6);

    private final String name;
    private final String desc;
    private final int statusCode;

    TaskInstanceStatusType(String name, String desc, int statusCode) {
        this.name = name;
        this.desc = desc;
        this.statusCode = statusCode;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Overloads the built-in valueOf(String). The Byte is unboxed for the int comparison, so a
     * null argument throws NullPointerException. A code outside 0 to 6 returns null.
     */
    public static TaskInstanceStatusType valueOf(Byte statusCode) {
        for (TaskInstanceStatusType taskStatusType : values()) {
            if (taskStatusType.getStatusCode() == statusCode) {
                return taskStatusType;
            }
        }
        return null;
    }
}
