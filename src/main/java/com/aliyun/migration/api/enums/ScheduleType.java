/*
 * Maps each scheduler kind the migration API names to a fixed string id, which getValue returns
 * unchanged.
 */
package com.aliyun.migration.api.enums;

public enum ScheduleType {
    // 海豚
    DOLPHINSCHEDULER_V1("dolphinschedulev1"),
    DOLPHINSCHEDULER_V2("dolphinschedulev2"),
    DOLPHINSCHEDULER_V3("dolphinschedulev3"),
    // airflow
    AIRFLOW_V1("airflowv1"),
    AIRFLOW_V2("airflowv2"),
    OOZIE("oozie"),
    AZKABAN("azkaban"),
    HUE("hue"),
    DATAARTS_STUDIO("dataarts-studio"),
    XXL_JOB("xxl-job"),
    ADF("adf"),
    GCP_DATAFLOW("gcp-dataflow"),
    // DataWorks
    DW("dataworks");

    /**
     * Set once per constant by the constructor; several ids are hyphenated and differ from the
     * constant names.
     */
    private final String value;

    ScheduleType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
