/*
 * Gathers the migration tool's shared constants: top-level paths, file suffixes and names, then
 * nested classes that group configuration key strings and default values by area. The areas are
 * job settings, conversion, each source scheduler, the Dataworks target, workflow package layout
 * and script node types. Code reads almost every value as a static final field without creating an
 * instance; PLUGIN_PATH is the one plain static field. Several nested classes repeat the same key
 * text under different names, so changing a key's text means changing it everywhere it appears.
 * DolphinV2 and DolphinV3 extend DolphinV1 to reuse its keys while hiding its version and export
 * path.
 */
package com.aliyun.migration.api.constant;

import com.aliyun.dataworks.common.spec.domain.dw.types.CodeProgramType;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * 常用常量
 */
public class BwmCommonConstant {

    /**
     * Not final, so any code can reassign it at run time, and every later reader sees the new
     * value.
     */
    public static String PLUGIN_PATH = "lib";

    /**
     * Both default paths are relative and end with a slash, so a file name can be appended by
     * plain concatenation; for example DEFAULT_PACKAGE_FILE_PATH + "x.zip" gives "data/tmp/x.zip".
     */
    public static final String DEFAULT_DATASOURCE_FILE_PATH = "data/meta/";
    public static final String DEFAULT_PACKAGE_FILE_PATH = "data/tmp/";
    /**
     * Carries no leading dot, unlike JAR_SUFFIX and ZIP_SUFFIX below; it is the whole trailing
     * text of a name such as "a_mx_transform.json".
     */
    public static final String DEFAULT_MX_CONF_FILE_SUFFIX = "mx_transform.json";
    /**
     * Includes the leading dot, so endsWith(JAR_SUFFIX) checks the extension and not just the last
     * three letters.
     */
    public static final String JAR_SUFFIX = ".jar";
    public static final String ZIP_SUFFIX = ".zip";

    public static final String CUSTOM_NODE_TYPE = "custom";
    public static final String DAY = "day";
    public static final String SQL = "sql";
    public static final String SHELL = "shell";
    public static final String TYPE = "type";
    /**
     * START_NODE_SUFFIX and END_NODE_SUFFIX are bare words with no separator, so any code that
     * joins them to a name has to supply its own.
     */
    public static final String START_NODE_SUFFIX = "start";
    public static final String END_NODE_SUFFIX = "end";

    public static final String SQL_PARAMERTERS = "SQL_PARAM";

    public static final String DW_RESOURCE_ORIGINAL_NAME = "FILE_SOURCE_DATA";

    /**
     * Holds only hyphens and letters, so passing it to String.split as a regex matches it
     * literally; it has no line break of its own.
     */
    public static final String AZKABAN_SHELL_COMMAND_SPLIT = "-----------azkaban-----------";

    /**
     * Same value as Symbol.COMMA, but the two are separate fields, so changing one does not change
     * the other.
     */
    public static final String COMMA = ",";

    public static final String BWM_PREFIX = "bwm_";

    /**
     * Kept as a String even though its text is numeric, so comparing it with an int or Long id
     * needs an explicit conversion.
     */
    public static final String DEFAULT_TENANT_ID = "999";

    public static final String DETECT_TASK_NAME = "detect";
    public static final String DEFAULT_TRIGGER_NAME = "trigger";
    /**
     * Boxed Long whose value lies outside the -128 to 127 range that Long.valueOf caches. Compare
     * it with equals or after unboxing, because == against another boxed Long holding 8888 can be
     * false.
     */
    public static final Long DEFAULT_PROJECT_ID = 8888L;
    /**
     * A host name only, with no scheme or path.
     */
    public static final String DEFAULT_DW_ENDPOINT = "dataworks.cn-hangzhou.aliyuncs.com";
    public static final String CONF_TASK_CONTEXT = "taskContext";

    public static final int DEFAULT_INTERVAL_TIME = 60;

