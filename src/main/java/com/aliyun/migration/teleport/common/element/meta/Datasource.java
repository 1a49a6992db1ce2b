package com.aliyun.migration.teleport.common.element.meta;

import java.util.List;

/**
 * A scheduling or data source that a migration reads from or writes to, with the source types,
 * categories and versions that the scene lookup names.
 */
public class Datasource {

    public enum Type {
        DolphinScheduler,
        DataArtsStudio,
        DataWorks
    }

    /**
     * DATASET for warehouse sources, WORKFLOW for scheduling sources.
     */
    public enum CategoryType {
        DATASET,
        WORKFLOW
    }

    /**
     * The versions each source type is migrated from. BwmSceneType takes them by index, so the
     * order of each list is fixed.
     */
    public enum DatasourceVersion {
        DolphinSchedulerVersion("1.3.9", "2.0.1", "3.2.0"),
        DataArtsStudioVersion("Novel");

        private final List<String> versions;

        DatasourceVersion(String... versions) {
            this.versions = List.of(versions);
        }

        public List<String> getVersions() {
            return versions;
        }
    }
}
