package com.aliyun.migration.api.response.report.result.submit;

import com.aliyun.amp.plugin.annotation.AmpParam;
import lombok.Data;

/**
 * 提交工作流节点列表
 **/
@Data
public class GetBwmMigrationTaskWriterNodeListVO {

    /**
     * workflowId 实际的workflow的id
     */
    @AmpParam(description = "实际的workflow的id", example = "wf-12345")
    private String workflowId;

    /**
     * workflowName  workflow名称
     */
    @AmpParam(description = "workflow名称", example = "workflow_name")
    private String workflowName;

    /**
     * 节点id
     */
    @AmpParam(description = "节点id", example = "node-12345")
    private String taskNodeId;

    /**
     * 节点名称
     */
    @AmpParam(description = "节点名称", example = "task_node_name")
    private String taskNodeName;

    /**
     * 节点类型
     */
    @AmpParam(description = "节点类型", example = "hivecli")
    private String taskNodeType;

    /**
     * 数据库类型
     */
    @AmpParam(description = "数据库类型", example = "hive")
    private String dbType;

    /**
     * cron表达式
     */
    @AmpParam(description = "cron表达式", example = "* * * * *")
    private String taskNodeCron;

    /**
     * 脚本内容
     */
    @AmpParam(description = "脚本内容", example = "script_content")
    private String script;

    /**
     * 提交状态
     */
    @AmpParam(description = "按状态筛选：\n" +
            "WRT_INIT: 提交未开始\n" +
            "WRT_RUN: 提交中\n" +
            "WRT_SUCC: 提交全部成功\n" +
            "WRT_FAIL: 提交全部失败\n" +
            "WRT_PART_FAIL: 提交部分失败\n" +
            "DPY_SUCC: 发布成功\n" +
            "DPY_FAIL: 发布失败", example = "WRT_INIT")
    private String submitStatus;

    /**
     * 提交失败错误信息
     */
    @AmpParam(description = "提交失败错误信息", example = "提交失败")
    private String submitDetail;

    /**
     * 目标的工作流节点名称
     */
    @AmpParam(description = "目标的工作流节点名称", example = "target_workflow_node_name")
    private String targetTaskNodeName;

    /**
     * 目标端写入的工作流ID
     */
    @AmpParam(description = "目标端写入的工作流ID", example = "target_wf-12345")
    private String targetTaskNodeId;

    /**
     * 目标端节点类型
     */
    @AmpParam(description = "目标端节点类型", example = "odps")
    private String targetTaskNodeType;

    /**
     * 目标端数据库类型
     */
    @AmpParam(description = "目标端数据库类型", example = "odps")
    private String targetDbType;

    /**
     * 源端cron表达式
     */
    @AmpParam(description = "源端cron表达式", example = "00 00 00 * * ?")
    private String srcCron;

    /**
     * 目标端cron表达式
     */
    @AmpParam(description = "目标端cron表达式", example = "00 00 00 * * ?")
    private String tgtCron;
}
