/*
 * Plain data holder for one written file resource in a migration task's submit result, pairing the
 * source resource with its target-side name and ID and the submit outcome. Lombok's @Data
 * generates getters, setters, equals, hashCode and toString, and each @AmpParam supplies the
 * documented description and example for a field.
 */
package com.aliyun.migration.api.response.report.result.submit;

import com.aliyun.amp.plugin.annotation.AmpParam;
import lombok.Data;

/**
 * 获取写入资源列表响应数据
 */
@Data
class GetBwmMigrationTaskWriterFileResourceListResponseBodyData {
    @AmpParam(description = "数据库主键id", example = "1")
    private Integer id;

    @AmpParam(description = "资源ID", example = "res-12345")
    private String resourceId;

    @AmpParam(description = "资源名称", example = "resource_name")
    private String resourceName;

    @AmpParam(description = "资源类型", example = "FILE")
    private String resourceType;

    @AmpParam(description = "文件路径", example = "/path/to/resource")
    private String path;

    /**
     * Stored as a plain String, so any of the listed codes, or any other text, is accepted without
     * checking.
     */
    @AmpParam(description = "按状态筛选：\nWRT_INIT: 提交未开始\nWRT_RUN: 提交中\nWRT_SUCC: 提交全部成功\nWRT_FAIL: 提交全部失败\nWRT_PART_FAIL: 提交部分失败\nDPY_SUCC: 发布成功\nDPY_FAIL: 发布失败", example = "WRT_INIT")
    private String submitStatus;

    @AmpParam(description = "提交失败错误信息", example = "转换失败")
    private String submitDetail;

    @AmpParam(description = "目标的资源名称", example = "target_resource_name")
    private String targetResourceName;

    @AmpParam(description = "目标端写入资源ID", example = "target_res-12345")
    private String targetResourceId;

    public GetBwmMigrationTaskWriterFileResourceListResponseBodyData() {
    }
}
