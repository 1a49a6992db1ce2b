/*
 * Holds one workflow row of a migration conversion report: its scheduling ID and name, the number
 * of task nodes inside it, the conversion result and error text, the name after conversion, and
 * its cron schedule.
 */
package com.aliyun.migration.api.response.report.result.convert;

import com.aliyun.amp.plugin.annotation.AmpParam;
import lombok.Data;

/**
 * Lombok generates the accessors, equals, hashCode and toString; the class is package-private.
 */
@Data
class GetBwmMigrationTaskConvertWorkflowListResponseBodyData {
    /**
     * Kept as a String even though the sample ID is numeric.
     */
    @AmpParam(description = "工作流调度ID", example = "21362187")
    private String workflowId;

    @AmpParam(description = "工作流名称", example = "wf1")
    private String workflowName;

    @AmpParam(description = "工作流内节点总数", example = "8")
    private Integer taskNodeCount;

    @AmpParam(description = "转换结果状态", example = "转换全部成功")
    private String conversionResult;

    @AmpParam(description = "转换报错信息", example = "")
    private String conversionDetail;

    @AmpParam(description = "转换后工作流名称", example = "wf1")
    private String targetWorkflowName;

    @AmpParam(description = "定时参数（Cron表达式）", example = "")
    private String cron;
}
