/*
 * Holds one row of a migration task's conversion report for a resource file: its source path and
 * type, the conversion outcome, and the converted path and type, with Lombok @Data generating
 * accessors, equals, hashCode and toString.
 */
package com.aliyun.migration.api.response.report.result.convert;

import com.aliyun.amp.plugin.annotation.AmpParam;
import lombok.Data;

@Data
public class GetBwmMigrationTaskConvertFileResourceListVO {
    @AmpParam(description = "资源文件调度ID", example = "")
    private String id;
    @AmpParam(description = "资源文件名称（含路径）", example = "")
    private String nameWithPath;
    @AmpParam(description = "资源类型", example = "")
    private String resourceType;
    /**
     * A free-text status, as the example value (all converted successfully) shows, not an enum
     * code.
     */
    @AmpParam(description = "调度转换状态", example = "转换全部成功")
    private String conversionResult;
    @AmpParam(description = "调度转换错误信息", example = "")
    private String conversionDetail;
    @AmpParam(description = "转换后资源文件名称（含路径）", example = "")
    private String targetNameWithPath;
    @AmpParam(description = "转换后资源文件类型", example = "")
    private String targetResourceType;
}
