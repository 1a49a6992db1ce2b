/*
 * Carries the task IDs to delete in one request; Lombok @Data generates its accessors.
 */
package com.aliyun.migration.api.request.migration.task;

import com.aliyun.amp.plugin.annotation.AmpParam;
import lombok.Data;

import java.util.List;

/**
 * @Description: 删除迁移任务请求类
 */
@Data
public class PostBwmMigrationDeleteTaskRequest {

    @AmpParam(name = "taskIdList", required = "true", description = "任务id列表")
    private List<String> taskIdList;
}
