/*
 * Request parameters, each declared optional through AmpParam; Lombok @Data generates getters,
 * setters, equals, hashCode and toString for them.
 */
package com.aliyun.migration.api.request.migration.task;

import com.aliyun.amp.plugin.annotation.AmpParam;
import lombok.Data;

import java.io.Serializable;

@Data
public class GetBwmMigrationUpdateTaskRequest implements Serializable {

    @AmpParam(name = "taskName", required = "false", description = "任务名称")
    private String taskName;

    /**
     * Although it is marked optional by itself, its description says one of taskId and taskName
     * must be given.
     */
    @AmpParam(name = "taskId", required = "false", description = "任务ID，与taskName二选一必填")
    private String taskId;

    @AmpParam(name = "converterPluginName", required = "false", description = "转换插件ID，缺省时自动获取插件，自定义插件必填。")
    private String converterPluginName;

    @AmpParam(name = "writerPluginName", required = "false", description = "写入插件ID，缺省时自动获取插件，即定义插件必填。")
    private String writerPluginName;

    /**
     * Boxed Long, so an omitted project stays null rather than 0.
     */
    @AmpParam(name = "projectId", required = "false", description = "源端项目空间ID。")
    private Long projectId;

    @AmpParam(name = "description", required = "false", description = "备注。")
    private String description;
}
