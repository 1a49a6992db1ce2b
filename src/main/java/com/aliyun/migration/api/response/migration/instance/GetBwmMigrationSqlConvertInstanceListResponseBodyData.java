/*
 * Holds one row of a SQL conversion instance list response: the conversion row fields plus the IDs
 * of SQL translation tasks started for the instance, with Lombok @Data generating accessors,
 * equals, hashCode and toString.
 */
package com.aliyun.migration.api.response.migration.instance;

import com.aliyun.amp.plugin.annotation.AmpParam;
import lombok.Data;

import java.util.List;

@Data
public class GetBwmMigrationSqlConvertInstanceListResponseBodyData {
    @AmpParam(description = "实例主键", example = "12345")
    private Long instanceId;

    @AmpParam(description = "实例名称", example = "instance-1")
    private String instanceName;

    @AmpParam(description = "源端调度源信息", example = "source-info")
    private String srcMetaInfo;

    @AmpParam(description = "源端元数据更新时间", example = "2023-01-01T00:00:00Z")
    private String srcMetaGmtUpdate;

    @AmpParam(description = "转换执行时间", example = "2023-01-01T00:00:00Z")
    private String gmtConvert;

    @AmpParam(description = "发起的Sql转换任务Id", example = "[\"task1\", \"task2\"]")
    private List<String> sqlTransTaskIdList;

    @AmpParam(description = "转换结果", example = "转换未开始")
    private String status;

    @AmpParam(description = "转换失败原因", example = "无")
    private String detail;
}
