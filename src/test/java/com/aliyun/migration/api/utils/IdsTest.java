/*
 * Tests the IdCenter snowflake ids and the UuidUtils formats.
 */
package com.aliyun.migration.api.utils;

import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class IdsTest {

    @Test
    void idCenterKeepsTheFirstInitAndHandsOutIncreasingIds() {
        // IdCenter keeps its state in statics, and only the first init takes effect, so the ids
        // carry 1 and 2 rather than 3 and 4.
        IdCenter.init(1L, 2L);
        IdCenter.init(3L, 4L);

        long id = IdCenter.singleSnowFlakeId();
        // The first init value sits in bits 17 to 21 and the second in bits 12 to 16.
        assertEquals(1, (id >> 17) & 31);
        assertEquals(2, (id >> 12) & 31);

        List<Long> ids = IdCenter.batchSnowFlakeId(500);
        assertEquals(500, ids.size());
        // Ids from a batch are strictly increasing and all come after the single id taken before
        // them.
        assertTrue(ids.get(0) > id);
        for (int i = 1; i < ids.size(); i++) {
            assertTrue(ids.get(i) > ids.get(i - 1));
        }
        assertTrue(IdCenter.batchSnowFlakeId(0).isEmpty());
    }

    @Test
    void snowFlakeGeneratorRejectsIdsOutsideFiveBits() {
        // Each of the two values must fit in 5 bits, that is 0 to 31; 32 and -1 are rejected.
        assertThrows(IllegalArgumentException.class, () -> new IdCenter.SnowFlakeGenerator(32, 0));
        assertThrows(IllegalArgumentException.class, () -> new IdCenter.SnowFlakeGenerator(-1, 0));
        assertThrows(IllegalArgumentException.class, () -> new IdCenter.SnowFlakeGenerator(0, 32));
        assertThrows(IllegalArgumentException.class, () -> new IdCenter.SnowFlakeGenerator(0, -1));
        // With both values at 31, both 5-bit fields of the id are all ones.
        assertEquals(31 << 12 | 31 << 17, new IdCenter.SnowFlakeGenerator(31, 31).nextId() & (31 << 12 | 31 << 17));
    }

    @Test
    void uuidUtilsFormats() {
        assertTrue(UuidUtils.randomUuid().matches("\\d+"));
        // randomUuidByObject gives a new value on each call, even for the same argument.
        assertNotEquals(UuidUtils.randomUuidByObject("x"), UuidUtils.randomUuidByObject("x"));
        // nameBasedUuid is deterministic per name and has the hyphenated 8-4-4-4-12 lowercase hex
        // form.
        assertEquals(UuidUtils.nameBasedUuid("wf1"), UuidUtils.nameBasedUuid("wf1"));
        assertNotEquals(UuidUtils.nameBasedUuid("wf1"), UuidUtils.nameBasedUuid("wf2"));
        assertTrue(UuidUtils.nameBasedUuid("wf1").matches("[0-9a-f]{8}(-[0-9a-f]{4}){3}-[0-9a-f]{12}"));
        assertTrue(UuidUtils.randomUuidWithoutHyphen().matches("[0-9a-f]{32}"));
    }
}
