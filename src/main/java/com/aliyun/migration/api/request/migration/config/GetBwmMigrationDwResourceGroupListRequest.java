/*
 * Holds the single required input for listing DataWorks resource groups, with Lombok-generated
 * accessors.
 */
package com.aliyun.migration.api.request.migration.config;

import com.aliyun.amp.plugin.annotation.AmpParam;
import lombok.Data;

import java.io.Serializable;

@Data
public class GetBwmMigrationDwResourceGroupListRequest implements Serializable {
    /**
     * Declared required; its description restricts it to DataWorks data sources.
     */
    @AmpParam(name = "datasourceId", required = "true", description = "数据源ID（仅限DataWorks）", example = "")
    private Long datasourceId;
}
