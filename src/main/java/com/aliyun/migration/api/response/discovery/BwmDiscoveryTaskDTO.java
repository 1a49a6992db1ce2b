/*
 * Carries one data discovery (profiling) task as a flat response record. Lombok's @Data generates
 * the accessors, equals, hashCode and toString, and each @AmpParam supplies the name, description
 * and example that document the field. The class holds no logic. Status fields such as
 * profilingEnable, dcStatus, jobStatus and currentTaskStatus are small Byte codes whose meanings
 * are given only in their annotations. All times are preformatted strings rather than date types.
 */
package com.aliyun.migration.api.response.discovery;

import com.aliyun.amp.plugin.annotation.AmpParam;

import lombok.Data;

import java.util.List;

/**
 * 数据发现探查任务数据实体
 *
 */
@Data
public class BwmDiscoveryTaskDTO {

    /**
     * Numeric primary key of the scheduled discovery task; uuid below is a separate string
     * identifier and is not derived from it.
     */
    @AmpParam(name = "id",description = "调度探查任务主键id", example = "12345")
    private Long id;

    @AmpParam(name = "uuid",description = "调度探查任务uuid" , example = "12345")
    private String uuid;

    /**
     * 组件id
     */
    @AmpParam(name = "componentId",description = "组件id", example = "12345")
    private Long componentId;

    /**
     * 组件profile探查是否需要启动 0-停止 1-开启
     */
    @AmpParam(name = "profilingEnable",description = "探查任务启动状态,0:停止,1:启动", example = "1")
    private Byte profilingEnable;

    /**
     * 数据源连接性检测状态 0-未测试 ,1:连通正常,2:连通失败
     */
    @AmpParam(name = "dcStatus",description = "数据源连通状态,0:未测试,1:连通正常,2:连通失败,-1:不支持连通性测试", example = "1")
    private Byte dcStatus;

    /**
     * 最近一次探查任务批次号
     */
    @AmpParam(name = "lastBatchId",description = "最近一次探查任务批次号", example = "12345")
    private String lastBatchId;

    /**
     * 上一次探查执行任务id
     */
    @AmpParam(name = "lastTaskId",description = "最近一次探查实例任务id", example = "12345")
    private String lastTaskId;

    /**
     * 数据发现任务名称
     */
    @AmpParam(name = "jobName",description = "探查任务名称", example = "job_name")
    private String jobName;

    /**
     * 数据发现任务描述
     */
    @AmpParam(name = "jobDesc",description = "探查任务描述", example = "job_desc")
    private String jobDesc;

    /**
     * 任务创建时间
     */
    @AmpParam(name = "gmtCreate",description = "创建时间", example = "2021-01-01 00:00:00")
    private String gmtCreate;

    /**
     * 数据源名称
     */
    @AmpParam(name = "dcName",description = "组件名称", example = "dc_name")
    private String dcName;

    /**
     * 数据源类型
     */
    @AmpParam(name = "dcType",description = "组件类型", example = "MAXCOMPUTE")
    private String dcType;

    /**
     * 上次完成的task 执行结果
     */
    @AmpParam(name = "taskExecResult",description = "上次完成的task 执行结果", example = "1")
    private Byte taskExecResult;

    /**
     * 实例任务执行完成时间
     */
    @AmpParam(name = "taskFinishTime",description = "实例任务执行完成时间", example = "2021-01-01 00:00:00")
    private String taskFinishTime;

    /**
     * 任务状态 0:未通过连通性测试，1：待启动（连通性测试通过），2：已开启，
     */
    @AmpParam(name = "jobStatus",description = "任务状态 0:未通过连通性测试，1：待启动（连通性测试通过），2：已开启，", example = "1")
    private Byte jobStatus;

    /**
     * 探查数据库
     */
    @AmpParam(name = "profilingSchemaList",description = "探查数据库", example = "[\"schema1\",\"schema2\"]")
    private List<String> profilingSchemaList;

    /**
     * 当前作业执行状态
     */
    @AmpParam(name = "currentTaskStatus",description = "当前作业执行状态,1:运行中,2:运行完成,3:暂停,4:运行异常", example = "1")
    private Byte currentTaskStatus;

    /**
     * 下一次单元运行时间
     */
    @AmpParam(name = "nextCronTime",description = "下一次运行时间", example = "2021-01-01 00:00:00")
    private String nextCronTime;

    /**
     * Only two category values are documented: DATASET for a warehouse component and WORKFLOW for
     * a scheduling component.
     */
    @AmpParam(name = "dsCategoryType",description = "组件数据源分类，数仓:DATASET，调度:WORKFLOW", example = "DATASET")
    private String dsCategoryType;

    /**
     * Boxed Boolean, so null (no increment result set) is distinct from false.
     */
    @AmpParam(name = "hasIncrementChanges",description = "是否有增量变化", example = "true")
    private Boolean hasIncrementChanges;

    /**
     * The diff counters count incrementally changed tables, partitions, nodes and workflows; as
     * boxed Integers they may be null rather than zero when unset.
     */
    @AmpParam(name = "diffTableNum",description = "增量变化的表数量", example = "1")
    private Integer diffTableNum;

    @AmpParam(name = "diffPartitionNum",description = "增量变化的分区数量", example = "1")
    private Integer diffPartitionNum;

    @AmpParam(name = "diffNodeNum",description = "增量变化的node数量", example = "1")
    private Integer diffNodeNum;

    @AmpParam(name = "diffWorkflowNum",description = "增量变化的workflow数量", example = "1")
    private Integer diffWorkflowNum;

    /**
     * Held as a String although its example is the numeric "1", so any comparison against it must
     * be textual.
     */
    @AmpParam(name = "taskType",description = "任务类型", example = "1")
    private String taskType;


    /**
     * Free-text error detail; nothing in this class links it to taskExecResult or
     * currentTaskStatus, so readers check those codes separately.
     */
    @AmpParam(name = "errorMessage",description = "错误信息", example = "error_message")
    private String errorMessage;
}
