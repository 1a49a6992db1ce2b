/*
 * Carries one data profiling job's details in a response: its ids, the component, the data
 * source's name, version, type and broader category, the profiling permission and query type as
 * byte codes, the trigger rule, job name and description, and an expiry flag.
 */
package com.aliyun.migration.api.response.discovery;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok adds accessors, equals, hashCode, toString, an empty constructor, an all-fields
 * constructor and a builder; the builder goes through the all-fields constructor, so any field not
 * set on it stays null.
 */
@NoArgsConstructor
@AllArgsConstructor
@Data
@Builder
public class DataProfilingJobDetailsDTO {
    /**
     * id
     */
    private Long id;

    /**
     * uuid
     */
    private String uuid;

    /**
     * 组件 Id
     */
    private Long componentId;

    /**
     * 数据源名称
     */
    private String dsName;

    /**
     * 数据源版本
     */
    private String dsVersion;

    /**
     * 数据源类型
     */
    private String dsType;

    /**
     * 数据源权限
     */
    private Byte profilingPermission;

    /**
     * 发现查询类型
     */
    private Byte profilingType;

    /**
     * 发现任务触发规则
     */
    private String profilingRule;

    /**
     * 任务名称
     */
    private String jobName;

    /**
     * 任务描述信息
     */
    private String jobDesc;

    /**
     * 是否过期
     */
    private Boolean expired;

    /**
     * 数据源大的类型
     */
    private String dsCategoryType;

}
