/*
 * Command naming one profiling job by ID; validation rejects a null jobId.
 */
package com.aliyun.migration.api.request.discovery;

import jakarta.validation.constraints.NotNull;

import lombok.Data;

@Data
public class DataProfilingOperaCmd {

    @NotNull(message = "探查任务ID不能为空")
    private Long jobId;

}
