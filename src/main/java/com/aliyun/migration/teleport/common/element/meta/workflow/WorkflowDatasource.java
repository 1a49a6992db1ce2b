/*
 * Plain Lombok data holder for a datasource, with a free-form map for extra properties.
 */
package com.aliyun.migration.teleport.common.element.meta.workflow;

import java.util.Map;

import lombok.Data;

@Data
public class WorkflowDatasource {
    private String datasourceId;
    private String name;
    private String type;
    private String version;
    private Map<String, Object> customProperties;
}