    /**
     * Text of an empty JSON object, and DEFAULT_CONF_ARR_STR below is the text of an empty JSON
     * array, so each parses to an empty value rather than to null.
     */
    public static final String DEFAULT_CONF_STR = "{}";
    public static final String DEFAULT_CONF_ARR_STR = "[]";

    public static final String LANG = "Lang";

    /**
     * Job-level key names and defaults; each DEFAULT_*_TYPE value pairs with the KEY_*_TYPE key
     * above it, one each for reader, converter and writer.
     */
    public static class JOB_CONF {
        public static final String JOB_CONFIG = "reader";
        public static final String GET_DEPLOY_RECORD = "getDeployRecord";
        public static final String KEY_READER_TYPE = "readertype";
        public static final String KEY_CONVERTER_TYPE = "convertertype";
        public static final String KEY_WRITER_TYPE = "writertype";
        public static final String DEFAULT_READER_TYPE = "dolphinv1-reader";
        public static final String DEFAULT_CONVERTER_TYPE = "dolphinv1-dw-converter";
        public static final String DEFAULT_WRITER_TYPE = "dw-openapi-writer";

        public static final String WRITER_PROJECT_MAPPING_GROUP = "project.mapping";
        public static final String WRITER_PROJECT_MAPPING_FILTER_TYPE = "filter_type";
        public static final String WRITER_PROJECT_MAPPING_ID_EXP = "id_exp";
        public static final String WRITER_PROJECT_MAPPING_NAME_EXP = "name_exp";

        public static final String DEFAULT_MAIN_JAR = "mainJar";
        public static final String DEFAULT_MAIN_CLASS = "mainClass";
        public static final String DEFAULT_MAIN_ARGS = "mainArgs";
        public static final String DEFAULT_OTHER_ARGS = "others";
        public static final String DEFAULT_APP_NAME = "appName";
        public static final String DEFAULT_QUE_NAME = "queue";
        public static final String  DOWNLOAD_RESOURCE_ENABLED = "resource.download.enabled";
        /**
         * Same text as CONVERT_CONF.WORKFLOW_BLACK_LIST and CONVERT_CONF.BLACK_LIST, and
         * WORKFLOW_WHITE_LIST below matches CONVERT_CONF.WORKFLOW_WHITE_LIST, so all of these
         * names refer to one key string.
         */
        public static final String WORKFLOW_BLACK_LIST = "workflow.black.list";
        public static final String WORKFLOW_WHITE_LIST = "workflow.white.list";
        public static final String KEY_AUTO_PARSE = "autoParse";
        /**
         * Same text as CONVERT_CONF.CONF.
         */
        public static final String CONF = "conf";

        public static final String RESOURCE_AUTO_COMMIT = "resourceAutoCommit";

        public static final String RESOURCE_AUTO_DEPLOY = "resourceAutoDeploy";
        public static final String FUNCTION_AUTO_COMMIT = "functionAutoCommit";
        public static final String FUNCTION_AUTO_DEPLOY = "functionAutoDeploy";
        public static final String TABLE_AUTO_COMMIT_TO_DEV = "tableAutoCommitToDev";
        public static final String TABLE_AUTO_COMMIT_TO_PROD = "tableAutoCommitToProd";
        public static final String IGNORE_LOCK="ignoreLock";
        public static final String FILE_AUTO_DEPLOY = "fileAutoDeploy";
        public static final String FILE_AUTO_COMMIT = "fileAutoCommit";
        public static final String WORKFLOW_AUTO_DEPLOY = "workflowAutoDeploy";

    }

    /**
     * Conversion key strings. Most are dotted lower-case property names, but a few, such as
     * CODE_MODEL and HBASE_PLUGIN_VERSION, are camel case, so any lookup must use the exact text.
     */
    public static class CONVERT_CONF {
        public static final String CONF = "conf";
        public static final String SELF = "self";

        public static final String NODES = "nodes";

        public static final String RULE = "rule";

        public static final String SETTINGS = "settings";

