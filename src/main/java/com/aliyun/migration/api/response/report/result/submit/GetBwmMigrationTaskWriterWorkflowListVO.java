package com.aliyun.migration.api.response.report.result.submit;

import com.aliyun.amp.plugin.annotation.AmpParam;
import lombok.Data;

/**
 * 提交工作流列表
 **/
@Data
public class GetBwmMigrationTaskWriterWorkflowListVO {

    /**
     * 数据库主键ID
     */
    @AmpParam(description = "数据库主键id", example = "1")
    private Integer id;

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
     * cron表达式
     */
    @AmpParam(description = "cron表达式", example = "* * * * *")
    private String cron;

    /**
     * 节点个数
     */
    @AmpParam(description = "节点个数", example = "5")
    private Integer taskNodeCount;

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
     * 目标的工作流名称
     */
    @AmpParam(description = "目标的工作流名称", example = "target_workflow_name")
    private String targetWorkflowName;

    /**
     * 目标端写入的工作流ID
     */
    @AmpParam(description = "目标端写入的工作流ID", example = "target_wf-12345")
    private String targetWorkflowId;

}
