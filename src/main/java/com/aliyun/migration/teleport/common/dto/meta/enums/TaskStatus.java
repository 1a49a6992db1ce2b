package com.aliyun.migration.teleport.common.dto.meta.enums;

/**
 * State of a discovery task, in the order of its codes: 0 has not passed the connection test, 1
 * waits to start, 2 is started.
 */
public enum TaskStatus {
    NOT_CONNECTED,
    TO_BE_STARTED,
    STARTED
}
