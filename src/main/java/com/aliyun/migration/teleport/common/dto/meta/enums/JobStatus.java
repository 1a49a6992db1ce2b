package com.aliyun.migration.teleport.common.dto.meta.enums;

/**
 * State of a discovery task's current run.
 */
public enum JobStatus {
    RUNNING,
    FINISHED,
    PAUSED,
    FAILED
}
