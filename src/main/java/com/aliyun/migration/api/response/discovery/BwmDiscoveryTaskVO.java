package com.aliyun.migration.api.response.discovery;

import com.aliyun.migration.teleport.common.dto.meta.enums.DiscoveryType;
import com.aliyun.migration.teleport.common.dto.meta.enums.JobStatus;
import com.aliyun.migration.teleport.common.dto.meta.enums.TaskStatus;
import com.aliyun.migration.teleport.common.element.meta.Datasource;
import com.aliyun.migration.teleport.common.element.meta.Version;
import lombok.Data;
import lombok.ToString;

/** 计划任务 VO */
@Data
@ToString
public class BwmDiscoveryTaskVO {

    /** 计划任务配置 Id */
    private Long id;

    /** 计划任务 Id（唯一标识） */
    private String taskId;

    /** 租户 Id */
    private String tenantId;

    /** 计划任务创建时间 */
    private String gmtCreate;

    /** 数据源 Id */
    private Long datasourceId;

    /** 数据源名称 */
    private String datasourceName;

    /** 数据源类别 */
    private Datasource.CategoryType categoryType;

    /** 数据源类型 */
    private Datasource.Type datasourceType;

    /** 数据源版本 */
    private String datasourceVersion;

    /** 数据源过期时间 */
    private String datasourceExpireTime;

    /** 数据源连接状态 */
    private Integer connectionStatus;

    /** 计划任务名称 */
    private String taskName;

    /** 计划任务描述 */
    private String taskDesc;

    /** 计划任务类型 */
    private Version.VersionType taskType;

    /** 计划任务状态 */
    private TaskStatus taskStatus;

    /** 计划任务运行频率 */
    private String cronType;

    /** 计划任务运行频率（Cron 表达式） */
    private String cronRule;

    /** 发现过滤类型 */
    private DiscoveryType discoveryType;

    /** 发现过滤条件 */
    private String conditions;

    /** 插件 Id */
    private String pluginId;

    /** 最近执行 Id */
    private String lastJobId;

    /** 最近元数据版本号 */
    private String lastMetaVersion;

    /** 最近执行状态 */
    private JobStatus lastJobStatus;

    /** 最近执行结束时间 */
    private String lastJobEndTime;

    /** 下次扫描时间 */
    private String nextCronTime;

    /** 对比执行 Id */
    private String compareJobId;

    /** 是否有新增修改的表 */
    private Boolean hasIncrementChanges;

    /** 差异表数量 */
    private Integer diffTableNum;

    /** 差异分区数量 */
    private Integer diffPartitionNum;

    /** 差异节点数量 */
    private Integer diffNodeNum;

    /** 差异工作流数量 */
    private Integer diffWorkflowNum;

}
