/*
 * Picks a migration scene from the source scheduler type and version, the target type and version
 * and the target engine, and supplies that scene's sample config paths and its reader, converter,
 * writer and deployer plugin names. Each constant fixes all eleven values through the positional
 * constructor. getMigrationSceneType matches the incoming values against the constants in four
 * passes that loosen step by step, then falls back to DEFAULT. Comparisons ignore case, and every
 * pass scans values() in declaration order, so the first matching constant wins and reordering
 * constants can change which scene is chosen.
 */
package com.aliyun.migration.api.enums;

import com.aliyun.migration.teleport.common.element.meta.Datasource;

import org.apache.commons.lang3.StringUtils;

/**
 * Each constant is one supported migration path, with arguments in this order: source type, source
 * version, target type, target version, target engine, self and mx sample config paths, then the
 * reader, converter, writer and deployer plugin names.
 */
public enum BwmSceneType {
    //Dolphin -> DataWorks -> MaxCompute
    DolphinScheduler_V1_DataWorks_NewIdea_MaxCompute(Datasource.Type.DolphinScheduler.name(),
            Datasource.DatasourceVersion.DolphinSchedulerVersion.getVersions().get(0),
            Datasource.Type.DataWorks.name(),
            "all",
            EngineType.MAXCOMPUTE.getEngineName(),
            "/conf/sample/dolphinscheduler/v1/dataworks/newidea/maxcompute/self/conf.json",
            "/conf/sample/dolphinscheduler/v1/dataworks/newidea/maxcompute/mx/conf.json",
            "dolphinv1-reader",
            "dolphinv1-dw-converter",
            "dw-newide-writer",
            "dw-newide-deployer"),
    //Dolphin -> DataWorks -> EMR
    DolphinScheduler_V1_DataWorks_NewIdea_EMR(Datasource.Type.DolphinScheduler.name(),
            Datasource.DatasourceVersion.DolphinSchedulerVersion.getVersions().get(0),
            Datasource.Type.DataWorks.name(),
            "all",
            EngineType.EMR.getEngineName(),
            "/conf/sample/dolphinscheduler/v1/dataworks/newidea/emr/self/conf.json",
            "/conf/sample/dolphinscheduler/v1/dataworks/newidea/emr/mx/conf.json",
            "dolphinv1-reader",
            "dolphinv1-dw-converter",
            "dw-newide-writer",
            "dw-newide-deployer"),
    /**
     * Same shape as the V1 pair, but it takes the second entry of the DolphinScheduler version
     * list and uses the v2 sample configs and the dolphinv2 reader and converter.
     */
    DolphinScheduler_V2_DataWorks_NewIdea_MaxCompute(Datasource.Type.DolphinScheduler.name(),
            Datasource.DatasourceVersion.DolphinSchedulerVersion.getVersions().get(1),
            Datasource.Type.DataWorks.name(),
            "all",
            EngineType.MAXCOMPUTE.getEngineName(),
            "/conf/sample/dolphinscheduler/v2/dataworks/newidea/maxcompute/self/conf.json",
            "/conf/sample/dolphinscheduler/v2/dataworks/newidea/maxcompute/mx/conf.json",
            "dolphinv2-reader",
            "dolphinv2-dw-converter",
            "dw-newide-writer",
            "dw-newide-deployer"),
    //Dolphin -> DataWorks -> EMR
    DolphinScheduler_V2_DataWorks_NewIdea_EMR(Datasource.Type.DolphinScheduler.name(),
            Datasource.DatasourceVersion.DolphinSchedulerVersion.getVersions().get(1),
            Datasource.Type.DataWorks.name(),
            "all",
            EngineType.EMR.getEngineName(),
            "/conf/sample/dolphinscheduler/v2/dataworks/newidea/emr/self/conf.json",
            "/conf/sample/dolphinscheduler/v2/dataworks/newidea/emr/mx/conf.json",
            "dolphinv2-reader",
            "dolphinv2-dw-converter",
            "dw-newide-writer",
            "dw-newide-deployer"),
    //Dolphin -> DataWorks -> MaxCompute
    DolphinScheduler_V3_DataWorks_NewIdea_MaxCompute(Datasource.Type.DolphinScheduler.name(),
            Datasource.DatasourceVersion.DolphinSchedulerVersion.getVersions().get(2),
            Datasource.Type.DataWorks.name(),
            "all",
            EngineType.MAXCOMPUTE.getEngineName(),
            "/conf/sample/dolphinscheduler/v3/dataworks/newidea/maxcompute/self/conf.json",
            "/conf/sample/dolphinscheduler/v3/dataworks/newidea/maxcompute/mx/conf.json",
            "dolphinv3-reader",
            "dolphinv3-dw-converter",
            "dw-newide-writer",
            "dw-newide-deployer"),
    //Dolphin -> DataWorks -> EMR
    DolphinScheduler_V3_DataWorks_NewIdea_EMR(Datasource.Type.DolphinScheduler.name(),
            Datasource.DatasourceVersion.DolphinSchedulerVersion.getVersions().get(2),
            Datasource.Type.DataWorks.name(),
            "all",
            EngineType.EMR.getEngineName(),
            "/conf/sample/dolphinscheduler/v3/dataworks/newidea/emr/self/conf.json",
            "/conf/sample/dolphinscheduler/v3/dataworks/newidea/emr/mx/conf.json",
            "dolphinv3-reader",
            "dolphinv3-dw-converter",
            "dw-newide-writer",
            "dw-newide-deployer"),
    //DataArts Novel -> DataWorks
    DataArts_Novel_DataWorks_NewIdea_MaxCompute(Datasource.Type.DataArtsStudio.name(),
            Datasource.DatasourceVersion.DataArtsStudioVersion.getVersions().get(0),
            Datasource.Type.DataWorks.name(),
            "all",
            EngineType.MAXCOMPUTE.getEngineName(),
            "/conf/sample/dataarts/novel/dataworks/newidea/maxcompute/self/conf.json",
            null,
            "dataartsstudio-reader",
            "dataartsstudio-dw-converter",
            "dw-newide-writer",
            "dw-newide-deployer"),
    /**
     * EMR counterpart of the DataArts entry. DataArts scenes pass null for the mx config path, so
     * getMxConfJsonPath returns null for them.
     */
    DataArts_Novel_DataWorks_NewIdea_EMR(Datasource.Type.DataArtsStudio.name(),
            Datasource.DatasourceVersion.DataArtsStudioVersion.getVersions().get(0),
            Datasource.Type.DataWorks.name(),
            "all",
            EngineType.EMR.getEngineName(),
            "/conf/sample/dataarts/novel/dataworks/newidea/emr/self/conf.json",
            null,
            "dataartsstudio-reader",
            "dataartsstudio-dw-converter",
            "dw-newide-writer",
            "dw-newide-deployer"),

