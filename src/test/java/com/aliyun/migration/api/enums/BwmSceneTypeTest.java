/*
 * Tests how getMigrationSceneType picks a scene from the source type and version, the target type
 * and version, and the engine, and which reader, converter and writer plugins that scene carries.
 * Matching ignores case, compares whole major version numbers, and falls back to looser matches. A
 * source with no scene gives DEFAULT, whose plugins are all null.
 */
package com.aliyun.migration.api.enums;

import org.junit.jupiter.api.Test;

import static com.aliyun.migration.api.enums.BwmSceneType.*;
import static org.junit.jupiter.api.Assertions.*;

class BwmSceneTypeTest {

    @Test
    void findsTheScenePluginsForADolphinSchedulerSource() {
        BwmSceneType scene = getMigrationSceneType("DolphinScheduler", "2.0.1", "DataWorks", "all", "MaxCompute");

        assertEquals(DolphinScheduler_V2_DataWorks_NewIdea_MaxCompute, scene);
        assertEquals("dolphinv2-reader", scene.getReaderPlugin());
        assertEquals("dolphinv2-dw-converter", scene.getConverterPlugin());
        assertEquals("dw-newide-writer", scene.getWriterPlugin());
    }

    @Test
    void exactMatchIgnoresCaseAndNeedsANullEngineForNullEngineScenes() {
        assertEquals(DolphinScheduler_V3_DataWorks_NewIdea_EMR,
                getMigrationSceneType("dolphinscheduler", "3.2.0", "DATAWORKS", "ALL", "emr"));
        // The plain DataWorks scene has no engine, so a null engine must be passed to match it.
        assertEquals(DataWorks_NewIdea_PLAIN, getMigrationSceneType("DataWorks", "all", "DataWorks", "all", null));
    }

    @Test
    void majorVersionPassMatchesOnTheWholeMajorPart() {
        // 2.2.0 has major part 2 and so maps to the V2 scene, while 20.1 has major part 20 and
        // must not match V2 the way a prefix check would.
        assertEquals(DolphinScheduler_V2_DataWorks_NewIdea_MaxCompute,
                getMigrationSceneType("DolphinScheduler", "2.2.0", "DataWorks", "all", "MaxCompute"));
        assertEquals(DolphinScheduler_V1_DataWorks_NewIdea_MaxCompute,
                getMigrationSceneType("DolphinScheduler", "20.1", "DataWorks", "all", "MaxCompute"));
        // WeData with any version still lands on its Novel EMR scene.
        assertEquals(WeData_Novel_DataWorks_NewIdea_EMR, getMigrationSceneType("WeData", "9.9", "DataWorks", "all", "EMR"));
    }

    @Test
    void looserPassesIgnoreVersionsThenTheTarget() {
        // No DolphinScheduler scene exists for version 9.0, so the lookup ignores the version and
        // keeps the engine, which gives the V1 EMR scene.
        assertEquals(DolphinScheduler_V1_DataWorks_NewIdea_EMR,
                getMigrationSceneType("DolphinScheduler", "9.0", "DataWorks", "all", "EMR"));
        // An unknown target is ignored as well, and the match falls back to the source and engine
        // alone.
        assertEquals(DataArts_Novel_DataWorks_NewIdea_EMR,
                getMigrationSceneType("DataArtsStudio", "Novel", "OtherTarget", "x", "EMR"));
    }

    @Test
    void anUnknownSourceGivesDefaultWithoutPlugins() {
        BwmSceneType scene = getMigrationSceneType("Airflow", "2.0.0", "DataWorks", "all", "MaxCompute");

        assertEquals(DEFAULT, scene);
        assertNull(scene.getReaderPlugin());
        assertNull(scene.getConverterPlugin());
        assertNull(scene.getWriterPlugin());
        assertNull(scene.getDeployPlugin());
    }
}