        public static final String FILTER_RULE = "filter.rule";
        /**
         * BLACK_LIST and WORKFLOW_BLACK_LIST hold the same text, as do DI_RESOURCE_GROUP with
         * WORKFLOW_DI_RESOURCE_GROUP and RESOURCE_GROUP with WORKFLOW_RESOURCE_GROUP, so each pair
         * names one key.
         */
        public static final String BLACK_LIST = "workflow.black.list";

        public static final String DI_RESOURCE_GROUP = "workflow.di.resource.group";

        public static final String RESOURCE_GROUP = "workflow.resource.group";

        public static final String IF_USE_MIGRATIONX_BEFORE = "if.use.migrationx.before";

        public static final String IF_USE_DATAWORKS_NEWIDEA = "if.use.dataworks.newidea";

        public static final String IF_USE_DEFAULT_CONVERT = "if.use.default.convert";


        public static final String CONVERTER_TARGET_SQL_NODE_TYPE_AS = "workflow.converter.sqlNodeType";
        public static final String CONVERTER_TARGET_MR_NODE_TYPE_AS = "workflow.converter.mrNodeType";

        public static final String CONVERTER_TARGET_SPARK_SUBMIT_TYPE_AS = "workflow.converter.sparkSubmitAs";

        /**
         * Same text as Wedata.CONVERTER_TARGET_SPARK_VERSION_AS, and
         * CONVERTER_TARGET_SHELL_NODE_TYPE_AS below matches
         * Wedata.CONVERTER_TARGET_SHELL_NODE_TYPE_AS, so both groups name the same key strings.
         */
        public static final String CONVERTER_TARGET_SPARK_VERSION = "workflow.converter.sparkVersion";
        public static final String CONVERTER_TARGET_UNSUPPORTED_NODE_TYPE_AS = "workflow.converter.target.unknownNodeTypeAs";

        public static final String CONVERTER_TARGET_ENGINE_TYPE = "workflow.converter.target.engine.type";

        public static final String CONVERTER_TARGET_ENGINE_DATASOURCE_NAME = "workflow.converter.target.engine.datasource.name";
        public static final String CONVERTER_TARGET_ENGINE_DATASOURCE_TYPE = "workflow.converter.target.engine.datasource.type";

        public static final String CONVERTER_TARGET_SHELL_NODE_TYPE_AS = "workflow.converter.shellNodeType";

        public static final String CONVERTER_TARGET_PY_NODE_TYPE_AS = "workflow.converter.pyNodeType";

        public static final String CONVERTER_PYTHON_CODE_BLOCK = "workflow.converter.dolphinscheduler.python.code.block";

        public static final String WORKFLOW_BLACK_LIST = "workflow.black.list";

        public static final String WORKFLOW_WHITE_LIST = "workflow.white.list";

        public static final String NODE_BLACK_LIST = "workflow.node.black.list";
        public static final String RESOURCE_BLACK_LIST = "workflow.resource.black.list";

        public static final String UDF_BLACK_LIST = "workflow.udf.black.list";
        public static final String WORKFLOW_DI_RESOURCE_GROUP = "workflow.di.resource.group";

        public static final String WORKFLOW_RESOURCE_GROUP = "workflow.resource.group";

        /**
         * Same text as Dataworks.WORKFLOW_DI_CU, whose paired default is
         * Dataworks.WORKFLOW_DI_CU_DEFAULT.
         */
        public static final String WORKFLOW_DI_CU = "workflow.di.cu";

        public static final String CODE_MODEL = "codeMode";

        public static final String DATAX_DATASOURCE_MAP = "datax.datasource.map";
        public static final String DI_DATASOURCE_MAP = "di.datasource.map";

        public static final String OWNER_MAP = "owner.map";

        public static final String MC_DATASOURCE_MAP = "mc.datasource.map";

        public static final String TABLE_META_LIST = "table.meta.list";

        public static final String HBASE_PLUGIN_VERSION = "hBasePluginVersion";

        public static final String PARAM_MAP = "param.map";
        public static final String PARAM_VALUE_MAP = "param.value.map";

        public static final String WORKFLOW_CONVERTER_CONNECTION_MAPPING = "workflow.converter.connection.mapping";

