/*
 * Gathers the identifiers a preview query needs: datasource, task, project and two deprecated
 * UUIDs. The script and workflow list requests extend it. Nothing validates these fields on its
 * own, so callers must run checkParam before they use the ids.
 */
package com.aliyun.migration.api.request.report.preview;

import com.aliyun.amp.plugin.annotation.AmpParam;
import com.aliyun.migration.api.exception.BwmException;
import com.aliyun.migration.api.exception.BwmServiceErrorCode;
import lombok.Data;

import java.util.Objects;

@Data
public class BaseTaskPreviewRequest {


    @AmpParam(
            name = "datasourceId",
            required = "false",
            description = "探查数据源唯一标识"
    )
    private Long datasourceId;


    @AmpParam(
            name = "taskId",
            required = "false",
            description = "实例任务实例数据库主键"
    )
    private Long taskId;


    @Deprecated
    @AmpParam(
            name = "taskUuId",
            required = "false",
            description = "探查任务唯一标识"
    )
    private String taskUuId;

    @Deprecated
    @AmpParam(
            name = "instanceUuId",
            required = "false",
            description = "探查任务实例唯一标识"
    )
    private String instanceUuId;

    @AmpParam(
            name = "projectId",
            required = "false",
            description = "项目空间调度Id"
    )
    private String projectId;

    /**
     * Throws a BWM_PARAM_EMPTY error only when datasourceId and taskId are both null. Either one
     * alone passes, and taskUuId, instanceUuId and projectId are never checked.
     */
    public void checkParam() {
        if (Objects.isNull(datasourceId) && Objects.isNull(taskId)) {
            throw BwmException.asBwmException(BwmServiceErrorCode.BWM_PARAM_EMPTY, "datasourceId and taskId is null ");
        }
    }


}