    //WeData -> DataWorks
    WeData_Novel_DataWorks_NewIdea_MaxCompute("WeData",
            "All",
            Datasource.Type.DataWorks.name(),
            "all",
            EngineType.MAXCOMPUTE.getEngineName(),
            "/conf/sample/wedata/novel/dataworks/newidea/maxcompute/self/conf.json",
            null,
            "wedata-reader",
            "wedata-dw-converter",
            "dw-newide-writer",
            "dw-newide-deployer"),
    /**
     * WeData and EmrWorkflow scenes use literal source type strings with source version "All", so
     * the second lookup pass accepts any source version for them.
     */
    WeData_Novel_DataWorks_NewIdea_EMR("WeData",
            "All",
            Datasource.Type.DataWorks.name(),
            "all",
            EngineType.EMR.getEngineName(),
            "/conf/sample/wedata/novel/dataworks/newidea/emr/self/conf.json",
            null,
            "wedata-reader",
            "wedata-dw-converter",
            "dw-newide-writer",
            "dw-newide-deployer"),

    //EmrWorkflow -> DataWorks
    EmrWorkflow_Novel_DataWorks_NewIdea_MaxCompute("EmrWorkflow",
            "All",
            Datasource.Type.DataWorks.name(),
            "all",
            EngineType.MAXCOMPUTE.getEngineName(),
            "/conf/sample/emrworkflow/novel/dataworks/newidea/maxcompute/self/conf.json",
            null,
            "emr-workflow-reader",
            "emrworkflow-dw-converter",
            "dw-newide-writer",
            "dw-newide-deployer"),
    /**
     * Like every constant except DEFAULT, this one uses the dw-newide-writer and
     * dw-newide-deployer plugins.
     */
    EmrWorkflow_Novel_DataWorks_NewIdea_EMR("EmrWorkflow",
            "All",
            Datasource.Type.DataWorks.name(),
            "all",
            EngineType.EMR.getEngineName(),
            "/conf/sample/emrworkflow/novel/dataworks/newidea/emr/self/conf.json",
            null,
            "emr-workflow-reader",
            "emrworkflow-dw-converter",
            "dw-newide-writer",
            "dw-newide-deployer"),