        public static final String SHELL_SQOOP_SCRIPT_CONVERT_ENABLED = "shell.sqoop.script.convert.enabled";

        public static final String SHELL_SCRIPT_PARAM_REPLACE_ENABLED = "shell.script.param.replace.enabled";
    }

    /**
     * Single-character separators. LINE is a bare line feed, so text joined with it carries no
     * carriage return.
     */
    public static class Symbol {
        public static final String COMMA = ",";
        public static final String COLON = ":";
        public static final String SEMICOLON = ";";
        public static final String LINE = "\n";
    }

    public static class DateFormatPattern {
        /**
         * Pattern letters: a literal T between date and time, 24-hour HH, and XXX for a zone
         * offset with a colon such as +08:00, which both java.time and SimpleDateFormat print as Z
         * for a zero offset.
         */
        public static final String DATE_FORMAT_PATTERN_1 = "yyyy-MM-dd'T'HH:mm:ssXXX";
    }

    public static class DbrConstant {
        public static final String SPARK_PARAM="spark_param";

        public static final String FILE_PATH="file_path";
        public static final String DBR_TASK_OUTCOME="dbr_task_outcome";

    }

    /**
     * Connection key names plus an export directory; the path is relative and ends with a slash,
     * like the other DEFAULT_EXPORT_FILE_PATH values.
     */
    public static class AdfConstant {

        public static final String ENDPOINT="endpoint";

        /**
         * TOKEN, like ENDPOINT and SUBSCRIPTION_ID, is a key name and holds no credential value.
         */
        public static final String TOKEN="token";

        public static final String SUBSCRIPTION_ID="subscriptionId";

        public static final String RESOURCE_GROUPNAME="resourceGroupName";

        public static final String FACTORY="factory";

        public static final String DEFAULT_EXPORT_FILE_PATH="temp/adf/";
    }

    /**
     * Base of DolphinV2 and DolphinV3, so its key names are reachable through either subclass; for
     * example DolphinV3.ENDPOINT is this class's "endpoint".
     */
    public static class DolphinV1 {

        public static final String ENDPOINT="endpoint";

        public static final String TOKEN="token";

        public static final String VERSION="version";

        public static final String PROJECT="project";

        /**
         * Hidden, not overridden, by the same-named fields in DolphinV2 and DolphinV3. Static
         * fields resolve by the class named in the code, so DolphinV2.DEFAULT_VERSION is "2.0.1"
         * while DolphinV1.DEFAULT_VERSION stays "1.3.9", and a DolphinV1-typed reference always
         * yields "1.3.9".
         */
        public static final String DEFAULT_VERSION = "1.3.9";

        public static final String DEFAULT_EXPORT_FILE_PATH="temp/dolphinv1/";

        public static final String DOWNLOAD_RESOURCE = "resourceDownload";

        /**
         * Long option name written without its leading dashes.
         */
        public static final String LONG_OPT_SKIP_RESOURCES = "skip-resources";

    }

    public static class Oozie {

        public static final String DEFAULT_EXPORT_FILE_PATH="temp/Oozie/";

    }

    /**
     * Inherits ENDPOINT, TOKEN, VERSION, PROJECT, DOWNLOAD_RESOURCE and LONG_OPT_SKIP_RESOURCES
     * from DolphinV1 and hides only its two defaults.
     */
    public static class DolphinV2 extends DolphinV1 {

        public static final String DEFAULT_VERSION = "2.0.1";

        public static final String DEFAULT_EXPORT_FILE_PATH="temp/dolphinv2/";

    }

    /**
     * As with DolphinV2, only the version and the export path differ from the parent class.
     */
    public static class DolphinV3 extends DolphinV1 {

        public static final String DEFAULT_VERSION = "3.2.0";

        public static final String DEFAULT_EXPORT_FILE_PATH="temp/dolphinv3/";

    }

    /**
     * Key names, most paired with a *_DEFAULT constant of the same stem; for example
     * AUTO_RERUN_TIMES pairs with AUTO_RERUN_TIMES_DEFAULT.
     */
    public static class Dataworks {

