/*
 * Holds one conversion overview of a scheduling migration task as plain string and count fields,
 * with no logic of its own. Each field carries an AmpParam annotation giving a Chinese description
 * and a sample value.
 */
package com.aliyun.migration.api.response.report.result.convert;

import com.aliyun.amp.plugin.annotation.AmpParam;
import lombok.Data;

@Data
public class GetBwmMigrationTaskConvertProjectOverviewVO {

    @AmpParam(description = "实例ID",example = "21")
    private String instanceId;

    @AmpParam(description = "迁移任务名称",example = "MigrationTest")
    private String taskName;

    @AmpParam(description = "源端调度数据源类型",example = "DolphinScheduler")
    private String sourceType;

    @AmpParam(description = "源端调度数据源版本",example = "3.2.0")
    private String sourceVersion;

    @AmpParam(description = "目标端调度数据源类型",example = "DataWorks")
    private String targetType;

    @AmpParam(description = "目标端调度数据源版本",example = "new_idea")
    private String targetVersion;

    @AmpParam(description = "源端元数据信息",example = "DsSource")
    private String sourceMetaInfo;

    /**
     * Both timestamps are kept as unparsed strings, and their sample formats differ: this one uses
     * a space, while gmtConversion uses an ISO "T" separator.
     */
    @AmpParam(description = "元数据更新时间",example = "2025-06-19 13:50:34")
    private String gmtUpdate;

    @AmpParam(description = "转换时间",example = "2025-07-10T09:34:23")
    private String gmtConversion;

    @AmpParam(description = "转换状态",example = "转换全部成功")
    private String conversionStatus;

    /**
     * Counts are boxed Integers, so an unset count is null rather than 0 and callers must check
     * before unboxing.
     */
    @AmpParam(description = "源端工作流总数",example = "13")
    private Integer sourceWorkflowTotal;

    /**
     * In the samples, 3 workflows succeeded and 0 failed, which sums to this target total of 3,
     * not to the source total of 13; nothing here enforces either sum.
     */
    @AmpParam(description = "转换结果工作流总数",example = "3")
    private Integer targetWorkflowTotal;

    @AmpParam(description = "工作流转换成功数量",example = "3")
    private Integer workflowSuccess;

    @AmpParam(description = "工作流转换失败数量",example = "0")
    private Integer workflowFailure;

    @AmpParam(description = "源端节点总数",example = "42")
    private Integer sourceTaskNodeTotal;

    @AmpParam(description = "转换结果节点总数",example = "15")
    private Integer targetTaskNodeTotal;

    @AmpParam(description = "节点转换成功数量",example = "11")
    private Integer taskNodeSuccess;

    @AmpParam(description = "节点转换失败数量",example = "0")
    private Integer taskNodeFailure;

    @AmpParam(description = "源端资源文件总数",example = "24")
    private Integer sourceResourceTotal;

    @AmpParam(description = "转换结果资源文件总数",example = "0")
    private Integer targetResourceTotal;

    @AmpParam(description = "资源文件转换成功数量",example = "0")
    private Integer resourceSuccess;

    @AmpParam(description = "资源文件转换失败数量",example = "0")
    private Integer resourceFailure;

    @AmpParam(description = "源端UDF总数",example = "0")
    private Integer sourceUdfTotal;

    @AmpParam(description = "转换结果UDF总数",example = "0")
    private Integer targetUdfTotal;
    @AmpParam(description = "UDF转换成功数量",example = "0")
    private Integer udfSuccess;
    @AmpParam(description = "UDF转换失败数量",example = "0")
    private Integer udfFailure;
    /**
     * Data sources carry only a total, with no target, success or failure counts.
     */
    @AmpParam(description = "数据源总数",example = "0")
    private Integer datasourceTotal;

}
