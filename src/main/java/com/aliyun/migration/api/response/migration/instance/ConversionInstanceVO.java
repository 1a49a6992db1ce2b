package com.aliyun.migration.api.response.migration.instance;

import com.aliyun.amp.plugin.annotation.AmpParam;
import lombok.Data;

/**
 * 转换工作流实例信息.
 */
@Data
public class ConversionInstanceVO {

    /**
     * 实例Uuid.
     */
    @AmpParam(description = "实例Uuid", example = "12345")
    private String instanceId;

    /**
     * 实例名称.
     */
    @AmpParam(description = "实例名称", example = "instance-1")
    private String instanceName;

    /**
     * 源端调度元信息.
     */
    @AmpParam(description = "源端调度源信息", example = "source-info")
    private String srcMetaInfo;

    /**
     * 源端元数据更新时间.
     */
    @AmpParam(description = "源端元数据更新时间", example = "2023-01-01T00:00:00Z")
    private String srcMetaGmtUpdate;

    /**
     * 转换执行时间.
     */
    @AmpParam(description = "转换执行时间", example = "2023-01-01T00:00:00Z")
    private String gmtConvert;

    /**
     * 转换结果.
     */
    @AmpParam(description = "转换结果", example = "转换未开始")
    private String status;

    /**
     * 转换失败原因.
     */
    @AmpParam(description = "转换失败原因", example = "无")
    private String detail;
}
