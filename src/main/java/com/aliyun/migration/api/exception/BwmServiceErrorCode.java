/*
 * Enumerates the service's error codes, each pairing a code string with a description, and
 * implements BwmErrorCode so any constant can be handed to the BwmException factories. Those
 * factories read getCode() and getDescription() to fill the exception's code and message.
 * getErrorCodeEnum turns a code string back into its constant and falls back to DEFAULT, which is
 * also what BwmErrorCode.defaultValue() returns.
 */
package com.aliyun.migration.api.exception;

public enum BwmServiceErrorCode implements BwmErrorCode {
    /**
     * 默认
     */
    DEFAULT("E600R999", "UNKNOWN ERROR,please contact with administrator!"),

    /**
     * AUTH_ERROR and LOGIN_ERROR use E300 codes and Chinese descriptions, which asBwmException
     * copies into the exception message as they are.
     */
    AUTH_ERROR("E300R003","未授权"),

    LOGIN_ERROR("E300R011","登录校验异常"),
    /**
     * 公共错误
     */
    BWM_HEADER_CHECK_ERR("E600R000", "header.is.empty"),

    BWM_PARAM_EMPTY("E600R001", "param.is.empty"),

    BWM_TENANT_EMPTY("E600R002", "tenant.is.null"),

    INIT_FAILED("E600R003", "init.failed"),

    TASK_KILL("E600R034", "task.killed"),

    NOT_SUPPORTED("E600R004", "not.supported.operator"),

    /**
     * 配置错误
     */
    CONFIG_ERROR("E600R005", "config.error"),

    /**
     * 执行错误
     */
    RUNTIME_ERROR("E600R006", "runtime.error"),

    /**
     * plugin 错误
     */
    PLUGIN_INIT_ERROR("E600R007", "plugin.init.error"),

    META_RQUEST_ERROR("E600R008", "meta.request.error"),

    BWM_SCHEDULE_ERROR("E600R009", "service.schedule.error"),

    BWM_READER_EXPORT_ERROR("E600R010", "plugin.reader.export.error"),

    BWM_TYPE_NOT_SUPPORTED_ERROR("E600R011", "type.not.supported.error"),
    WORKFLOW_PACKAGE_NOT_FOUND("E600R012", "workflow.package.not.found.error"),

    SQL_FILE_NOT_FOUND("E600R013", "sql.file.not.found.error"),

    SH_FILE_NOT_FOUND("E600R014", "sh.file.not.found.error"),

    DATASOURCE_HAS_SAME_NAME("E600R015", "datasource.has.same.name"),

    DATASOURCE_HAS_NO_PATH("E600R016", "datasource.has.no.file.path"),

    UPLOAD_PLUGIN_JAR_ERROR("E600R017", "upload.plugin.jar.error"),

    VALIDATE_PLUGIN_JAR_ERROR("E600R018", "validate.plugin.jar.error,file.must.be.jar"),

    PLUGIN_HAS_EXISTED_ERROR("E600R019", "plugin.name.must.be.unique"),

    FILE_PATH_NOT_EMPTY_ERROR("E600R020", "file.path.not.empty"),

    FILE_DELETE_ERROR("E600R021", "file.delete.error"),

    DATASOURCE_DOWNLOAD_ERROR("E600R022", "datasource.download.file.error"),

    PLUGIN_NAME_NOT_NULL("E600R023", "plugin.name.must.not.be.null"),

    META_TASK_NOT_EXIST("E600R024", "datasource.discovery.task.not.found"),

    /**
     * Declaration order does not follow code order here, since E600R035 sits between R024 and
     * R025; lookup compares whole strings, so the order does not matter.
     */
    PLUGIN_NOT_EXISTED_ERROR("E600R035", "plugin.not.existed"),

    SUBMIT_CONFIG_NO_DEFAULT("E600R025", "submit.config.no.find.default"),

    NO_CONFIG_SUBMIT_MODE("E600R026", "not.config.submit.mode"),

    NO_FOUND_CONVERT_TASK("E600R027", "not.found.convert.task"),

    NO_FOUND_DISCOVERY_TASK("E600R028", "not.found.discovery.task"),

    NO_FOUND_DISCOVERY_TASK_INSTANCE("E600R029", "not.found.discovery.task.instance"),

    DATASOURCE_NOT_EXIST("E600R030", "not.found.datasource"),

    MIGRATION_TASK_NOT_EXIST("E600R031", "migration.task.not.exist"),
    USER_ID_NOT_FOUND("E600R032","user.id.not.found"),
    TASK_IS_USED("E600R033", "task.is.used"),

