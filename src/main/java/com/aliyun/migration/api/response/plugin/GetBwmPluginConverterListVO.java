/*
 * Carries one plugin converter entry for a list response: its id and name, plus the scheduler
 * engine type and version on the source side and on the target side. It holds only data with
 * AmpParam description and example metadata.
 */
package com.aliyun.migration.api.response.plugin;

import com.aliyun.amp.plugin.annotation.AmpParam;
import lombok.Data;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString, so renaming a field also
 * renames the accessors that callers use.
 */
@Data
public class GetBwmPluginConverterListVO {

    /**
     * 插件id
     */
    @AmpParam(description = "插件id", example = "1")
    private Long id;

    /**
     * 插件名称
     */
    @AmpParam(description = "插件名称", example = "pluginName")
    private String name;

    /**
     * 源端调度引擎类型
     */
    @AmpParam(description = "源端调度引擎类型", example = "srcSchedulerType")
    private String srcScheduleType;

    /**
     * 源端调度引擎版本
     */
    @AmpParam(description = "源端调度引擎版本", example = "srcVersion")
    private String srcSchedulerVersion;

    /**
     * 目标端调度引擎类型
     */
    @AmpParam(description = "目标端调度引擎类型", example = "tgtSchedulerType")
    private String tgtScheduleType;

    /**
     * 目标端调度引擎版本
     */
    @AmpParam(description = "目标端调度引擎版本", example = "tgtVersion")
    private String tgtSchedulerVersion;
}
