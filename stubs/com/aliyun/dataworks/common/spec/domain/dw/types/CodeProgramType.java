package com.aliyun.dataworks.common.spec.domain.dw.types;

/**
 * Stand-in for the DataWorks spec's node program types, holding only the constants that
 * BwmCommonConstant and WorkflowNodeSheetProperties name.
 */
public enum CodeProgramType {
    SHELL,
    DIDE_SHELL,
    EMR_SHELL,
    CDH_SHELL,
    PYTHON,
    DATAX,
    DI,
    ODPS_SQL,
    EMR_SPARK_SQL,
    POSTGRESQL,
    MYSQL,
    SQLSERVER,
    Oracle,
    StarRocks,
    DRDS,
    Doris,
    Mariadb,
    Selectdb,
    Redshift,
    Saphana,
    Vertica,
    OceanBase,
    DB2,
    ADB_for_PostgreSQL,
    ADB_for_MySQL,
    ADB_SPARK_SQL,
    PYODPS,
    PYODPS3,
    HOLOGRES_SQL
}
