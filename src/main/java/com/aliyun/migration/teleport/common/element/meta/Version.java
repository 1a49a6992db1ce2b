package com.aliyun.migration.teleport.common.element.meta;

public class Version {

    /**
     * The kind of a discovery task. No file names its values, so it has none yet.
     */
    public enum VersionType {
    }
}
