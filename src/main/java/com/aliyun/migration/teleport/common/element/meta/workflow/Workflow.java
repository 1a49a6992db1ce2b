package com.aliyun.migration.teleport.common.element.meta.workflow;

import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * One workflow of a source or target project: its schedule triggers, its nodes and the relations
 * between them.
 */
@Data
public class Workflow {
    private String projectId;
    private String workflowId;
    private String workflowName;
    /**
     * Id of the workflow on the target side, once it is written there.
     */
    private String tWorkflowId;
    private String categoryValue;
    private String owner;
    private String ownerType;
    private String description;
    private Boolean isBusiness;
    private Map<String, Object> paramMap;
    private Map<String, Object> customProperties;
    private List<WorkflowTrigger> triggers;
    private List<WorkflowNode> workflowNodes;
    private List<RelationPackage> nodeRelations;
}
