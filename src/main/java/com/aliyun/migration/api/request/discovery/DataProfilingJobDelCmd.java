/*
 * Lombok data command carrying the list of profiling job IDs to delete.
 */
package com.aliyun.migration.api.request.discovery;

import lombok.Data;

import java.util.List;

@Data
public class DataProfilingJobDelCmd {

    private List<Long> deleteIds;
}
