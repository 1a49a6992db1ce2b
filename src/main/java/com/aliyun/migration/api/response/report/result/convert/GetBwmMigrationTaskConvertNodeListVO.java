/*
 * Holds one scheduler node in a migration task's conversion report, pairing the source node's ID,
 * workflow, cron and script with the conversion outcome and the converted node's fields, with
 * Lombok @Data generating accessors, equals, hashCode and toString.
 */
package com.aliyun.migration.api.response.report.result.convert;

import com.aliyun.amp.plugin.annotation.AmpParam;
import lombok.Data;

@Data
public class GetBwmMigrationTaskConvertNodeListVO {
    @AmpParam(description = "节点调度ID", example = "232131")
    private String nodeId;
    @AmpParam(description = "节点名称", example = "mysqlNode1")
    private String taskNodeName;
    @AmpParam(description = "节点类型", example = "SQL")
    private String taskNodeType;
    @AmpParam(description = "关联数据源类型", example = "MYSQL")
    private String dbType;
    @AmpParam(description = "所属Workflow名称（含路径）", example = "wf1")
    private String workflowName;
    @AmpParam(description = "调度定时Cron", example = "")
    private String taskNodeCron;
    @AmpParam(description = "节点脚本", example = "")
    private String script;
    /**
     * A free-text status, as the example (all converted successfully) shows; conversionDetail
     * carries the error text.
     */
    @AmpParam(description = "调度转换状态", example = "转换全部成功")
    private String conversionResult;
    @AmpParam(description = "调度转换错误信息", example = "")
    private String conversionDetail;
    /**
     * Fields from here on describe the converted node; the examples show the name can stay the
     * same while the type moves from SQL to MYSQL.
     */
    @AmpParam(description = "转换后节点名称", example = "mysqlNode1")
    private String targetTaskNodeName;
    @AmpParam(description = "转换后节点类型", example = "MYSQL")
    private String targetTaskNodeType;
    @AmpParam(description = "转换后关联数据源类型", example = "MYSQL")
    private String targetDbType;
    @AmpParam(description = "转换后节点脚本", example = "")
    private String targetScript;
}
