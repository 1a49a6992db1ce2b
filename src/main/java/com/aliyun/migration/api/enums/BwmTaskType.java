package com.aliyun.migration.api.enums;

/**
 * Declaration order sets ordinal(), so inserting a constant shifts later ordinals.
 */
public enum BwmTaskType {

    READ,        // 读取

    WRITE,       // 写入

    CONVERT,    // 转换

    PRINT       // 打印
}
