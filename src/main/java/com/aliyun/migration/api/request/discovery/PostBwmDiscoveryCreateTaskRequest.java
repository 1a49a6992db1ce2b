/*
 * Serializable request body for creating a discovery profiling task: a data source, scheduling
 * settings, metadata and schema selections, a name and a description. Jakarta validation
 * constraints apply to componentId, profilingType and jobName. Separately, each AmpParam
 * annotation declares a field's external name, required flag and description.
 */
package com.aliyun.migration.api.request.discovery;

import com.aliyun.amp.plugin.annotation.AmpParam;

import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class PostBwmDiscoveryCreateTaskRequest implements Serializable {

    /**
     * Optional in the AMP metadata and unconstrained, so a create request may omit it.
     */
    @AmpParam(name = "jobId", required = "false", description = "探查Job唯一标识。")
    private Long jobId;

    @NotNull(message = "数据源ID不能为空")
    @AmpParam(name = "componentId", required = "true", description = "")
    private Long componentId;

    @AmpParam(name = "profilingPermission", required = "false", description = "")
    private Byte profilingPermission;

    @NotNull(message = "调度类型不能为空")
    @AmpParam(name = "profilingType", required = "true", description = "调度类型")
    private Byte profilingType;

    @AmpParam(name = "profilingFlag", required = "true", description = "源端or目标端")
    private Byte profilingFlag;

    /**
     * The cron format of this string is not checked here.
     */
    @AmpParam(name = "profilingRule", required = "true", description = "cron表达式")
    private String profilingRule;

    @AmpParam(name = "metaIds", required = "false", description = "元数据信息")
    private List<String> metaIds;

    /**
     * NotEmpty rejects both null and an empty string, unlike the NotNull checks on the numeric
     * fields.
     */
    @NotEmpty(message = "探查任务名称不能为空")
    @AmpParam(name = "jobName", required = "true", description = "探查任务名称")
    private String jobName;

    @AmpParam(name = "jobDesc", required = "false", description = "探查任务描述")
    private String jobDesc;

    @AmpParam(name = "profilingSchemaList", required = "false", description = "探查数据库")
    private List<String> profilingSchemaList;

    @AmpParam(name = "pluginId", required = "false", description = "自定义插件名称")
    private String pluginId;
}
