/*
 * Holds one discovery task instance for a response: ids, status, server token, profiling batch,
 * start and finish times kept as strings, the task log and data source type and category.
 */
package com.aliyun.migration.api.response.discovery;

import lombok.Data;

@Data
public class DiscoveryTaskInstanceVO {

    /**
     * 主键
     */
    private Long id;

    /**
     * 任务 uuid
     */
    private String uuid;

    /**
     * 任务状态
     */
    private String taskStatus;

    /**
     * 服务端交互 token
     */
    private String taskToken;

    /**
     * 任务批次 Id
     */
    private String profilingBatchId;

    /**
     * 任务开始时间
     */
    private String startTime;

    /**
     * 任务结束时间
     */
    private String finishTime;

    /**
     * 任务信息
     */
    private String taskLog;

    /**
     * 数据源类型
     */
    private String dsType;

    /**
     * 数据源大的类型
     */
    private String dsCategoryType;

}
