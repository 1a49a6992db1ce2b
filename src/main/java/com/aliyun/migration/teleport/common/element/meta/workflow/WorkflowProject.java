/*
 * Lombok data holder for a project's id, name and description.
 */
package com.aliyun.migration.teleport.common.element.meta.workflow;

import lombok.Data;

@Data
public class WorkflowProject {
    private String projectId;
    private String name;
    private String description;
}
