/*
 * Lombok data holder for one schedule trigger; times and timezone are kept as plain strings.
 */
package com.aliyun.migration.teleport.common.element.meta.workflow;

import lombok.Data;

@Data
public class WorkflowTrigger {
    private String name;
    private String type;
    private String cron;
    private String startTime;
    private String endTime;
    private String timezone;
    private String description;
}
