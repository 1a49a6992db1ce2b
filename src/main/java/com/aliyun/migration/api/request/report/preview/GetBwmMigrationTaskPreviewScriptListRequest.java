/*
 * Asks for one page of preview scripts and adds a run selector, a name filter and paging to the
 * inherited identifiers. Equality counts the inherited fields, but Java serialization skips them
 * because the base class is not Serializable.
 */
package com.aliyun.migration.api.request.report.preview;

import com.aliyun.amp.plugin.annotation.AmpParam;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

@Data
@EqualsAndHashCode(callSuper = true)
public class GetBwmMigrationTaskPreviewScriptListRequest extends BaseTaskPreviewRequest implements Serializable {

    /**
     * Null selects the most recent run.
     */
    @AmpParam(
            name = "jobId",
            required = "false",
            description = "探查实例唯一标识，不填写时默认获取最近一次的探查结果。"
    )
    private Long jobId;

    @AmpParam(
            name = "workflowNameOrNodeName",
            required = "false",
            description = "按工作流名称或节点名称筛选"
    )
    private String workflowNameOrNodeName;

    @AmpParam(
            name = "pageSize",
            required = "false",
            description = "分页大小，默认10"
    )
    private Integer pageSize;

    @AmpParam(
            name = "pageIndex",
            required = "false",
            description = "分页号，默认1"
    )
    private Integer pageIndex;
}
