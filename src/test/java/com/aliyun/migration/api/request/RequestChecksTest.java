/*
 * Tests the checkParam rules on three requests: required ids that throw BwmException with the
 * param-empty code, and page defaults and caps.
 */
package com.aliyun.migration.api.request;

import com.aliyun.migration.api.exception.BwmException;
import com.aliyun.migration.api.exception.BwmServiceErrorCode;
import com.aliyun.migration.api.request.discovery.PostBwmDiscoveryTaskPageRequest;
import com.aliyun.migration.api.request.migration.task.GetBwmMigrationCreateTaskRequest;
import com.aliyun.migration.api.request.report.preview.BaseTaskPreviewRequest;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class RequestChecksTest {

    @Test
    void createTaskNeedsBothDatasourceIds() {
        GetBwmMigrationCreateTaskRequest request = new GetBwmMigrationCreateTaskRequest();
        request.setSrcDataSourceId(1L);
        // With only the source datasource id set, the check fails until the target id is set too.
        BwmException e = assertThrows(BwmException.class, request::checkParam);
        assertEquals(BwmServiceErrorCode.BWM_PARAM_EMPTY.getCode(), e.getCode());

        request.setTgtDataSourceId(2L);
        assertDoesNotThrow(request::checkParam);
    }

    @Test
    void previewNeedsADatasourceOrATask() {
        BaseTaskPreviewRequest request = new BaseTaskPreviewRequest();
        request.setTaskUuId("uuid");
        // A task UUID alone is not enough; setting a task id makes the request pass.
        BwmException e = assertThrows(BwmException.class, request::checkParam);
        assertEquals(BwmServiceErrorCode.BWM_PARAM_EMPTY.getCode(), e.getCode());

        request.setTaskId(3L);
        assertDoesNotThrow(request::checkParam);
    }

    @Test
    void discoveryPageDefaultsAndCapsTheSize() {
        PostBwmDiscoveryTaskPageRequest request = new PostBwmDiscoveryTaskPageRequest();
        // An unset page gets index 1 and size 10.
        request.checkParam();
        assertEquals(1, request.getPageIndex());
        assertEquals(10, request.getPageSize());

        // A page size over the cap is lowered to 100 rather than rejected.
        request.setPageSize(500);
        request.checkParam();
        assertEquals(100, request.getPageSize());
    }
}