    /**
     * R numbers restart under each E60x prefix, so E600R001 and E601R001 name different constants;
     * only the full string identifies one.
     */
    PRE_CHECK_ERROR("E601R001", "pre.check.error"),
    DOLPHIN_LOADER_FILE_FAILED("E601R002", "dolphin.load.file.error"),
    READER_READ_FAILED("E601R003", "reader.exec.error"),
    PROJECT_CONF_NOT_FOUND("E601R004", "project.conf.not.found"),
    FILE_NOT_FOUND("E601R005", "file.not.found"),
    LIST_DW_RESOURCE_ERROR("E601R006", "list.dw.resource.group.error"),
    LIST_DW_CALC_ENGINE_ERROR("E601R007", "list.dw.CalcEngine.error"),
    LIST_DW_PROJECT_ERROR("E601R008", "list.dw.projects.error"),

    NODE_CONVERT_FAILED("E602R001", "node.convert.error"),
    NODE_TYPE_NOT_FOUND("E602R002", "node.type.not.found.error"),
    PACKAGE_CONVERT_FAILED("E602R003", "package.convert.failed"),
    INIT_CONVERT_FAILED("E602R004", "init.convert.failed"),
    SQL_SCRIPT_FILE_REPLACE("E603R005", "replace.sql.script.error"),

    META_SERVICE_CALL_FAILED("E604R001", "call.meta.error"),
    META_FILE_SAVE_FAILED("E604R002", "download.zip.error"),
    META_FILE_UPLOAD_FAILED("E604R003", "upload.zip.error"),
    SQL_TASK_CREATE_FAILED("E604R004", "create.sql.task.error"),
    DBR_SERVER_CALL_FAILED("E604R005", "dbr.server.call.error"),
    MNS_ERROR("E604R006", "mns.error"),
    LHM_CONSOLE_API_ERROR("E604R007", "mns.error"),

    DATASOURCE_CONN_ERROR("E604R008", "datasource.conn.error"),

    NODE_WRITE_FAILED("E605R001", "write.node.error"),
    NODE_UPDATE_FAILED("E605R002", "update.node.error"),
    CREATE_WORKFLOW_BASE_FAILED("E605R003", "create.workflow.base.error"),
    CREATE_FUN_FAILED("E605R004", "create.func.error"),
    CREATE_RESOURCE_FAILED("E605R005", "create.resource.error"),

    SCHEDULE_JOB_STATUS_FAILED("E606R001", "query.job.status.error"),
    TASK_NAME_HAS_EXISTED("E606R002", "task.name.has.existed"),
    TASK_IS_DISABLED("E606R003", "task.is.disabled"),
    TASK_NOT_FOUND("E606R004", "task.not.found"),
    INSTANCE_NOT_FOUND("E606R005", "instance.not.found"),

    PLUGIN_FILE_NOT_FOUND("E607R001", "plugin.project.package.not.found"),

    /**
     * From here on the descriptions are English phrases with spaces rather than dot-separated
     * words; BwmException uses either form verbatim as message text.
     */
    STS_ERROR("E608R001", "STS Error"),
    STS_NO_PERMISSION("E608R002", "STS no permission"),
    DATA_WORKS_RESOURCE_NOT_FOUND("E608R003", "DataWorks resource not found"),
    DATA_WORKS_CLIENT_ERROR("E608R004", "DataWorks client error"),
    SERVER_INFO_NOT_FOUND("E608R005", "server info not found"),
    DMS_CLIENT_ERROR("E608R006", "DMS client error"),
    /**
     * New constants go above this semicolon and need a code no other constant uses, since
     * getErrorCodeEnum returns the first match in declaration order.
     */
    ;

    /**
     * Each constant has its own code, so getErrorCodeEnum finds it by code.
     */
    private final String code;
    /**
     * Becomes the whole message of a BwmException built by asBwmException, followed by "---" and
     * caller text when that is given.
     */
    private final String desc;

    /**
     * Scans in declaration order. An unknown code yields DEFAULT, and a null code throws
     * NullPointerException.
     */
    public static BwmServiceErrorCode getErrorCodeEnum(String code) {
        for (BwmServiceErrorCode type : BwmServiceErrorCode.values()) {
            // Matching is exact and case-sensitive: "E601R003" returns READER_READ_FAILED, while
            // "e601r003" or " E601R003" falls through to DEFAULT.
            if (code.equals(type.getCode())) {
                return type;
            }
        }
        return DEFAULT;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDescription() {
        return desc;
    }

    /**
     * Enum constructors are implicitly private, so codes are fixed at class load, and both fields
     * are final.
     */
    BwmServiceErrorCode(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
