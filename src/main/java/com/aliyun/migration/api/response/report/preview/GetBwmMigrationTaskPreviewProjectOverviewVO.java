package com.aliyun.migration.api.response.report.preview;

import com.aliyun.amp.plugin.annotation.AmpParam;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 项目空间调度VO
 *
 */
@Data
@NoArgsConstructor
class GetBwmMigrationTaskPreviewProjectOverviewVO {

    /**
     * 项目空间调度id
     */
    @AmpParam(description = "项目空间调度ID", example = "project-id-1")
    private String id;

    /**
     * 项目空间名称
     */
    @AmpParam(description = "项目空间名称", example = "项目空间1")
    private String name;

    /**
     * 工作流总数
     */
    @AmpParam(description = "工作流总数", example = "10")
    private Integer workflowTotal;

    /**
     * 节点总数
     */
    @AmpParam(description = "节点总数", example = "20")
    private Integer nodeTotal;

    /**
     * 资源文件总数
     */
    @AmpParam(description = "资源文件总数", example = "30")
    private Integer resourceTotal;

    /**
     * udf总数
     */
    @AmpParam(description = "UDF总数", example = "40")
    private Integer udfTotal;

    /**
     * 调度引擎绑定数据源总数
     */
    @AmpParam(description = "调度引擎绑定数据源总数", example = "50")
    private Integer datasourceTotal;
}
