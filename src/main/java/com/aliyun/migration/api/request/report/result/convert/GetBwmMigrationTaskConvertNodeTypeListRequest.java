/*
 * Holds the parameters of a query for the node types of one conversion instance, with metaType
 * choosing the side before or after conversion.
 */
package com.aliyun.migration.api.request.report.result.convert;

import com.aliyun.amp.plugin.annotation.AmpParam;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * Both fields are annotated as required, and the class only stores them.
 */
@EqualsAndHashCode
@ToString
@Getter
@Setter
public class GetBwmMigrationTaskConvertNodeTypeListRequest implements Serializable {
    /**
     * 转换实例唯一标识
     */
    @AmpParam(name = "instanceId", required = "true", description = "转换实例唯一标识")
    private String instanceId;

    /**
     * 获取转换前的NodeTypeList或转换后的NodeTypeList，可选值：
     * SOURCE：源端
     * TARGET：目标端
     */
    @AmpParam(name = "metaType", required = "true", description = "获取转换前的NodeTypeList或转换后的NodeTypeList，可选值：\n" +
            "SOURCE：源端\n" +
            "TARGET：目标端")
    private MetaTypeEnum metaType;


    /**
     * Because metaType has this enum type, a non-null value can only be SOURCE or TARGET.
     */
    public static enum MetaTypeEnum {
        /**
         * 源端
         */
        SOURCE,
        /**
         * 目标端
         */
        TARGET
    }
}
