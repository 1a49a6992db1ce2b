/*
 * Holds the configuration of a migration task as returned in a response body: workflow and node
 * filters, SQL dialect conversion settings per node type, two conversion configs kept as raw
 * strings, a merge mode and a list of submit settings. It is a plain Lombok data holder with no
 * logic of its own. The nested static classes are the shapes of its fields. Each nested class
 * carries its own Lombok annotations, because class-level Lombok annotations on the outer class do
 * not reach nested classes.
 */
package com.aliyun.migration.api.response.migration.config;

import com.aliyun.amp.plugin.annotation.AmpParam;
import com.aliyun.migration.api.enums.config.BlackWhiteTypeEnum;
import com.aliyun.migration.api.enums.config.FilterElementEnum;
import com.aliyun.migration.api.enums.config.FilterType;
import com.aliyun.migration.api.enums.config.MergeMode;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * Generated equals and hashCode compare every field, and list fields compare element by element in
 * order, so two configs with the same submit entries in a different order are unequal.
 */
@ToString
@Getter
@Setter
@EqualsAndHashCode
public class GetBwmMigrationTaskConfigResponseBodyData {

    /**
     * Declared here rather than among the imported config enums; a value such as MAXCOMPUTE is
     * carried by its constant name.
     */
    public static enum EngineType {
        MAXCOMPUTE,
        HOLOGRES,
        EMR;
    }

    /**
     * One engine binding inside a submit entry, pairing an engine type and instance name with two
     * resource group identifiers.
     */
    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public static class EngineDto {
        @AmpParam(name = "engineType", description = "计算引擎类型", example = "MAXCOMPUTE")
        private EngineType engineType;

        @AmpParam(name = "engineInstanceName", description = "计算引擎名称", example = "my_engine")
        private String engineInstanceName;

        @AmpParam(name = "resourceGroupIdentifier", description = "调度资源组ID", example = "rg1")
        private String resourceGroupIdentifier;

        @AmpParam(name = "diResourceGroupIdentifier", description = "集成资源组ID", example = "drg1")
        private String diResourceGroupIdentifier;
    }


