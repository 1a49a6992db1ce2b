/*
 * Lombok data holder for a file resource; the resource sheet exports its folder with a leading
 * slash.
 */
package com.aliyun.migration.teleport.common.element.meta.workflow;

import lombok.Data;

@Data
public class WorkflowFileResource {
    private String projectId;
    private String fileId;
    private String name;
    private String folder;
    private String fileType;
    private String path;
    private String description;
}
