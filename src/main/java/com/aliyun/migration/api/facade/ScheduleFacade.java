/*
 * Declares scheduling operations for print tasks and migration tasks, each returning a COLA
 * Response. The migration operations take a TaskContext that describes the task.
 */
package com.aliyun.migration.api.facade;

import com.alibaba.cola.dto.Response;
import com.aliyun.migration.api.context.TaskContext;
import com.aliyun.migration.api.enums.TaskExecStageType;

public interface ScheduleFacade {

    Response createPrintTask();

    Response deletePrintTask();

    /**
     * The extra TaskExecStageType argument picks the stage that this single-run migration task is
     * created for.
     */
    Response createMigrationTaskOnce(TaskContext taskInfo, TaskExecStageType taskExecStageType);

    Response updateMigrationTask(TaskContext taskInfo);

    Response pauseMigrationTask(TaskContext taskInfo);

    Response deleteMigrationTask(TaskContext taskInfo);

}