    /**
     * DataWorks-to-DataWorks scene with a null engine. The lookup matches it when the caller
     * passes a null engine type, and it uses plain-converter.
     */
    DataWorks_NewIdea_PLAIN(Datasource.Type.DataWorks.name(),
            "all",
            Datasource.Type.DataWorks.name(),
            "all",
            null,
            "/conf/sample/dataworks/newidea/plain/self/conf.json",
            null,
            "dw-newidea-reader",
            "plain-converter",
            "dw-newide-writer",
            "dw-newide-deployer"),

    /**
     * Fallback returned when no pass matches. Its engine and all four plugin names are null.
     */
    DEFAULT("DEFAULT",
            "All",
            "DEFAULT",
            "All",
            null,
            "/conf/sample/default/self/conf.json",
            "/conf/sample/default/mx/conf.json",
            null,
            null,
            null,
            null);

    /**
     * Source scheduler type, compared ignoring case in every lookup pass.
     */
    private String srcDatasourceType;
    /**
     * Either an exact version string, "All"/"all" as a wildcard, or a dotted version whose major
     * part the second pass compares.
     */
    private String srcDatasourceVersion;
    private String tgtDatasourceType;
    private String tgtDatasourceVersion;
    /**
     * Engine name taken from EngineType, or null for scenes that match only a null engine
     * argument.
     */
    private String tgtEngineType;
    /**
     * Self sample config path; every constant sets it.
     */
    private String selfConfJsonPath;
    /**
     * Mx sample config path; null for the DataArts, WeData, EmrWorkflow and plain DataWorks
     * scenes.
     */
    private String mxConfJsonPath;
    /**
     * Reader plugin name; it and the other three plugin names are null only in DEFAULT.
     */
    private String readerPlugin;
    private String converterPlugin;
    private String writerPlugin;
    private String deployPlugin;

    /**
     * Every argument is a String in a fixed position, so swapping two in a constant still compiles
     * but silently changes matching or plugin lookup.
     */
    BwmSceneType(String srcDatasourceType, String srcDatasourceVersion, String tgtDatasourceType, String tgtDatasourceVersion, String tgtEngineType, String selfConfJsonPath, String mxConfJsonPath, String readerPlugin, String converterPlugin, String writerPlugin, String deployPlugin) {
        this.srcDatasourceType = srcDatasourceType;
        this.srcDatasourceVersion = srcDatasourceVersion;
        this.tgtDatasourceType = tgtDatasourceType;
        this.tgtDatasourceVersion = tgtDatasourceVersion;
        this.tgtEngineType = tgtEngineType;
        this.selfConfJsonPath = selfConfJsonPath;
        this.mxConfJsonPath = mxConfJsonPath;
        this.readerPlugin = readerPlugin;
        this.converterPlugin = converterPlugin;
        this.writerPlugin = writerPlugin;
        this.deployPlugin = deployPlugin;
    }

