/*
 * Asks for one page of preview workflows, filtered by workflow name, on top of the inherited
 * identifiers that checkParam validates.
 */
package com.aliyun.migration.api.request.report.preview;

import com.aliyun.amp.plugin.annotation.AmpParam;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

@Data
@EqualsAndHashCode(callSuper = true)
public class GetBwmMigrationTaskPreviewWorkflowListRequest extends BaseTaskPreviewRequest implements Serializable {

    @AmpParam(
            name = "workflowName",
            required = "false",
            description = "按工作流名称筛选"
    )
    private String workflowName;

    /**
     * Both paging fields may be null; the stated defaults, size 10 and page 1, are not applied in
     * this class.
     */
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
