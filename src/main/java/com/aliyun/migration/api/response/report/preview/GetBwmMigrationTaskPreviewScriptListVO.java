/*
 * Holds one row of a migration task's script preview: the node and workflow the script belongs to,
 * its original text and type, and the outcome of SQL conversion with its output. Lombok's @Data
 * generates accessors, equals, hashCode and toString, and each field's annotation supplies a
 * description and example value.
 */
package com.aliyun.migration.api.response.report.preview;

import com.aliyun.amp.plugin.annotation.AmpParam;
import lombok.Data;

@Data
class GetBwmMigrationTaskPreviewScriptListVO {

    @AmpParam(description = "脚本Id", example = "1234567890")
    private Long scriptId;
    @AmpParam(description = "节点调度ID", example = "node-id-1")
    private String nodeId;
    @AmpParam(description = "节点名称", example = "节点1")
    private String nodeName;
    @AmpParam(description = "所属Workflow名称（含路径）", example = "/path/workflow-name")
    private String workflowNameWithPath;
    @AmpParam(description = "脚本类型", example = "type1")
    private String scriptType;
    @AmpParam(description = "节点脚本", example = "script-content")
    private String script;

    @AmpParam(description = "SQL转换状态", example = "SUCC")
    private SqlConversionResult sqlConversionResult;
    @AmpParam(description = "SQL转换失败信息", example = "转换失败原因")
    private String sqlConversionDetail;
    @AmpParam(description = "SQL转换输出脚本", example = "converted-script")
    private String sqlConvertedScript;
    @AmpParam(description = "SQL转换后脚本类型", example = "target-type")
    private String sqlConversionTargetType;

    /**
     * The enum has no access modifier, so only code in this package can name it directly.
     */
    enum SqlConversionResult {
        NONE, SUCC, FAIL
    }
}
