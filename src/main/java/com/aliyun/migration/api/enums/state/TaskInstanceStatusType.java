/*
 * Gives each task instance state a display name, a Chinese description and a status code from 0 to
 * 7; valueOf(Byte) maps a stored code back to its state.
 */
package com.aliyun.migration.api.enums.state;

public enum TaskInstanceStatusType {
    INIT("INIT", "未开始", 0),
    RUNNING("RUNNING", "进行中", 1),
    PAUSE("PAUSE", "暂停", 2),
    SUCCESS("SUCCESS", "全部成功", 3),
    PARTIAL_SUCCESS("PARTIAL_SUCCESS", "部分成功", 4),
    /**
     * Its name string is FAILED, unlike the constant name FAIL, so getName() and name() differ for
     * this state.
     */
    FAIL("FAILED", "全部失败", 5),
    TERMINATE("TERMINATE","终止", 6),
    SKIP("SKIP","无需执行",7);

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

    public static TaskInstanceStatusType valueOf(Byte statusCode) {
        // A missing code is read as INIT; a code outside 0 to 7 falls through the loop and yields
        // null.
        if (statusCode == null) {
            return INIT;
        }
        for (TaskInstanceStatusType taskStatusType : TaskInstanceStatusType.values()) {
            if (taskStatusType.getStatusCode() == statusCode) {
                return taskStatusType;
            }
        }
        return null;
    }


}
