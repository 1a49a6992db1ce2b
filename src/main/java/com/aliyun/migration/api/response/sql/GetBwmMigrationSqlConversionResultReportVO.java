/*
 * Holds one node's row in a SQL conversion result report: the node's scheduling ID, name, type
 * with database type, owning workflow and script, plus the conversion status, failure detail,
 * converted script and target script type. Lombok generates accessors, equals/hashCode and
 * toString over these fields, and each AmpParam gives the field a description and an example
 * value.
 */
package com.aliyun.migration.api.response.sql;

import com.aliyun.amp.plugin.annotation.AmpParam;
import com.aliyun.migration.api.enums.state.SqlTransInstanceStatusEnum;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
public class GetBwmMigrationSqlConversionResultReportVO {

    @AmpParam(description = "节点调度ID", example = "node-123")
    private String id;

    @AmpParam(description = "节点名称", example = "Node A")
    private String name;

    @AmpParam(description = "节点类型（含dbType）", example = "MYSQL")
    private String nodeTypeWithDbType;

    @AmpParam(description = "所属Workflow名称", example = "workflow")
    private String workflowName;

    @AmpParam(description = "节点脚本", example = "SELECT * FROM table")
    private String script;

    /**
     * Conversion status is held as SqlTransInstanceStatusEnum, not as free text; the documented
     * example value is SUCC.
     */
    @AmpParam(description = "SQL转换状态", example = "SUCC")
    private SqlTransInstanceStatusEnum sqlConversionResult;

    /**
     * Carries the failure information for the conversion, such as a syntax error message.
     */
    @AmpParam(description = "SQL转换失败信息", example = "语法错误")
    private String sqlConversionDetail;

    @AmpParam(description = "SQL转换输出脚本", example = "SELECT * FROM table")
    private String sqlConvertedScript;

    @AmpParam(description = "SQL转换后脚本类型", example = "MYSQL")
    private String sqlConversionTargetType;
}
