/*
 * Five field-less constants, told apart only by name and declaration order.
 */
package com.aliyun.migration.api.enums.config;

public enum FilterType {
    DEFAULT,
    WORKFLOW_ID,
    WORKFLOW_NAME,
    NODE_ID,
    NODE_NAME,
}
