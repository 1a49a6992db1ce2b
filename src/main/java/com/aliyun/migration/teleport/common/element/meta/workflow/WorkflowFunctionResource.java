/*
 * Lombok data holder for a function, with descriptive texts and optional embedded code.
 */
package com.aliyun.migration.teleport.common.element.meta.workflow;

import java.util.List;

import lombok.Data;

@Data
public class WorkflowFunctionResource {
    private String functionId;
    private String projectId;
    private String name;
    private String script;
    private String type;
    private String className;
    private String runtimeResource;
    /**
     * Stored as a list of names; the function sheet test expects it in the SR record unchanged as
     * a list, not joined into text.
     */
    private List<String> fileResources;
    private String armResource;
    private String usageDescription;
    private String argumentsDescription;
    private String returnValueDescription;
    private String usageExample;
    private String embeddedCodeType;
    private String embeddedResourceType;
    private String embeddedCode;
}
