package com.aliyun.migration.teleport.common.element.meta.workflow;

import java.util.Map;

import lombok.Data;

/**
 * One node of a workflow. customProperties holds "rawScriptParams", a List of the parameter names
 * found in the script, and runtimeResource holds the resource group and CU settings.
 */
@Data
public class WorkflowNode {
    private String projectId;
    private String workflowId;
    private String workflowName;
    private String nodeId;
    private String nodeName;
    /**
     * Id of the node on the target side, once it is written there.
     */
    private String tNodeId;
    private String owner;
    private String ownerType;
    private String categoryValue;
    private String description;
    private String nodeType;
    private String dbType;
    private String script;
    private String scriptPath;
    private Map<String, Object> paramMap;
    private Map<String, Object> customProperties;
    private Map<String, Object> runtimeResource;
    private WorkflowTrigger trigger;
    private InstanceMode instanceMode;
    private Recurrence state;
    private RerunMode rerunMode;
    private Integer rerunTimes;
    private Integer rerunInterval;
    private Integer timeout;
    private Integer priority;

    public enum InstanceMode {
        IMMEDIATELY,
        T_PLUS_1
    }

    public enum Recurrence {
        NORMAL,
        PAUSE,
        SKIP
    }

    public enum RerunMode {
        ALL_ALLOWED,
        ALL_DENIED,
        FAILURE_ALLOWED
    }
}