        public static final String ORIGINAL_ID = "MigrationOriginalId";

        public static final String API_REQUEST_PARSE_TIME_MILLISECONDS="api.request.parse.time.milliseconds";
        public static final String NODE_TYPE_MAP = "dataworks.node.type.xls";
        public static final String ADVANCED_SETTING_DEFAULT = "A";

        public static final String CRAZY_MODE = "crazy.mode";

        public static final String QPS_LIMIT = "qps.limit";
        public static final String RERUN_MODE = "rerun.mode";
        public static final String AUTO_RERUN_TIMES = "auto.rerun.times";
        public static final String AUTO_RERUN_INTERVAL_MILLIS = "auto.rerun.interval.millis";
        public static final String STOP = "stop";
        public static final String DEPENDENT_TYPE = "dependent.type";
        public static final String RESOURCE_GROUP_IDENTIFIER = "resource.group.identifier";
        public static final String ONLINE_PIPELINE_STATE = "online.pipeline.state";
        public static final String DI_RESOURCE_GROUP_IDENTIFIER = "di.resource.group.identifier";
        public static final String WORKFLOW_DI_CU = "workflow.di.cu";
        public static final String WORFKLOW_SCHDULE_CU = "workflow.schedule.cu";
        public static final String RESOURCE_GROUP_IMAGE_ID = "resource.group.image.id";
        public static final String AUTO_PARSING = "auto.parsing";
        public static final String SCHEDULER_TYPE = "scheduler.type";
        public static final String INSTANCE_MODE = "instance.mode";
        public static final String START_IMMEDIATELY = "startImmediately";
        public static final String IGNORE_PARENT_SKIP_RUNNING_PROPERTY = "ignore.parent.skip.running.property";
        public static final String IF_RESOURCE_EXISTED_UPDATE_OR_NOT = "if.resource.existed.update.or.not";
        public static final String UPLOAD_ROOT_PATH = "upload.root.path";
        public static final Integer RERUN_MODE_DEFAULT = 1;
        public static final Integer AUTO_RERUN_TIMES_DEFAULT = 3;
        /**
         * 120000 milliseconds, which is two minutes.
         */
        public static final Integer AUTO_RERUN_INTERVAL_MILLIS_DEFAULT = 120000;
        /**
         * STOP_DEFAULT and the other Boolean defaults are non-null boxed false, so unboxing them
         * never throws.
         */
        public static final Boolean STOP_DEFAULT = false;
        public static final String DEPENDENT_TYPE_DEFAULT = "NONE";
        public static final String RESOURCE_GROUP_IDENTIFIER_DEFAULT = "";
        /**
         * Float literal 0.5f; 0.5 is exact in binary, so it still equals 0.5 after widening to
         * double.
         */
        public static final Float WORKFLOW_DI_CU_DEFAULT = 0.5f;
        /**
         * Null, unlike RESOURCE_GROUP_IDENTIFIER_DEFAULT, which is an empty string, so code that
         * takes this default must handle null; UPLOAD_ROOT_PATH_DEFAULT below is null too.
         */
        public static final String DI_RESOURCE_GROUP_IDENTIFIER_DEFAULT = null;
        public static final Boolean AUTO_PARSING_DEFAULT = false;
        public static final String SCHEDULER_TYPE_DEFAULT = "NORMAL";
        public static final String INSTANCE_MODE_DEFAULT = "T_PLUS_1";
        public static final Boolean START_IMMEDIATELY_DEFAULT = false;
        public static final Boolean IGNORE_PARENT_SKIP_RUNNING_PROPERTY_DEFAULT = false;
        public static final String UPLOAD_ROOT_PATH_DEFAULT = null;
        public static final String CONTEXT_INPUT = "context.input";
        /**
         * JSON text of an object with SCHEDULER_RESOURCE_GROUP and DI_RESOURCE_GROUP keys, each
         * mapping to a one-entry string-to-string object; the embedded line feeds only lay it out
         * and do not change the parsed value.
         */
        public static final String plainResourceGroupMap = "{\n" +
                "    \"SCHEDULER_RESOURCE_GROUP\": {\n" +
                "        \"NOT_REAL\": \"NOT_REAL\"\n" +
                "    },\n" +
                "    \"DI_RESOURCE_GROUP\": {\n" +
                "        \"NOT_REAL\": \"NOT_REAL\"\n" +
                "    }\n" +
                "}";

