package com.aliyun.migration.api.response.migration.config;

import com.aliyun.amp.plugin.annotation.AmpParam;
import lombok.Data;

/**
 * SQL 转换预览 VO.
 */
@Data
public class GetBwmMigrationSqlTransPreviewVO {    

    /**
     * 节点类型.
     */
    @AmpParam(name = "nodeType", description = "节点类型")
    private String nodeType;
    
    /**
     * 数据源类型.
     */
    @AmpParam(name = "dbType", description = "节点关联数据源类型")
    private String dbType;

    /**
     * 数量.
     */
    @AmpParam(name = "amount", description = "数量")
    private Integer amount;

    /**
     * 源端方言.
     */
    @AmpParam(name = "srcSqlType", description = "源端方言")
    private String srcSqlType;

    /**
     * 目标端方言.
     */
    @AmpParam(name = "tgtSqlType", description = "目标端方言")
    private String tgtSqlType;

    /**
     * 表映射Excel OSS路径.
     */
    @AmpParam(name = "tableMappingXlsOssPath", description = "表映射Excel OSS路径")
    private String tableMappingXlsOssPath;

    /**
     * 全局参数.
     */
    @AmpParam(name = "globalParam", description = "全局参数")
    private String globalParam;
}
