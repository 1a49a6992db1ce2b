/*
 * Groups a workflow project with its workflows, file and function resources, datasources, a file
 * path and a version string; Lombok generates accessors, equals, hashCode, toString, a builder,
 * and no-argument and all-argument constructors.
 */
package com.aliyun.migration.api;

import com.aliyun.migration.teleport.common.element.meta.workflow.Workflow;
import com.aliyun.migration.teleport.common.element.meta.workflow.WorkflowDatasource;
import com.aliyun.migration.teleport.common.element.meta.workflow.WorkflowFileResource;
import com.aliyun.migration.teleport.common.element.meta.workflow.WorkflowFunctionResource;
import com.aliyun.migration.teleport.common.element.meta.workflow.WorkflowProject;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class WorkflowProjectPackage {
    private WorkflowProject workflowProject;
    /**
     * A list the builder is not given stays null, so readers should check before iterating.
     */
    private List<Workflow> workflowList;
    private String filePath;
    private List<WorkflowFileResource> files;
    private List<WorkflowFunctionResource> functions;
    private List<WorkflowDatasource> datasources;
    private String version;
}
