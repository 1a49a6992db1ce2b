/*
 * Holds one row of a merge instance list response, with the same field names and types as the
 * conversion row, and Lombok-generated accessors.
 */
package com.aliyun.migration.api.response.migration.instance;

import com.aliyun.amp.plugin.annotation.AmpParam;
import lombok.Data;

@Data
public class GetBwmMigrationMergeInstanceListResponseBodyData {
    @AmpParam(description = "实例主键", example = "12345")
    private Long instanceId;

    @AmpParam(description = "实例名称", example = "instance-1")
    private String instanceName;

    @AmpParam(description = "源端调度源信息", example = "source-info")
    private String srcMetaInfo;

    @AmpParam(description = "源端元数据更新时间", example = "2023-01-01T00:00:00Z")
    private String srcMetaGmtUpdate;

    /**
     * Despite the name gmtConvert, this holds the merge run time, kept as an unparsed string.
     */
    @AmpParam(description = "Merge执行时间", example = "2023-01-01T00:00:00Z")
    private String gmtConvert;

    @AmpParam(description = "Merge执行状态", example = "等待中")
    private String status;

    @AmpParam(description = "Merge失败原因", example = "无")
    private String detail;
}
