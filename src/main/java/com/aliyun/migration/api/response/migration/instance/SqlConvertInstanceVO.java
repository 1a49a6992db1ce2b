/*
 * Response object for one instance's SQL conversion, holding its identity, source metadata,
 * conversion time, launched task ids, status and failure reason; Lombok builds accessors, equals,
 * hashCode and toString from the fields.
 */
package com.aliyun.migration.api.response.migration.instance;

import com.aliyun.amp.plugin.annotation.AmpParam;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

@Data
@ToString
@EqualsAndHashCode
public class SqlConvertInstanceVO {

    @AmpParam(description = "实例uuid", example = "12345")
    private String instanceId;

    @AmpParam(description = "实例名称", example = "instance-1")
    private String instanceName;

    @AmpParam(description = "源端调度源信息", example = "source-info")
    private String srcMetaInfo;

    /**
     * Times stay plain strings, so no parsing or time-zone handling happens here.
     */
    @AmpParam(description = "源端元数据更新时间", example ="2023-01-01T00:00:00Z")
    private String srcMetaGmtUpdate;

    @AmpParam(description = "转换执行时间", example = "2023-01-01T00:00:00Z")
    private String gmtConvert;

    /**
     * Generated equals uses List.equals, so the same ids in another order compare unequal.
     */
    @AmpParam(description = "发起的Sql转换任务Id", example = "[\"task1\", \"task2\"]")
    private List<String> sqlTransTaskIdList;

    @AmpParam(description = "转换结果", example = "转换未开始")
    private String status;

    @AmpParam(description = "转换失败原因", example = "无")
    private String detail;
}
