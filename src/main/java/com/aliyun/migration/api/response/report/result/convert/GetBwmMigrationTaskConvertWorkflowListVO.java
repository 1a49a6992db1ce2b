/*
 * Holds one row of a workflow conversion result: the workflow's scheduling ID and name, its node
 * count, the conversion outcome and any error text, the converted name and its cron schedule.
 */
package com.aliyun.migration.api.response.report.result.convert;

import com.aliyun.amp.plugin.annotation.AmpParam;
import lombok.Data;

@Data
public class GetBwmMigrationTaskConvertWorkflowListVO {

    /**
     * 工作流调度ID
     */
    @AmpParam(example = "21362187", description = "工作流调度ID")
    private String workflowId;

    /**
     * 工作流名称
     */
    @AmpParam(example = "wf1", description = "工作流名称")
    private String workflowName;

    /**
     * 工作流内节点总数
     */
    @AmpParam(example = "8", description = "工作流内节点总数")
    private Integer taskNodeCount;

    /**
     * 转换结果状态
     */
    @AmpParam(example = "转换全部成功", description = "转换结果状态")
    private String conversionResult;

    /**
     * 转换报错信息
     */
    @AmpParam(example = "", description = "转换报错信息")
    private String conversionDetail;

    /**
     * 转换后工作流名称
     */
    @AmpParam(example = "wf1", description = "转换后工作流名称")
    private String targetWorkflowName;

    /**
     * 定时参数（Cron表达式）
     */
    @AmpParam(example = "", description = "定时参数（Cron表达式）")
    private String cron;
}
