/*
 * Holds the parameters for updating a migration task's configuration: the task ID, workflow and
 * node filters, SQL dialect conversion settings, two conversion-config strings, a merge mode,
 * per-workspace submit targets and a QPS limit. Each field's AmpParam annotation declares the
 * exposed parameter name and whether it is required. Object-typed fields also name the class to
 * document, and the list parameters are marked with style "json". Nested static classes model the
 * structured parts, with SubmitConfig nesting EngineDTO and SubmitFilterSetting. Nothing here
 * validates input or fills defaults.
 */
package com.aliyun.migration.api.request.migration.config;

import com.aliyun.amp.plugin.annotation.AmpParam;
import com.aliyun.migration.api.enums.EngineType;
import com.aliyun.migration.api.enums.config.BlackWhiteTypeEnum;
import com.aliyun.migration.api.enums.config.FilterElementEnum;
import com.aliyun.migration.api.enums.config.FilterType;
import com.aliyun.migration.api.enums.config.MergeMode;
import lombok.Data;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;

/**
 * Lombok's Data generates accessors, toString, equals and hashCode for the outer class only. The
 * nested classes get only getters and setters, so equality on the nested fields falls back to
 * Object identity.
 */
@Data
public class PostBwmMigrationTaskConfigUpdateRequest implements Serializable {
    @AmpParam(name = "taskId", required = "true", description = "迁移任务ID", example = "")
    private String taskId;
    /**
     * Optional as a whole, but its six fields are each declared required, so a caller sending a
     * filter setting must fill both the workflow half and the node half.
     */
    @AmpParam(name = "filterSetting", required = "false", description = "过滤器设置", className = "FilterSetting")
    private FilterSetting filterSetting;

    /**
     * One entry per node type and data-source type pairing. Each entry names the source and target
     * SQL dialects plus an optional table-mapping sheet and global parameters.
     */
    @AmpParam(name = "sqlTransSetting", required = "false", style = "json", description = "批量sql转换设置", className = "List<SqlTransSetting>")
    private List<SqlTransSetting> sqlTransSetting;
    /**
     * Both conversion configs travel as raw JSON text, shown as "{}" in the examples, and are not
     * parsed by this class.
     */
    @AmpParam(name = "mxConvertConfig", required = "false", description = "mx转换配置", example = "{}")
    private String mxConvertConfig;
    @AmpParam(name = "innerConvertConfig", required = "true", description = "lhm转换配置", example = "{}")
    private String innerConvertConfig;

    @AmpParam(name = "mergeConfig", required = "true", description = "", className = "MergeConfig")
    private MergeConfig mergeConfig;
    /**
     * A list, so one request can target several DataWorks workspaces, each with its own engines
     * and submit scope.
     */
    @AmpParam(name = "submitConfig", required = "true", style = "json", description = "提交设置", className = "List<SubmitConfig>")
    private List<SubmitConfig> submitConfig;
    /**
     * The description documents a default of 5, but this field has no initializer, so an omitted
     * value stays null here.
     */
    @AmpParam(name = "qpsLimit", required = "false", description = "QPS限制，默认5", example = "5")
    private Integer qpsLimit;

    @Getter
    @Setter
    public static class FilterSetting {
        @AmpParam(name = "workflowFilterType", required = "true", description = "Workflow过滤器类型", example = "BLACK")
        private BlackWhiteTypeEnum workflowFilterType;
        @AmpParam(name = "workflowFilterProperty", required = "true", description = "Workflow过滤器属性", example = "NAME")
        private FilterElementEnum workflowFilterProperty;
        /**
         * A single string holding several comma-separated values, for example "wf1,wf2". Splitting
         * is left to the reader of the request.
         */
        @AmpParam(name = "workflowFilterValue", required = "true", description = "Workflow过滤器详情，以英文逗号分隔", example = "wf1,wf2")
        private String workflowFilterValue;

