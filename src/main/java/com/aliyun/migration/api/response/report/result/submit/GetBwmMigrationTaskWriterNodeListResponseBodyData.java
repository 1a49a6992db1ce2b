/*
 * Plain data holder for one written scheduling node in a migration task's submit result: its
 * workflow, node, cron expression and script on the source side, the submit status and detail, and
 * the target-side node name and ID. Lombok's @Data generates accessors, equals, hashCode and
 * toString, and @AmpParam records each field's description and example.
 */
package com.aliyun.migration.api.response.report.result.submit;

import com.aliyun.amp.plugin.annotation.AmpParam;
import lombok.Data;

/**
 * 获取写入节点列表响应数据
 */
@Data
class GetBwmMigrationTaskWriterNodeListResponseBodyData {

    @AmpParam(description = "数据库主键id", example = "1")
    private Integer id;

    @AmpParam(description = "实际的workflow的id",example = "wf-12345")
    private String workflowId;

    @AmpParam(description = "workflow名称",example = "workflow_name")
    private String workflowname;

    @AmpParam(description = "节点id",example = "node-12345")
    private String taskNodeId;

    @AmpParam(description = "节点名称",example = "task_node_name")
    private String taskNodeName;

    @AmpParam(description = "cron表达式",example = "* * * * *")
    private String cron;

    @AmpParam(description = "脚本内容",example = "script_content")
    private String script;

    /**
     * Uses the same status codes as the resource and function records, held as a String that is
     * not checked against them.
     */
    @AmpParam(description = "按状态筛选：\nWRT_INIT: 提交未开始\nWRT_RUN: 提交中\nWRT_SUCC: 提交全部成功\nWRT_FAIL: 提交全部失败\nWRT_PART_FAIL: 提交部分失败\nDPY_SUCC: 发布成功\nDPY_FAIL: 发布失败", example = "WRT_INIT")
    private String submitStatus;

    @AmpParam(description = "提交失败错误信息",example = "提交失败")
    private String submitDetail;

    @AmpParam(description = "目标的工作流名称",example = "target_workflow_name")
    private String targetTaskNodeName;

    @AmpParam(description = "目标端写入的工作流ID",example= "target_wf-12345")
    private String targetTaskNodeId;

    public GetBwmMigrationTaskWriterNodeListResponseBodyData() {
    }
}
