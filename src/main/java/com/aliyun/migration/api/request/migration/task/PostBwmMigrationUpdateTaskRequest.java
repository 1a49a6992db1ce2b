/*
 * Carries the editable fields of an existing migration task: the name or ID that locates it, the
 * converter and writer plugin names, and a note. Unlike the create request, it has no data source
 * IDs and no checkParam.
 */
package com.aliyun.migration.api.request.migration.task;

import com.aliyun.amp.plugin.annotation.AmpParam;
import lombok.Data;

import java.io.Serializable;

/**
 * @Description: 更新迁移任务请求类
 */
@Data
public class PostBwmMigrationUpdateTaskRequest implements Serializable {
    @AmpParam(name = "taskName", required = "false", description = "任务名称")
    private String taskName;
    /**
     * Nothing in this class makes sure that taskId or taskName is set; both may be null.
     */
    @AmpParam(name = "taskId", required = "false", description = "任务ID，与taskName二选一必填")
    private String taskId;
    @AmpParam(name = "converterPluginName", required = "false", description = "转换插件ID，缺省时自动获取插件，自定义插件必填。")
    private String converterPluginName;
    @AmpParam(name = "writerPluginName", required = "false", description = "写入插件ID，缺省时自动获取插件，即定义插件必填。")
    private String writerPluginName;
    @AmpParam(name = "description", required = "false", description = "备注。")
    private String description;
}