        /**
         * A one-entry JSON object followed by a line feed, which JSON parsers skip as trailing
         * whitespace.
         */
        public static final String plainWorkspaceMap = "{\"NOT_REAL\": \"NOT_REAL\"}\n";

        /**
         * Same shape as plainResourceGroupMap, but with four engine keys: ODPS, EMR, HADOOP_CDH
         * and HOLOGRES.
         */
        public static final String plainCalculateEngineMap = "{\n" +
                "    \"ODPS\": {\n" +
                "        \"NOT_REAL\": \"NOT_REAL\"\n" +
                "    },\n" +
                "    \"EMR\": {\n" +
                "        \"NOT_REAL\": \"NOT_REAL\"\n" +
                "    },\n" +
                "    \"HADOOP_CDH\": {\n" +
                "        \"NOT_REAL\": \"NOT_REAL\"\n" +
                "    },\n" +
                "    \"HOLOGRES\": {\n" +
                "        \"NOT_REAL\": \"NOT_REAL\"\n" +
                "    }\n" +
                "}";
        /**
         * Both fields hold variable names, not the key values themselves.
         */
        public static final String DW_AK_ENV_KEY = "LHM_DW_AK";
        public static final String DW_SK_ENV_KEY = "LHM_DW_SK";
    }

    // emr workflow 相关配置
    public static class EmrWorkflow {

        /**
         * Lower-case enum type names as they stand. valueOf is case-sensitive, so "hive" throws
         * IllegalArgumentException where "HIVE" gives dbType.HIVE.
         */
        public enum dbType {
            HIVE,
            PRESTO,
            STARROCKS
        }
        /**
         * ordinal() follows declaration order, with SQL at 0 and CUSTOM_SCRIPT at 4, so inserting
         * a constant shifts the ordinals of all those after it.
         */
        public enum scriptType {
            SQL,
            JAVA,
            SCALA,
            PYTHON,
            CUSTOM_SCRIPT
        }
        public enum scriptSourceType {
            FILE,
            SCRIPT,
            SSH
        }
        /**
         * Key names only; EMR_WORKFLOW_WEB_ENDPOINT holds the text "region" and not an endpoint
         * value.
         */
        public static final String EMR_WORKFLOW_PROJECT_ID = "projectId";
        public static final String EMR_WORKFLOW_WEB_COOKIE = "cookie";
        public static final String EMR_WORKFLOW_WEB_ENDPOINT = "region";

        public static final String CONVERTER_TARGET_SQL_NODE_TYPE_MAP = "workflow.converter.sql.submitAs";
        public static final String CONVERTER_TARGET_SPARK_NODE_TYPE_MAP = "workflow.converter.spark.submitAs";
        /**
         * Unlike the dotted keys around them, these three are bare words equal to scriptType
         * constant names, so scriptType.valueOf(CONVERTER_TARGET_SPARK_JAVA_NODE_TYPE_MAP) gives
         * scriptType.JAVA.
         */
        public static final String CONVERTER_TARGET_SPARK_JAVA_NODE_TYPE_MAP = "JAVA";
        public static final String CONVERTER_TARGET_SPARK_PYTHON_NODE_TYPE_MAP = "PYTHON";
        public static final String CONVERTER_TARGET_SPARK_SQL_NODE_TYPE_MAP = "SQL";
        public static final String CONVERTER_TARGET_FLINK_NODE_TYPE_MAP = "workflow.converter.flink.submitAs";
        public static final String CONVERTER_TARGET_FLINK_JAVA_NODE_TYPE_MAP = "workflow.converter.flinkJava.submitAs";
        public static final String CONVERTER_TARGET_FLINK_PYTHON_NODE_TYPE_MAP = "workflow.converter.flinkPython.submitAs";
        public static final String CONVERTER_TARGET_HIVECLI_NODE_TYPE_MAP = "workflow.converter.hiveCli.submitAs";
        public static final String CONVERTER_TARGET_IMPALASHELL_NODE_TYPE_MAP = "workflow.converter.impalaShell.submitAs";
        public static final String CONVERTER_TARGET_REMOTESHELL_NODE_TYPE_MAP = "workflow.converter.remoteShell.submitAs";
    }

