/*
 * Lists the stages of a migration task, each with a byte code, a Chinese description, a command
 * name and a front-end label. valueOf(byte) turns a stored code back into its stage.
 */
package com.aliyun.migration.api.enums;

public enum TaskExecStageType {

    /**
     * 执行阶段stage
     */
    READER((byte) 1, "调度元数据探查", "read", "READER"),
    SOURCE_DIFF((byte) 11, "源端变更", "merge", ""),
    CONVERTER((byte) 2, "调度转换", "convert", "CONVERTER"),
    SQLTRANS((byte) 21, "SQL转换", "", "SQLTRANS"),
    MERGE((byte) 3, "冲突判断与信息合并（含目标端探查、双端修改冲突判断与合并）", "merge", "MERGE"),
    TARGET_DISCOVERY((byte) 31, "目标端探查", "read", ""),
    MODIFY((byte) 4, "自定义修改", "convert", "MODIFY"),
    WRITER((byte) 5, "写入至目标端", "write", "WRITER"),
    DEPLOY((byte) 6, "目标端发布", "write", "DEPLOY");

    private byte code;
    private String description;
    private String command;
    private String webFront;

    public byte getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getCommand() {
        return command;
    }

    public String getWebFront() {
        return webFront;
    }


    TaskExecStageType(byte code, String description, String command, String webFront) {
        this.code = code;
        this.description = description;
        this.command = command;
        this.webFront = webFront;
    }

    /**
     * Overloads the enum's built-in valueOf(String) and scans values() linearly. The codes are
     * unique, so at most one stage matches, and an unknown code such as 7 returns null.
     */
    public static TaskExecStageType valueOf(byte code) {
        for (TaskExecStageType taskExecType : values()) {
            if (taskExecType.getCode() == code) {
                return taskExecType;
            }
        }
        return null;
    }


}