    /**
     * The filter, merge and submit enum types are the enums.config types that
     * PostBwmMigrationTaskConfigUpdateRequest uses, so values read here can be sent back unchanged.
     * Changing those enums changes this response too.
     */
    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public static class FilterSetting {

        @AmpParam(name = "workflowFilterType", description = "Workflow过滤器类型：BLACK 黑名单，WHITE 白名单", example = "BLACK")
        private BlackWhiteTypeEnum workflowFilterType;

        @AmpParam(name = "workflowFilterProperty", description = "Workflow过滤器属性：ID 按ID过滤，NAME 按名称过滤", example = "NAME")
        private FilterElementEnum workflowFilterProperty;

        /**
         * Kept as one comma-separated string, so "wf1,wf2" stays a single value; nothing here
         * splits, trims or checks it against the filter property.
         */
        @AmpParam(name = "workflowFilterValue", description = "Workflow过滤器详情，以英文逗号分隔", example = "wf1,wf2")
        private String workflowFilterValue;

        @AmpParam(name = "nodeFilterType", description = "Node过滤器类型：BLACK 黑名单，WHITE 白名单", example = "BLACK")
        private BlackWhiteTypeEnum nodeFilterType;

        @AmpParam(name = "nodeFilterProperty", description = "Node过滤器属性：ID 按ID过滤，NAME 按名称过滤", example = "NAME")
        private FilterElementEnum nodeFilterProperty;

        @AmpParam(name = "nodeFilterValue", description = "Node过滤器详情，以英文逗号分隔", example = "node1,node2")
        private String nodeFilterValue;
    }

    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public static class SqlTransSetting {

        @AmpParam(name = "nodeType", description = "节点类型", example = "SQL")
        private String nodeType;

        @AmpParam(name = "dbType", description = "节点关联数据源类型", example = "HIVE")
        private String dbType;

        @AmpParam(name = "srcSqlType", description = "源端方言", example = "HIVE")
        private String srcSqlType;

        @AmpParam(name = "tgtSqlType", description = "目标端方言", example = "MAXCOMPUTE")
        private String tgtSqlType;

        /**
         * Marked not required with an empty example, so this field and globalParam may be null in
         * a returned entry.
         */
        @AmpParam(name = "tableMappingXlsOssPath", required = "false", description = "表映射Excel OSS路径", example = "")
        private String tableMappingXlsOssPath;

        @AmpParam(name = "globalParam", required = "false", description = "全局参数", example = "")
        private String globalParam;

    }

    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public static class MergeConfig {

        @AmpParam(name = "mergeMode", description = "Merge模式：SOURCE_OVERWRITE 忽略冲突，直接覆盖模式，RULES 基于属性判断选择性覆写，CUSTOM 通过冲突明细精细化确认覆写范围与方式", example = "SOURCE_OVERWRITE")
        private MergeMode mergeMode;

        /**
         * A raw string for attribute conflict handling; nothing in this class ties it to a
         * particular mergeMode value or parses it.
         */
        @AmpParam(name = "mergeRuleValue", description = "属性冲突处理设置", example = "")
        private String mergeRuleValue;
    }

    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public static class SubmitConfig {

        /**
         * A submit entry is keyed by this workspace ID and carries its own engine list and submit
         * filter, so several workspaces can be configured side by side.
         */
        @AmpParam(name = "projectId", description = "DataWorks工作空间ID", example = "12345")
        private Long projectId;

        @AmpParam(name = "engineDtos", description = "计算引擎实例配置", example = "")
        private List<EngineDto> engineDtos;

        @AmpParam(name = "submitFilterSetting", description = "提交对象范围设置", example = "")
        private SubmitFilterSetting submitFilterSetting;

        /**
         * Boxed types let this and the other flags be null when unset; the defaults named in the
         * descriptions (no auto deploy, QPS 5) are not applied by this class.
         */
        @AmpParam(name = "workflowAutoDeploy", description = "是否自动发布，默认不发布", example = "false")
        private Boolean workflowAutoDeploy;

        @AmpParam(name = "startImmediately", description = "是否立即开始执行（发布后立即生成实例/T+1生成实例）", example = "false")
        private Boolean startImmediately;

        @AmpParam(name = "qpsLimit", description = "QPS限制，默认5", example = "5")
        private Integer qpsLimit;

    }

    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public static class SubmitFilterSetting {
        /**
         * With DEFAULT no filterValue is implied; the other modes say whether filterValue lists
         * workflow or node IDs or names.
         */
        @AmpParam(name = "filterType", description = "提交范围圈选方式：DEFAULT 默认，WORKFLOW_ID 工作流ID，WORKFLOW_NAME 工作流名称，NODE_ID 节点ID，NODE_NAME 节点名称", example = "DEFAULT")
        private FilterType filterType;

        @AmpParam(name = "filterValue", description = "对象范围值，以英文逗号分隔", example = "value1,value2")
        private String filterValue;
    }

    @AmpParam(description = "过滤器设置", example = "")
    private FilterSetting filterSetting;

    @AmpParam(description = "批量sql转换设置", example = "")
    private List<SqlTransSetting> sqlTransSetting;

    /**
     * This and innerConvertConfig stay unparsed strings, with "{}" as the example shape.
     */
    @AmpParam(description = "mx转换配置", example = "{}")
    private String mxConvertConfig;

    @AmpParam(description = "lhm转换配置", example = "{}")
    private String innerConvertConfig;

    @AmpParam(description = "合并配置", example = "")
    private MergeConfig mergeConfig;

    @AmpParam(description = "提交设置", example = "")
    private List<SubmitConfig> submitConfig;
}
