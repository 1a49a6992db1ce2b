/*
 * Carries the parameters for creating a SQL conversion task: the source and target dialects, which
 * are marked required, plus an optional global setting and the OSS path of a table-name mapping
 * Excel file. The task is named by taskName or taskId, but both are annotated as not required, and
 * the class itself checks neither.
 */
package com.aliyun.migration.api.request.sql;

import com.aliyun.amp.plugin.annotation.AmpParam;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * Every field is a plain String, including setting, so any structure inside it is left to whatever
 * reads the request.
 */
@EqualsAndHashCode
@ToString
@Getter
@Setter
public class PostBwmMigrationCreateSqlConversionTaskRequest implements Serializable {
    /**
     * 任务名称
     */
    @AmpParam(name = "taskName", required = "false", description = "任务名称")
    private String taskName;

    /**
     * 任务ID，与taskName二选一必填
     */
    @AmpParam(name = "taskId", required = "false", description = "任务ID，与taskName二选一必填")
    private String taskId;


    /**
     * 源端方言
     */
    @AmpParam(name = "srcType", required = "true", description = "源端方言")
    private String srcType;

    /**
     * 目标端方言
     */
    @AmpParam(name = "tgtType", required = "true", description = "目标端方言")
    private String tgtType;

    /**
     * 全局参数
     */
    @AmpParam(name = "setting", required = "false", description = "全局参数")
    private String setting;

    /**
     * 表名映射Excel文件的OSS路径
     */
    @AmpParam(name = "tableMappingExcelOssPath", required = "false", description = "表名映射Excel文件的OSS路径")
    private String tableMappingExcelOssPath;

}
