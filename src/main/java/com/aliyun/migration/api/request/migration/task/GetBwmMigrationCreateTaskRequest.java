/*
 * Holds the parameters for creating a migration task: the source and target scheduling data source
 * IDs, the project, an optional engine type, plugin names and note, and display-only type and
 * version fields. Lombok @Data generates the accessors, equals, hashCode and toString, and
 * checkParam is the one explicit validation in the class.
 */
package com.aliyun.migration.api.request.migration.task;

import com.aliyun.amp.plugin.annotation.AmpParam;
import com.aliyun.migration.api.exception.BwmException;
import com.aliyun.migration.api.exception.BwmServiceErrorCode;
import lombok.Data;

import java.io.Serializable;

/**
 * @Description: 创建迁移任务请求类
 */
@Data
public class GetBwmMigrationCreateTaskRequest implements Serializable {

    @AmpParam(name = "taskName", required = "true", description = "任务名称")
    private String taskName;
    @AmpParam(name = "srcDataSourceId", required = "true", description = "源端调度数据源ID。")
    private Long srcDataSourceId;
    @AmpParam(name = "tgtDataSourceId", required = "true", description = "目标端调度数据源ID。")
    private Long tgtDataSourceId;
    /**
     * Kept as a free-form string rather than an enum, so any value, such as MAXCOMPUTE, passes
     * through this class unchanged.
     */
    @AmpParam(name = "tgtEngineType", required = "false", description = "目标端主计算引擎类型，当前主要面向DataWorks+MAXCOMPUTE/HOLOGRES/EMR，该参数主要用于提供转换配置模版。", example = "MAXCOMPUTE")
    private String tgtEngineType;
    @AmpParam(name = "converterPluginName", required = "false", description = "转换插件ID，缺省时自动获取插件，自定义插件必填。")
    private String converterPluginName;
    @AmpParam(name = "writerPluginName", required = "false", description = "写入插件ID，缺省时自动获取插件，即定义插件必填。")
    private String writerPluginName;
    @AmpParam(name = "projectId", required = "true", description = "源端项目空间ID。")
    private String projectId;
    @AmpParam(name = "description", required = "false", description = "备注。")
    private String description;
    @AmpParam(name = "sourceType", required = "false", description = "源端调度类型类型（仅用于前端回显，不产生任何作用）")
    private String sourceType;
    @AmpParam(name = "sourceVersion", required = "false", description = "源端调度引擎版本（仅用于前端回显，不产生任何作用）")
    private String sourceVersion;
    @AmpParam(name = "targetType", required = "false", description = "目标端调度类型类型（仅用于前端回显，不产生任何作用）")
    private String targetType;
    @AmpParam(name = "targetVersion", required = "false", description = "目标端调度引擎版本（仅用于前端回显，不产生任何作用）")
    private String targetVersion;

    /**
     * Throws rather than returning a flag, so a null source or target ID rejects the request with
     * a BwmException carrying BWM_PARAM_EMPTY, while a valid request returns silently.
     */
    public void checkParam() {
        // Only these two IDs are tested; all other fields, including those annotated as required,
        // are left as given.
        if (srcDataSourceId == null || tgtDataSourceId == null) {
            throw BwmException.asBwmException(BwmServiceErrorCode.BWM_PARAM_EMPTY, "srcDataSourceId or tgtDataSourceId is null");
        }
    }
}
