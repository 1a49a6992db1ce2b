package com.aliyun.migration.api.response.report.preview;

import com.aliyun.amp.plugin.annotation.AmpParam;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 资源文件调度VO
 *
 */
@Data
@NoArgsConstructor
class GetBwmMigrationTaskPreviewFileResourceListVO {

    /**
     * 资源文件调度id
     */
    @AmpParam(description = "资源文件调度ID", example = "resource-id-1")
    private String id;

    /**
     * 资源文件名称(含路径）
     */
    @AmpParam(description = "资源文件名称（含路径）", example = "/path/to/resource-file")
    private String nameWithPath;

    /**
     * 类型
     */
    @AmpParam(description = "资源类型", example = "FILE_TYPE")
    private String resourceType;
}
