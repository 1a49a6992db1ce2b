/*
 * Plain data holder for one written function in a migration task's submit result, linking the
 * source function to its target name and ID along with the submit status. Lombok's @Data supplies
 * accessors, equals, hashCode and toString, and @AmpParam documents each field.
 */
package com.aliyun.migration.api.response.report.result.submit;

import com.aliyun.amp.plugin.annotation.AmpParam;
import lombok.Data;

/**
 * 写入函数列表响应数据
 */
@Data
class GetBwmMigrationTaskWriterFunctionListResponseBodyData {
    @AmpParam(description = "数据库主键id", example = "1")
    private Integer id;

    @AmpParam(description = "函数ID", example = "func-12345")
    private String functionId;

    @AmpParam(description = "函数名称", example = "test_function")
    private String functionName;

    @AmpParam(description = "函数类型", example = "SQL")
    private String functionType;

    @AmpParam(description = "按状态筛选：\nWRT_INIT: 提交未开始\nWRT_RUN: 提交中\nWRT_SUCC: 提交全部成功\nWRT_FAIL: 提交全部失败\nWRT_PART_FAIL: 提交部分失败\nDPY_SUCC: 发布成功\nDPY_FAIL: 发布失败", example = "WRT_INIT")
    private String submitStatus;

    @AmpParam(description = "提交失败错误信息", example = "转换失败")
    private String submitDetail;

    @AmpParam(description = "目标函数名称", example = "target_test_function")
    private String targetFunctionName;

    @AmpParam(description = "目标端函数ID", example = "target_func-12345")
    private String targetFunctionId;

    public GetBwmMigrationTaskWriterFunctionListResponseBodyData() {
    }
}
