/*
 * Holds one file resource entry in a migration task writer's submit result. It pairs the source
 * resource's ID, name, type and path with its submit status, the failure text, and the name and ID
 * the resource has on the target side. Lombok @Data generates the getters, setters, equals,
 * hashCode and toString, while @AmpParam gives each field a description and an example.
 */
package com.aliyun.migration.api.response.report.result.submit;

import com.aliyun.amp.plugin.annotation.AmpParam;
import lombok.Data;

@Data
public class GetBwmMigrationTaskWriterFileResourceListVO {
    @AmpParam(description = "资源ID", example = "res-12345")
    private String resourceId;

    @AmpParam(description = "资源名称", example = "resource_name")
    private String resourceName;

    @AmpParam(description = "资源类型", example = "FILE")
    private String resourceType;

    @AmpParam(description = "文件路径", example = "/path/to/resource")
    private String path;

    /**
     * A plain String, so values outside the listed status codes are not rejected here.
     */
    @AmpParam(description = "按状态筛选：\n" +
            "WRT_INIT: 提交未开始\n" +
            "WRT_RUN: 提交中\n" +
            "WRT_SUCC: 提交全部成功\n" +
            "WRT_FAIL: 提交全部失败\n" +
            "WRT_PART_FAIL: 提交部分失败\n" +
            "DPY_SUCC: 发布成功\n" +
            "DPY_FAIL: 发布失败", example = "WRT_INIT")
    private String submitStatus;

    @AmpParam(description = "提交失败错误信息", example = "转换失败")
    private String submitDetail;

    @AmpParam(description = "目标的资源名称", example = "target_resource_name")
    private String targetResourceName;

    @AmpParam(description = "目标端写入资源ID", example = "target_res-12345")
    private String targetResourceId;
}
