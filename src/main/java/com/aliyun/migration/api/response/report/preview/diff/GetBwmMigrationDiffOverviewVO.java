/*
 * Holds the summary of a scheduler migration diff preview: the migration task, the source and
 * target scheduling engine types and versions, the discovery run being compared, and change counts
 * between two discovery runs. Lombok @Data generates accessors, equals, hashCode and toString for
 * this class and both nested classes, and each @AmpParam gives the API a description and a sample
 * value.
 */
package com.aliyun.migration.api.response.report.preview.diff;

import com.aliyun.amp.plugin.annotation.AmpParam;

import lombok.Data;

@Data
public class GetBwmMigrationDiffOverviewVO {

    @AmpParam(description = "迁移任务id", example = "12345")
    private String taskId;

    @AmpParam(description = "迁移任务名称", example = "task-name")
    private String taskName;

    @AmpParam(description = "源端调度引擎类型", example = "SOURCE_TYPE")
    private String sourceType;

    @AmpParam(description = "源端调度引擎版本", example = "SOURCE_VERSION")
    private String sourceVersion;

    @AmpParam(description = "目标端调度引擎类型", example = "TARGET_TYPE")
    private String targetType;

    @AmpParam(description = "目标端调度引擎版本", example = "TARGET_VERSION")
    private String targetVersion;

    @AmpParam(description = "探查任务信息", example = "{}")
    private DiscoveryTaskInfo discoveryTaskInfo;

    @AmpParam(description = "Diff统计信息", example = "{}")
    private DiffTotal diffTotal;

    /**
     * Identifies the discovery job behind the diff: execTime is its latest run, and baseExecTime
     * is the earlier run it is compared against. Both are kept as timestamp strings.
     */
    @Data
    public static class DiscoveryTaskInfo {

        @AmpParam(description = "迁移源端调度数据源名称", example = "datasource-name")
        private String datasourceName;

        @AmpParam(description = "探查任务名称", example = "discovery-task-name")
        private String taskName;

        /**
         * Numeric database key of the discovery job, unlike the string taskId of the migration
         * task.
         */
        @AmpParam(description = "探查任务ID（数据库主键）", example = "12345")
        private Long jobId;

        @AmpParam(description = "最近探查执行时间", example = "2023-10-01T12:00:00Z")
        private String execTime;

        @AmpParam(description = "对比探查执行时间", example = "2023-10-01T12:00:00Z")
        private String baseExecTime;
    }

    /**
     * The counts are boxed Integer, so an unset count stays null rather than 0. Lineage relations
     * have only create and delete counts, with no modify count.
     */
    @Data
    public static class DiffTotal {

        @AmpParam(description = "新增工作流数量", example = "10")
        private Integer workflowCreate;

        @AmpParam(description = "删除工作流数量", example = "5")
        private Integer workflowDelete;

        @AmpParam(description = "工作流属性变更数量", example = "3")
        private Integer workflowModify;

        @AmpParam(description = "新增节点数量数量", example = "20")
        private Integer nodeCreate;

        @AmpParam(description = "删除节点数量数量", example = "15")
        private Integer nodeDelete;

        @AmpParam(description = "节点属性变更数量", example = "8")
        private Integer nodeModify;

        @AmpParam(description = "新增血缘数量", example = "50")
        private Integer relationCreate;

        @AmpParam(description = "删除血缘数量", example = "40")
        private Integer relationDelete;
    }
}
