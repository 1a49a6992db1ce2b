/*
 * Describes the lineage changes for one workflow in a diff preview: an overall change type for the
 * workflow, plus a list of per-relation changes, each with its own type and free-text detail.
 * Lombok @Data generates the accessors.
 */
package com.aliyun.migration.api.response.report.preview.diff;

import com.aliyun.amp.plugin.annotation.AmpParam;

import java.util.List;

import lombok.Data;

@Data
public class GetBwmMigrationRelationListVO {

    @AmpParam(description = "工作流调度ID", example = "workflow-id-1")
    private String workflowId;

    @AmpParam(description = "工作流名称", example = "workflow-name")
    private String workflowName;

    @AmpParam(description = "整体变更类型", example = "UPDATE")
    private String operatorType;

    @AmpParam(description = "变更类型列表", example = "[{}]")
    private List<RelationDiff> relationDiff;

    @Data
    public static class RelationDiff {

        /**
         * Per-relation change type, separate from the workflow-level operatorType, e.g. ADD inside
         * a workflow marked UPDATE.
         */
        @AmpParam(description = "变更类型", example = "ADD")
        private String operatorType;

        @AmpParam(description = "变更明细", example = "detail-info")
        private String detail;

    }
}
