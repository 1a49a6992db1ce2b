/*
 * Names the engines a scene can target; BwmSceneType stores getEngineName values and compares them
 * ignoring case.
 */
package com.aliyun.migration.api.enums;

public enum EngineType {
    /**
     * MaxCompute
     */
    MAXCOMPUTE("MaxCompute"),
    /**
     * Hologres引擎
     */
    HOLOGRES("Hologres"),
    /**
     * EMR引擎
     */
    EMR("EMR"),
    /**
     * CDH引擎
     */
    CDH("CDH");
    private String engineName;
    EngineType(String engineName) {
        this.engineName = engineName;
    }

    public String getEngineName() {
        return engineName;
    }
}
