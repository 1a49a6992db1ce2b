/*
 * Carries the details of one migration task as plain data: its name, ID and remark, the source and
 * target scheduling data sources (ID, name, type, version), the target's main compute engine type,
 * the converter and writer plugin names, and the source project space ID. Each field holds an
 * AmpParam description and example value, and the class has no logic of its own.
 */
package com.aliyun.migration.api.response.migration.task;

import com.aliyun.amp.plugin.annotation.AmpParam;
import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field; unset fields
 * stay null.
 */
@Data
public class GetBwmMigrationTaskInfoVO {
    @AmpParam(description = "任务名称", example = "Task1")
    private String taskName;
    
    @AmpParam(description = "任务ID", example = "12345")
    private String taskId;
    
    /**
     * Data source IDs are Long while taskId and projectId are String, so callers must not assume
     * one ID type.
     */
    @AmpParam(description = "源端调度数据源ID", example = "1001")
    private Long srcDataSourceId;
    
    @AmpParam(description = "源端调度数据源名称", example = "SourceDS1")
    private String srcDataSourceName;
    
    @AmpParam(description = "源端调度数据源类型", example = "MaxCompute")
    private String srcDataSourceType;
    
    @AmpParam(description = "源端调度数据源版本号", example = "1.0.0")
    private String srcDataSourceVersion;
    
    @AmpParam(description = "目标端调度数据源ID", example = "2001")
    private Long tgtDataSourceId;
    
    @AmpParam(description = "目标端调度数据源名称", example = "TargetDS1")
    private String tgtDataSourceName;
    
    @AmpParam(description = "目标端调度数据源类型", example = "Hologres")
    private String tgtDataSourceType;
    
    @AmpParam(description = "目标端调度数据源版本号", example = "2.0.0")
    private String tgtDataSourceVersion;
    
    @AmpParam(description = "目标端主计算引擎类型", example = "MAXCOMPUTE")
    private String tgtEngineType;
    
    @AmpParam(description = "转换插件名称", example = "3001")
    private String converterPluginName;
    
    @AmpParam(description = "写入插件名称", example = "4001")
    private String writerPluginName;
    
    @AmpParam(description = "源端项目空间ID", example = "5001")
    private String projectId;
    
    @AmpParam(description = "备注", example = "这是一个测试任务")
    private String description;
}
