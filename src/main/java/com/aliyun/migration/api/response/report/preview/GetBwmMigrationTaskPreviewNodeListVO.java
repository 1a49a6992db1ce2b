/*
 * Holds one node entry of a migration task preview: id, name, type with dbType, owning workflow
 * path, cron and script, plus the result of converting its SQL. The nested enum adds NONE beside
 * SUCC and FAIL, and both types are package-private.
 */
package com.aliyun.migration.api.response.report.preview;

import com.aliyun.amp.plugin.annotation.AmpParam;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 节点调度VO
 *
 */
@Data
@NoArgsConstructor
class GetBwmMigrationTaskPreviewNodeListVO {

    /** 转换状态 */
    enum SqlConversionResult { NONE,
        /** 转换成功 */
        SUCC,
        /** 转换失败 */
        FAIL, }


    /**
     * 节点调度ID
     */
    @AmpParam(description = "节点调度ID", example = "node-id-1")
    private String id;

    /**
     * 节点名称
     */
    @AmpParam(description = "节点名称", example = "节点1")
    private String name;

    /**
     * 节点类型（含dbType）
     */
    @AmpParam(description = "节点类型（含dbType）", example = "type-dbType")
    private String nodeTypeWithDbType;

    /**
     * 所属Workflow名称（含路径）
     */
    @AmpParam(description = "所属Workflow名称（含路径）", example = "/path/workflow-name")
    private String workflowNameWithPath;

    /**
     * 调度定时Cron
     */
    @AmpParam(description = "调度定时Cron", example = "* * * * *")
    private String cron;

    /**
     * 节点脚本
     */
    @AmpParam(description = "节点脚本", example = "script-content")
    private String script;

    /**
     * Starts as null, since the no-arg constructor sets no field.
     */
    @AmpParam(description = "SQL转换状态", example = "SUCC")
    private SqlConversionResult sqlConversionResult;

    /**
     * Failure message for the conversion, which its description ties to a failed status.
     */
    @AmpParam(description = "SQL转换失败信息", example = "转换失败原因")
    private String sqlConversionDetail;

    /**
     * Kept apart from script, so the original and the converted text can both be returned.
     */
    @AmpParam(description = "SQL转换输出脚本", example = "converted-script")
    private String sqlConvertedScript;

    /**
     * Type of the converted script, held separately from nodeTypeWithDbType.
     */
    @AmpParam(description = "SQL转换后脚本类型", example = "target-type")
    private String sqlConversionTargetType;
}
