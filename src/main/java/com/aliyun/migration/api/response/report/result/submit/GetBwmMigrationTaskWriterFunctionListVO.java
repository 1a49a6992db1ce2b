/*
 * Carries one function entry in a migration task writer's submit result. It links the source
 * function's ID, name and type to its submit status, the failure text, and the name and ID it
 * received on the target. Lombok @Data supplies the accessors and equality, and each @AmpParam
 * documents a field with an example.
 */
package com.aliyun.migration.api.response.report.result.submit;

import com.aliyun.amp.plugin.annotation.AmpParam;
import lombok.Data;

@Data
public class GetBwmMigrationTaskWriterFunctionListVO {
    @AmpParam(description = "函数ID", example = "func-12345")
    private String functionId;

    @AmpParam(description = "函数名称", example = "test_function")
    private String functionName;

    @AmpParam(description = "函数类型", example = "SQL")
    private String functionType;

    @AmpParam(description = "按状态筛选：\n" +
            "WRT_INIT: 提交未开始\n" +
            "WRT_RUN: 提交中\n" +
            "WRT_SUCC: 提交全部成功\n" +
            "WRT_FAIL: 提交全部失败\n" +
            "WRT_PART_FAIL: 提交部分失败\n" +
            "DPY_SUCC: 发布成功\n" +
            "DPY_FAIL: 发布失败", example = "WRT_INIT")
    private String submitStatus;

    /**
     * Its description ties it to failed submits, such as a conversion failure.
     */
    @AmpParam(description = "提交失败错误信息", example = "转换失败")
    private String submitDetail;

    @AmpParam(description = "目标函数名称", example = "target_test_function")
    private String targetFunctionName;

    @AmpParam(description = "目标端函数ID", example = "target_func-12345")
    private String targetFunctionId;
}
