/*
 * Holds six maps from String keys to String values, one per element kind: project, workflow, node,
 * function, resource and datasource. All fields start null, so init() or the matching setter must
 * run before a getter's map is read or filled. Setters store the caller's map by reference and
 * getters return the held map itself, so changes made through either side show up for every holder
 * of that map.
 */
package com.aliyun.migration.api.constant.report;

import java.util.HashMap;
import java.util.Map;

public class SrElementUuidMapping {
    private Map<String, String> projectUuidMapping;
    private Map<String, String> workflowUuidMapping;
    private Map<String, String> nodeUuidMapping;
    private Map<String, String> functionUuidMapping;
    private Map<String, String> resourceUuidMapping;
    private Map<String, String> datasourceUuidMapping;

    /**
     * Replaces all six maps with new empty HashMaps, dropping any entries or maps set earlier.
     */
    public void init(){
        projectUuidMapping = new HashMap<>();
        workflowUuidMapping = new HashMap<>();
        nodeUuidMapping = new HashMap<>();
        functionUuidMapping = new HashMap<>();
        resourceUuidMapping = new HashMap<>();
        datasourceUuidMapping = new HashMap<>();
    }

    /**
     * No copy is made, and null is accepted, which leaves the matching getter returning null.
     */
    public void setProjectUuidMapping(Map<String, String> projectUuidMapping) {
        this.projectUuidMapping = projectUuidMapping;
    }

    public void setWorkflowUuidMapping(final Map<String, String> workflowUuidMapping) {
        this.workflowUuidMapping = workflowUuidMapping;
    }

    public void setNodeUuidMapping(final Map<String, String> nodeUuidMapping) {
        this.nodeUuidMapping = nodeUuidMapping;
    }

    public void setFunctionUuidMapping(final Map<String, String> functionUuidMapping) {
        this.functionUuidMapping = functionUuidMapping;
    }

    public void setResourceUuidMapping(final Map<String, String> resourceUuidMapping) {
        this.resourceUuidMapping = resourceUuidMapping;
    }

    public void setDatasourceUuidMapping(final Map<String, String> datasourceUuidMapping) {
        this.datasourceUuidMapping = datasourceUuidMapping;
    }

    /**
     * Returns null if neither init() nor the setter has run.
     */
    public Map<String, String> getProjectUuidMapping() {
        return projectUuidMapping;
    }

    public Map<String, String> getWorkflowUuidMapping() {
        return workflowUuidMapping;
    }

    public Map<String, String> getNodeUuidMapping() {
        return nodeUuidMapping;
    }

    public Map<String, String> getFunctionUuidMapping() {
        return functionUuidMapping;
    }

    public Map<String, String> getResourceUuidMapping() {
        return resourceUuidMapping;
    }

    public Map<String, String> getDatasourceUuidMapping() {
        return datasourceUuidMapping;
    }
}
