package com.aliyun.migration.api.response.migration.instance;

import com.aliyun.amp.plugin.annotation.AmpParam;
import lombok.Data;

/**
 * Merge实例信息。
 */
@Data
public class MergeInstanceVO {

    /**
     * 实例uuid.
     */
    @AmpParam(description = "实例uuid", example = "12345")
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
     * Merge执行时间.
     */
    @AmpParam(description = "Merge执行时间", example = "2023-01-01T00:00:00Z")
    private String gmtConvert;

    /**
     * Merge执行状态.
     */
    @AmpParam(description = "Merge执行状态", example = "等待中")
    private String status;

    /**
     * Merge失败原因.
     */
    @AmpParam(description = "Merge失败原因", example = "无")
    private String detail;
}
