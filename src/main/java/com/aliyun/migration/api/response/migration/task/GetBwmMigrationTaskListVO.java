/*
 * Describes one migration task in a task list: its id and name, the source and target engine
 * types, the discovery task it came from, and its stages, each with a status and progress. Lombok
 * builds the accessors, so the class holds only fields and two nested types.
 */
package com.aliyun.migration.api.response.migration.task;

import com.aliyun.amp.plugin.annotation.AmpParam;
import com.aliyun.migration.api.enums.state.TaskInstanceStatusType;
import lombok.Data;

import java.util.List;

@Data
public class GetBwmMigrationTaskListVO {

    @AmpParam(description = "迁移任务id", example = "12345")
    private String taskId;

    @AmpParam(description = "迁移任务名称", example = "Task1")
    private String taskName;

    @AmpParam(description = "源端调度引擎类型", example = "MaxCompute")
    private String srcDataSourceType;

    @AmpParam(description = "目标端调度引擎类型", example = "Hologres")
    private String tgtDataSourceType;

    /**
     * Has no initializer, so it stays null until a setter assigns it.
     */
    @AmpParam(description = "探查任务基本信息")
    private DiscoveryTaskInfo discoveryTaskInfo;

    /**
     * Also null until set, which is distinct from an empty list of stages.
     */
    @AmpParam(description = "迁移阶段信息")
    private List<Step> steps;

    @Data
    public static class DiscoveryTaskInfo {
        /**
         * Boxed Long, so an unset id is null rather than zero.
         */
        @AmpParam(description = "探查任务id（数据库主键）", example = "34132412332")
        private Long jobId;

        @AmpParam(description = "探查任务UuId", example = "34132412332")
        private String taskUuid;

        @AmpParam(description = "探查任务实例（数据库主键）", example = "34132412332")
        private Long taskInstanceId;

        @AmpParam(description = "迁移源端调度数据源名称", example = "SourceDS1")
        private String dataSourceName;

        @AmpParam(description = "探查任务名称", example = "DiscoveryTask1")
        private String taskName;

        /**
         * Boxed Boolean gives three states: true, false, or null when never set.
         */
        @AmpParam(description = "是否存在增量变化", example = "true")
        private Boolean diffExisted;

    }

    @Data
    public static class Step {

        @AmpParam(description = "实例ID")
        private String instanceId;

        @AmpParam(description = "迁移阶段名称：Reader，Converter，SqlTrans，Merge，Modify，Writer，Deploy")
        private String stepType;

        @AmpParam(description = "描述信息，与迁移阶段名称一一对应：Reader：调度元信息探查，Converter：DAG迁移，Converter：SQL转换，Merge：冲突判断与信息合并\nReader（读取目标端）->冲突判断->信息合并，Writer：写入至目标端，完成迁移")
        private String stepTypeDescription;

        /**
         * Typed as the enum, so only its constants or null can be stored.
         */
        @AmpParam(description = "状态，见com.aliyun.migration.api.enums.TaskInstanceStatusType")
        private TaskInstanceStatusType status;

        /**
         * Progress is text carrying its own percent sign, not a number.
         */
        @AmpParam(description = "运行进度", example = "50%")
        private String execPercent;

        @AmpParam(description = "错误信息", example = "无")
        private String message;

        /**
         * Kept as text rather than a date-time type, so no format is enforced here.
         */
        @AmpParam(description = "转换时间", example = "2023-10-01 12:00:00")
        private String execTime;
    }

}
