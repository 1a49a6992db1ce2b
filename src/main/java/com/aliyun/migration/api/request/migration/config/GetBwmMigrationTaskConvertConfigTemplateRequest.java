/*
 * Describes a migration from a source scheduling engine to a target one, so that a matching
 * task-conversion config template can be looked up. All five fields are declared required and have
 * Lombok-generated accessors.
 */
package com.aliyun.migration.api.request.migration.config;

import com.aliyun.amp.plugin.annotation.AmpParam;
import lombok.Data;

import java.io.Serializable;

@Data
public class GetBwmMigrationTaskConvertConfigTemplateRequest implements Serializable {
    /**
     * Source and target are each an engine type paired with a version string.
     */
    @AmpParam(name = "sourceType", required = "true", description = "迁移源端调度引擎类型", example = "")
    private String sourceType;
    @AmpParam(name = "sourceVersion", required = "true", description = "迁移源端调度引擎版本", example = "")
    private String sourceVersion;
    @AmpParam(name = "targetType", required = "true", description = "目标端调度引擎类型", example = "DataWorks")
    private String targetType;
    @AmpParam(name = "targetVersion", required = "true", description = "目标端调度引擎版本号", example = "new_idea")
    private String targetVersion;
    /**
     * Its description says this picks the template by the target's main compute engine, as in the
     * example value.
     */
    @AmpParam(name = "targetEngineType", required = "true", description = "目标端主计算引擎类型，当前主要面向DataWorks+MAXCOMPUTE/HOLOGRES/EMR，该参数主要用于提供转换配置模版", example = "MAXCOMPUTE")
    private String targetEngineType;
}