    public static class Wedata{
        // Wedata 地域配置
        public enum Region {
            /**
             * Constant names use underscores while the stored codes use hyphens, so ap_guangzhou
             * holds "ap-guangzhou".
             */
            ap_guangzhou("ap-guangzhou"),
            ap_beijing("ap-beijing");
            /**
             * Set only by the constructor.
             */
            private String region;

            Region(String region) {
                this.region = region;
            }

            public String getRegion() {
                return region;
            }

            /**
             * Scans values() in declaration order and compares the hyphenated code exactly and
             * case-sensitively. "ap-beijing" returns ap_beijing, while the constant name
             * "ap_beijing", an unknown code, or null returns null, because equals(null) is false
             * rather than throwing.
             */
            public static Region getRegion(String region) {
                for (Region r : Region.values()) {
                    if (r.getRegion().equals(region)) {
                        return r;
                    }
                }
                return null;
            }
        }

        /**
         * SECRET_ID and SECRET_KEY hold key names, not credentials.
         */
        public static final String REGION = "region";
        public static final String SECRET_ID = "secretId";
        public static final String SECRET_KEY = "secretKey";
        public static final String PROJECT_ID = "projectId";

        public static final String PROJECT_NAME = "projectName";

        public static final String CONVERTER_TARGET_SHELL_NODE_TYPE_AS = "workflow.converter.shellNodeType";

        public static final String CONVERTER_TARGET_HIVE_SQL_NODE_TYPE_AS = "workflow.converter.hiveSqlNodeType";

        public static final String CONVERTER_TARGET_JDBC_SQL_NODE_TYPE_AS = "workflow.converter.jdbcSqlNodeType";

        public static final String CONVERTER_TARGET_SPARK_SQL_NODE_TYPE_AS = "workflow.converter.sparkSqlNodeType";

        public static final String CONVERTER_TARGET_SPARK_PY_NODE_TYPE_AS = "workflow.converter.sparkPyNodeType";

        public static final String CONVERTER_TARGET_SPARK_VERSION_AS = "workflow.converter.sparkVersion";

        public static final String CONVERTER_TARGET_PYTHON_NODE_TYPE_AS = "workflow.converter.pythonNodeType";

        public static final String CONVERTER_TARGET_PYODPS3_IMAGE_ID = "workflow.converter.pyodps3ImageId";

        public static final String CONVERTER_TARGET_PYODPS2_IMAGE_ID = "workflow.converter.pyodps2ImageId";

        public static final String CONVERTER_TARGET_PYTHON_IMAGE_ID = "workflow.converter.pythonImageId";

        /**
         * Camel-case suffix after the workflow.converter. prefix, like the other Wedata converter
         * keys.
         */
        public static final String  CONVERTER_TARGET_DATASOURCE_MAPPING_FOR_DI = "workflow.converter.datasourceMappingForDI";
    }

    /**
     * File and directory names that lay out a workflow package; file names carry their extension,
     * and directory names carry no slash.
     */
    public static class BwmWorkflowPackage {
        public static final String WORKFLOW_PACKAGE_FILE_NAME = "workflow.json";
        public static final String WORKFLOW_PACKAGE_DIR_NAME = "workflow";
        public static final String PROJECT_PACKAGE_FILE_NAME = "project.json";
        public static final String DATASOURCE_PACKAGE_FILE_NAME = "datasource.json";
        public static final String PROJECT_PACKAGE_DIR_NAME = "project";
        public static final String DATA_PACKAGE_DIR_NAME = "data";
        public static final String WORKFLOW_NODE_PACKAGE_FILE_NAME = "nodeSpec.json";