    /**
     * Returns the first constant from the strictest pass that finds one. The passes are: an exact
     * match on all five values, then a major-version match, then types and engine only, then
     * source type and engine only. DEFAULT closes the chain, so the result is never null.
     */
    public static BwmSceneType getMigrationSceneType(String srcDatasourceType,
                                                     String srcDatasourceVersion,
                                                     String tgtDatasourceType,
                                                     String tgtDatasourceVersion,
                                                     String tgtEngineType) {
        //精确匹配
        for (BwmSceneType type : BwmSceneType.values()) {
            // StringUtils.equalsIgnoreCase treats two nulls as equal, so a null engine argument
            // matches constants whose engine is null, such as DataWorks_NewIdea_PLAIN.
            if (StringUtils.equalsIgnoreCase(type.srcDatasourceType, srcDatasourceType)
                    && StringUtils.equalsIgnoreCase(type.srcDatasourceVersion, srcDatasourceVersion)
                    && StringUtils.equalsIgnoreCase(type.tgtDatasourceType, tgtDatasourceType)
                    && StringUtils.equalsIgnoreCase(type.tgtDatasourceVersion, tgtDatasourceVersion)
                    && StringUtils.equalsIgnoreCase(type.tgtEngineType, tgtEngineType)
            ) {
                return type;
            }
        }
        //源端版本号大版本匹配
        //  2.0.0 -> 2.0.1
        //  2.2.0 -> 2.0.1
        for (BwmSceneType type : BwmSceneType.values()) {
            // Second pass: the types and the engine must match, while each version counts as
            // matched when the constant holds "All" in any case or shares the major version. Every
            // constant declares its target version as "all" or "All", so here only the source
            // version can fail.
            if (StringUtils.equalsIgnoreCase(type.srcDatasourceType, srcDatasourceType)
                    && StringUtils.equalsIgnoreCase(type.tgtDatasourceType, tgtDatasourceType)
                    && StringUtils.equalsIgnoreCase(type.tgtEngineType, tgtEngineType)
            ) {
                Boolean srcVersionMatch = false;
                Boolean tgtVersionMatch = false;
                // The lowercase "all" stored in the constants also hits this wildcard, because the
                // comparison ignores case.
                if (StringUtils.equalsIgnoreCase(type.srcDatasourceVersion, "All")) {
                    srcVersionMatch = true;
                }
                if (StringUtils.equalsIgnoreCase(type.tgtDatasourceVersion, "All")) {
                    tgtVersionMatch = true;
                }
                //该版本match
                if (StringUtils.isNotBlank(type.srcDatasourceVersion) && type.srcDatasourceVersion.contains(".")) {
                    // The major version is the text before the first dot. A constant version
                    // "2.0.1" gives "2", and a requested "2.2.0" starts with "2.", so it matches.
                    // A requested "20.1" does not match, because the dot is part of the prefix.
                    String bigVersion = type.srcDatasourceVersion.split("\\.")[0];
                    if (srcDatasourceVersion.startsWith(bigVersion + ".")) {
                        srcVersionMatch = true;
                    }
                }
                if (StringUtils.isNotBlank(type.tgtDatasourceVersion) && type.tgtDatasourceVersion.contains(".")) {
                    String bigVersion = type.tgtDatasourceVersion.split("\\.")[0];
                    if (tgtDatasourceVersion.startsWith(bigVersion + ".")) {
                        tgtVersionMatch = true;
                    }
                }
                // Returns the first constant in declaration order for which both sides matched;
                // otherwise the scan moves on to the next constant.
                if (srcVersionMatch && tgtVersionMatch) {
                    return type;
                }
            }
        }
        //不匹配版本号
        for (BwmSceneType type : BwmSceneType.values()) {
            // Third pass ignores versions entirely. A DolphinScheduler request to DataWorks on
            // MaxCompute that matched no version therefore resolves to
            // DolphinScheduler_V1_DataWorks_NewIdea_MaxCompute, the first such constant declared.
            if (StringUtils.equalsIgnoreCase(type.srcDatasourceType, srcDatasourceType)
                    && StringUtils.equalsIgnoreCase(type.tgtDatasourceType, tgtDatasourceType)
                    && StringUtils.equalsIgnoreCase(type.tgtEngineType, tgtEngineType)
            ) {
                return type;
            }
        }
        //只匹配源端类型与引擎类型，无所谓版本
        for (BwmSceneType type : BwmSceneType.values()) {
            // Fourth pass also drops the target type. For example, WeData with engine EMR and a
            // target other than DataWorks still gets WeData_Novel_DataWorks_NewIdea_EMR.
            if (StringUtils.equalsIgnoreCase(type.srcDatasourceType, srcDatasourceType)
                    && StringUtils.equalsIgnoreCase(type.tgtEngineType, tgtEngineType)
            ) {
                return type;
            }
        }
        // Reached when no constant shares both the source type and the engine, so callers that
        // read plugin names from the result then get null.
        return DEFAULT;
    }

    public String getSelfConfJsonPath() {
        return selfConfJsonPath;
    }

    /**
     * Returns null for scenes declared without an mx config.
     */
    public String getMxConfJsonPath() {
        return mxConfJsonPath;
    }

    /**
     * Null for DEFAULT, so a caller that fell back to DEFAULT gets no reader plugin.
     */
    public String getReaderPlugin() {
        return readerPlugin;
    }

    public String getConverterPlugin() {
        return converterPlugin;
    }

    public String getWriterPlugin() {
        return writerPlugin;
    }

    public String getDeployPlugin() {
        return deployPlugin;
    }

    /**
     * These return the stored strings as declared, including the mixed-case "All"/"all" wildcards.
     */
    public String getSrcDatasourceType() {
        return srcDatasourceType;
    }

    public String getSrcDatasourceVersion() {
        return srcDatasourceVersion;
    }

    public String getTgtDatasourceType() {
        return tgtDatasourceType;
    }

    public String getTgtDatasourceVersion() {
        return tgtDatasourceVersion;
    }
}
