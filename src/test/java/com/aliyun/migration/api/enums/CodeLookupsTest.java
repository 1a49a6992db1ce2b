/*
 * Tests the code lookups on several enums. Each maps a byte, int, long or string code to its
 * constant and gives null for a code with no constant. The same-named enums in the api.enums and
 * api.enums.state packages differ: they have different codes, and they treat a null code
 * differently.
 */
package com.aliyun.migration.api.enums;

import com.aliyun.migration.api.constant.BwmCommonConstant.Wedata.Region;
import com.aliyun.migration.api.enums.config.BlackWhiteTypeEnum;
import com.aliyun.migration.api.enums.config.FilterElementEnum;
import com.aliyun.migration.api.enums.config.MergeMode;
import com.aliyun.migration.api.enums.state.SqlTransInstanceStatusEnum;
import com.aliyun.migration.api.plugin.PluginType;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class CodeLookupsTest {

    @Test
    void stageAndInstanceStatusCodes() {
        assertEquals(TaskExecStageType.SQLTRANS, TaskExecStageType.valueOf((byte) 21));
        // There is no stage with code 7, so the lookup returns null rather than throwing.
        assertNull(TaskExecStageType.valueOf((byte) 7));

        assertEquals(TaskInstanceStatusType.FAIL, TaskInstanceStatusType.valueOf(Byte.valueOf((byte) 5)));
        assertNull(TaskInstanceStatusType.valueOf(Byte.valueOf((byte) 7)));
        // The Byte argument is unboxed, so null throws NullPointerException.
        assertThrows(NullPointerException.class, () -> TaskInstanceStatusType.valueOf((Byte) null));

        // The state package version has SKIP at code 7, which the other version lacks, and it maps
        // a null code to INIT instead of throwing.
        assertEquals(com.aliyun.migration.api.enums.state.TaskInstanceStatusType.SKIP,
                com.aliyun.migration.api.enums.state.TaskInstanceStatusType.valueOf(Byte.valueOf((byte) 7)));
        assertEquals(com.aliyun.migration.api.enums.state.TaskInstanceStatusType.INIT,
                com.aliyun.migration.api.enums.state.TaskInstanceStatusType.valueOf((Byte) null));
        assertNull(com.aliyun.migration.api.enums.state.TaskInstanceStatusType.valueOf(Byte.valueOf((byte) 8)));
    }

    @Test
    void overviewStatusByCodeNameOrDescription() {
        // of accepts the numeric code, the constant name or the description text, and anything
        // else gives null.
        assertEquals(TaskOverviewStatusType.WRT_FAIL, TaskOverviewStatusType.of(Byte.valueOf((byte) 8)));
        assertNull(TaskOverviewStatusType.of(Byte.valueOf((byte) 10)));
        assertEquals(TaskOverviewStatusType.CVT_RUN, TaskOverviewStatusType.of("CVT_RUN"));
        assertEquals(TaskOverviewStatusType.CVT_RUN, TaskOverviewStatusType.of("转换中"));
        assertNull(TaskOverviewStatusType.of("running"));

        assertEquals(com.aliyun.migration.api.enums.state.TaskOverviewStatusType.WRT_SUCC,
                com.aliyun.migration.api.enums.state.TaskOverviewStatusType.of(Byte.valueOf((byte) 7)));
        assertNull(com.aliyun.migration.api.enums.state.TaskOverviewStatusType.of(Byte.valueOf((byte) 10)));
        assertEquals(com.aliyun.migration.api.enums.state.TaskOverviewStatusType.WRT_PART_FAIL,
                com.aliyun.migration.api.enums.state.TaskOverviewStatusType.of("提交部分成功"));
        // A null string gives null rather than an exception.
        assertNull(com.aliyun.migration.api.enums.state.TaskOverviewStatusType.of((String) null));
    }

    @Test
    void sqlTransAndConfigCodes() {
        assertEquals(SqlTransInstanceStatusEnum.SUCC, SqlTransInstanceStatusEnum.getByCode((byte) 2));
        assertNull(SqlTransInstanceStatusEnum.getByCode((byte) 9));
        // getByCode returns null for a null code.
        assertNull(SqlTransInstanceStatusEnum.getByCode(null));

        assertEquals(BlackWhiteTypeEnum.WHITE, BlackWhiteTypeEnum.valueOf(1));
        // The codes have gaps: BlackWhiteTypeEnum has nothing at 2, and MergeMode has nothing at
        // 1.
        assertNull(BlackWhiteTypeEnum.valueOf(2));
        assertEquals(FilterElementEnum.ID, FilterElementEnum.valueOf(0));
        assertNull(FilterElementEnum.valueOf(5));
        assertEquals(MergeMode.RULES, MergeMode.valueOf(3));
        assertNull(MergeMode.valueOf(1));
        assertEquals(MergeMode.CUSTOM, MergeMode.valueOf(Long.valueOf(4)));
        // The Long overload unboxes its argument, so null throws NullPointerException.
        assertThrows(NullPointerException.class, () -> MergeMode.valueOf((Long) null));
    }

    @Test
    void pluginTypeAndRegionNames() {
        assertEquals(PluginType.READER, PluginType.getByName("Reader"));
        // An unknown or null plugin name falls back to DEFAULT, never to null.
        assertEquals(PluginType.DEFAULT, PluginType.getByName("loader"));
        assertEquals(PluginType.DEFAULT, PluginType.getByName(null));

        // Regions are looked up by their hyphenated id; the underscore form of the constant name
        // does not match.
        assertEquals(Region.ap_beijing, Region.getRegion("ap-beijing"));
        assertNull(Region.getRegion("ap_beijing"));
    }
}