        public static final String WORKFLOW_NODE_RELATION_PACKAGE_FILE_NAME = "nodeRelationSpec.json";

        public static final String WORKFLOW_NODE_TRIGGER_FILE_NAME = "trigger.json";

        public static final String WORKFLOW_FUNCTION_FILE_NAME = "functions.json";

        public static final String WORKFLOW_FILES_FILE_NAME = "files.json";

        public static final String WORKFLOW_NODE_ALL = "all";

        public static final String WORKFLOW_NODE_NORMAL = "normal";

        /**
         * Names with non-ASCII characters, so how they come out in archives or file systems
         * depends on the charset in use.
         */
        public static final String WORKFLOW_STATISTIC_FOLDER_NAME = "统计报表";
        /**
         * The numeric prefixes 0_ to 5_ make a name-sorted listing show the reports in that order.
         */
        public static final String WORKFLOW_TOTALVIEW_FILE_NAME = "0_总体统计.csv";
        public static final String WORKFLOW_STATISTIC_FILE_NAME = "1_workflow_statistic.csv";
        public static final String WORKFLOWNODE_STATISTIC_FILE_NAME = "2_node_statistic.csv";
        public static final String DATASOURCE_STATISTIC_FILE_NAME = "3_datasource_statistic.csv";
        public static final String FILERESOURCE_STATISTIC_FILE_NAME = "4_file_resource_statistic.csv";
        public static final String FUNCTION_STATISTIC_FILE_NAME = "5_function_statistic.csv";

        /**
         * Unlike the .csv reports above, the overview file has an .xls extension.
         */
        public static final String WORKFLOW_STATISTIC_WHOLE_FILE_NAME = "LHMPackageOverview.xls";
        public static final String FILERESOURCE_DIR_NAME = "resource";
        public static final String NODE_SCRIPT_DIR_NAME = "script";
    }

    public static class BwmScriptNode {
        /**
         * Arrays.asList gives a fixed-size list: set works, but add or remove throws
         * UnsupportedOperationException, and final fixes only the reference. contains on it scans
         * linearly in the listed order.
         */
        public static final List<CodeProgramType> typeList = Arrays.asList(
                CodeProgramType.SHELL,CodeProgramType.DIDE_SHELL, CodeProgramType.EMR_SHELL,CodeProgramType.CDH_SHELL,CodeProgramType.PYTHON,
                CodeProgramType.DATAX, CodeProgramType.DI, CodeProgramType.ODPS_SQL,CodeProgramType.EMR_SPARK_SQL,
                CodeProgramType.POSTGRESQL,CodeProgramType.MYSQL,CodeProgramType.SQLSERVER,CodeProgramType.Oracle,CodeProgramType.StarRocks,
                CodeProgramType.DRDS,CodeProgramType.Doris,CodeProgramType.Mariadb,CodeProgramType.Selectdb,CodeProgramType.Redshift,CodeProgramType.Saphana,
                CodeProgramType.Vertica,CodeProgramType.OceanBase,CodeProgramType.DB2,CodeProgramType.ADB_for_PostgreSQL,CodeProgramType.ADB_for_MySQL,
                CodeProgramType.ADB_SPARK_SQL,CodeProgramType.PYODPS,CodeProgramType.PYODPS3,CodeProgramType.HOLOGRES_SQL);
        /**
         * A Map despite its name, from type names to file extensions with a leading dot; for
         * example "HiveSQL" gives ".hql", and get on an unlisted type returns null. Map.of makes
         * it immutable, fails class initialisation on a duplicate key or a null, and has no
         * defined iteration order.
         */
        public static final Map<String,String> specialTypeList = Map.of("SparkSQL",".sql","RDSSQL",".sql","DWSSQL",".sql","HiveSQL",".hql","CDMJob",".json","离线同步",".json","实时同步",".json");
    }

}
