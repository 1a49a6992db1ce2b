/*
 * Paging query for discovery tasks, optionally filtered by data source type and job name. The page
 * values may arrive null, so checkParam has to run before they are read.
 */
package com.aliyun.migration.api.request.discovery;

import com.aliyun.amp.plugin.annotation.AmpParam;

import lombok.Data;

import java.io.Serializable;

@Data
public class PostBwmDiscoveryTaskPageRequest implements Serializable {
    @AmpParam(name = "pageIndex", required = "false", description = "页号", example = "1")
    private Integer pageIndex;
    @AmpParam(name = "pageSize", required = "false", description = "页大小", example = "10")
    private Integer pageSize;
    @AmpParam(name = "dsType", required = "false", description = "数据源类型", example = "DolphinScheduler")
    private String dsType;
    @AmpParam(name = "jobName", required = "false", description = "任务名称", example = "test")
    private String jobName;

    /**
     * Fills in defaults and caps the size. A null index becomes 1 and a null size becomes 10. A
     * size of 250 becomes 100. An index below 1, or a zero or negative size, passes through
     * unchanged.
     */
    public void checkParam() {
        if (pageIndex == null) {
            pageIndex = 1;
        }
        if (pageSize == null) {
            pageSize = 10;
        }
        if (pageSize > 100) {
            pageSize = 100;
        }
    }
}