        @AmpParam(name = "nodeFilterType", required = "true", description = "Node过滤器类型", example = "BLACK")
        private BlackWhiteTypeEnum nodeFilterType;
        @AmpParam(name = "nodeFilterProperty", required = "true", description = "Node过滤器属性", example = "NAME")
        private FilterElementEnum nodeFilterProperty;
        @AmpParam(name = "nodeFilterValue", required = "true", description = "Node过滤器详情，以英文逗号分隔", example = "node1,node2")
        private String nodeFilterValue;
    }

    @Getter
    @Setter
    public static class SqlTransSetting {
        @AmpParam(name = "nodeType", required = "true", description = "节点类型", example = "SQL")
        private String nodeType;
        @AmpParam(name = "dbType", required = "true", description = "节点关联数据源类型", example = "HIVE")
        private String dbType;

        @AmpParam(name = "srcSqlType", required = "true", description = "源端方言", example = "HIVE")
        private String srcSqlType;

        @AmpParam(name = "tgtSqlType", required = "true", description = "目标端方言", example = "MAXCOMPUTE")
        private String tgtSqlType;

        @AmpParam(name = "tableMappingXlsOssPath", required = "false", description = "表映射Excel OSS路径", example = "")
        private String tableMappingXlsOssPath;
        @AmpParam(name = "globalParam", required = "false", description = "全局参数", example = "")
        private String globalParam;
    }

    @Getter
    @Setter
    public static class MergeConfig {
        @AmpParam(name = "mergeMode", required = "true", description = "Merge模式", example = "SOURCE_OVERWRITE")
        private MergeMode mergeMode;
        @AmpParam(name = "mergeRuleValue", required = "false", description = "属性冲突处理设置", example = "")
        private String mergeRuleValue;
    }

    @Getter
    @Setter
    public static class SubmitConfig {
        @AmpParam(name = "projectId", required = "true", description = "DataWorks工作空间ID", example = "")
        private Long projectId;
        @AmpParam(name = "projectName", required = "true", description = "DataWorks工作空间名称", example = "")
        private String projectName;
        /**
         * Required list of engine instances for this workspace. The documented class name spells
         * the type differently from the Java class.
         */
        @AmpParam(name = "engineDtos", required = "true", style = "json", description = "计算引擎实例配置", className = "List<EngineDto>")
        private List<EngineDTO> engineDtos;
        @AmpParam(name = "submitFilterSetting", required = "true", description = "提交对象范围设置", className = "SubmitFilterSetting")
        private SubmitFilterSetting submitFilterSetting;
        /**
         * Both flags are optional Booleans, so null is possible alongside true and false. The
         * descriptions say auto-deploy defaults to off.
         */
        @AmpParam(name = "workflowAutoDeploy", required = "false", description = "是否自动发布，默认不发布", example = "false")
        private Boolean workflowAutoDeploy;
        @AmpParam(name = "startImmediately", required = "false", description = "是否立即开始执行（发布后立即生成实例/T+1生成实例）", example = "false")
        private Boolean startImmediately;
    }

    @Getter
    @Setter
    public static class EngineDTO {
        @AmpParam(name = "engineType", required = "true", description = "计算引擎类型", example = "MAXCOMPUTE")
        private EngineType engineType;
        @AmpParam(name = "engineInstanceName", required = "true", description = "计算引擎名称", example = "")
        private String engineInstanceName;
        @AmpParam(name = "resourceGroupIdentifier", required = "true", description = "调度资源组ID", example = "")
        private String resourceGroupIdentifier;
        @AmpParam(name = "diResourceGroupIdentifier", required = "false", description = "集成资源组ID", example = "")
        private String diResourceGroupIdentifier;
    }

    @Getter
    @Setter
    public static class SubmitFilterSetting {
        @AmpParam(name = "filterType", required = "true", description = "提交范围圈选方式", example = "DEFAULT")
        private FilterType filterType;
        @AmpParam(name = "filterValue", required = "false", description = "对象范围值，以英文逗号分隔", example = "")
        private String filterValue;
    }
}
