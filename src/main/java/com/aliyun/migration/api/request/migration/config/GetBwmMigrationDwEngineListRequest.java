/*
 * Carries the two required inputs for listing engines in a DataWorks project; Lombok @Data
 * generates the accessors, equality and toString.
 */
package com.aliyun.migration.api.request.migration.config;

import com.aliyun.amp.plugin.annotation.AmpParam;
import lombok.Data;

import java.io.Serializable;

@Data
public class GetBwmMigrationDwEngineListRequest implements Serializable {
    @AmpParam(name = "datasourceId", required = "true", description = "数据源ID（仅限DataWorks）", example = "")
    private Long datasourceId;
    /**
     * Kept as a String, unlike the Long datasource ID.
     */
    @AmpParam(name = "dwProjectId", required = "true", description = "DataWorks项目ID", example = "")
    private String dwProjectId;
}
