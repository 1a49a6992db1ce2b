/*
 * Holds one row of a conversion instance list response, from instance key and name through source
 * scheduling info to conversion time, result and failure reason; Lombok @Data generates getters,
 * setters, equals, hashCode and toString.
 */
package com.aliyun.migration.api.response.migration.instance;

import com.aliyun.amp.plugin.annotation.AmpParam;
import lombok.Data;

@Data
public class GetBwmMigrationConversionInstanceListResponseBodyData {
    @AmpParam(description = "实例主键", example = "12345")
    private Long instanceId;

    @AmpParam(description = "实例名称", example = "instance-1")
    private String instanceName;

    @AmpParam(description = "源端调度源信息", example = "source-info")
    private String srcMetaInfo;

    @AmpParam(description = "源端元数据更新时间", example = "2023-01-01T00:00:00Z")
    private String srcMetaGmtUpdate;

    @AmpParam(description = "转换执行时间", example = "2023-01-01T00:00:00Z")
    private String gmtConvert;

    /**
     * The result is free text rather than an enum.
     */
    @AmpParam(description = "转换结果", example = "转换未开始")
    private String status;

    @AmpParam(description = "转换失败原因", example = "无")
    private String detail;
}
